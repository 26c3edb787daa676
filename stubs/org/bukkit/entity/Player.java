// Stand-in for Bukkit's player: what it is told is printed.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.GameMode;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class Player implements OfflinePlayer, CommandSender {
  public final String name;
  public boolean op, banned;
  public GameMode gameMode;
  public Player(String name) { this.name = name; }
  public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
  public void setBanned(boolean banned) { this.banned = banned; }
  public boolean isOp() { return op; }
  public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }

  /**
   * Kicking only prints the message; Bukkit's kickPlayer disconnects the player.
   */
  public void kickPlayer(String message) { sendMessage(message); }

  public void sendMessage(String message) { System.out.println(name + " < " + message); }
}
