/*
 * Drives the IceCraft plugin through the stub server in one scripted run. It enables the plugin
 * and joins a player, then runs the akick command with a bad and a good first argument. It saves
 * the config on disable, and a death followed by scheduler ticks leaves the player banned. A
 * second akick then lets later ticks lift the ban.
 */
package me.AlviTor.IceCraft;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.junit.Test;

public class IceCraftMainTest {
  @Test
  public void playersAreBannedAfterDeathUntilTheTimerRunsOut() throws Exception {
    var plugin = (IceCraftMain) Bukkit.enable(new File("target/plugins"));
    assertEquals("false", Bukkit.gameRules.get("naturalRegeneration"));
    Player alex = Bukkit.join("Alex");
    assertEquals(GameMode.ADVENTURE, alex.gameMode);
    alex.op = true;
    // The command method is called straight on the plugin with a null Command, and a first
    // argument that is not a number must make it return false.
    assertFalse(plugin.onCommand(alex, null, "akick", new String[] {"x", "Alex"}));
    assertTrue(plugin.onCommand(alex, null, "akick", new String[] {"30", "Alex"}));
    plugin.onDisable();
    String saved = Files.readString(new File("target/plugins/IceCraft/config.yml").toPath());
    assertTrue(saved, saved.contains(alex.getUniqueId() + ": -600"));
    Bukkit.callEvent(new PlayerDeathEvent(alex));
    Bukkit.tick(70800);
    assertTrue(alex.banned);
    assertTrue(plugin.onCommand(alex, null, "akick", new String[] {"90", "Alex"}));
    Bukkit.tick(1200);
    assertFalse(alex.banned);
  }
}
