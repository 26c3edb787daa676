// Stand-in for Bukkit's offline player.
package org.bukkit;

public interface OfflinePlayer {
  java.util.UUID getUniqueId();
  void setBanned(boolean banned);
}
