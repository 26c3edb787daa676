// Stand-in for Bukkit and the Minecraft server behind it, with its plugin manager and scheduler.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
  public static final Map<String, Player> players = new HashMap<>();
  public static final Map<String, String> gameRules = new HashMap<>();
  static final List<Listener> listeners = new ArrayList<>();
  static final Map<Runnable, Long> tasks = new HashMap<>();

  public static void main(String[] args) throws Exception { enable(new File("plugins")).onDisable(); }

  public static JavaPlugin enable(File folder) throws Exception {
    var yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
    var plugin = (JavaPlugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance();
    String name = yml.getString("name");
    plugin.description = new PluginDescriptionFile(name, yml.getString("version"));
    plugin.config = new FileConfiguration(new File(folder, name + "/config.yml"));
    plugin.onEnable();
    return plugin;
  }

  public static Player join(String name) throws Exception {
    Player player = players.computeIfAbsent(name, Player::new);
    if (!player.banned) callEvent(new PlayerJoinEvent(player));
    return player;
  }

  public static void callEvent(Object event) throws Exception {
    for (Listener listener : listeners)
      for (Method method : listener.getClass().getMethods())
        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
  }

  public static void tick(long ticks) {
    tasks.forEach((task, period) -> {
      // Each task runs period-count times in one burst and its delay is ignored, so a period of 20
      // over 100 ticks runs it 5 times at once, where Bukkit spreads runs over server ticks.
      for (long done = period; done <= ticks; done += period) task.run();
    });
  }

  public static OfflinePlayer getOfflinePlayer(String name) { return players.get(name); }

  public static Collection<Player> getOfflinePlayers() { return players.values(); }
  public static CommandSender getConsoleSender() { return System.out::println; }

  public static boolean dispatchCommand(CommandSender sender, String line) {
    String[] words = line.split(" ");
    boolean gamerule = words[0].equals("gamerule");
    // Only gamerule lines take effect and return true; Bukkit would run any registered command.
    if (gamerule) gameRules.put(words[1], words[2]);
    return gamerule;
  }

  public Bukkit getPluginManager() { return this; }
  public Bukkit getScheduler() { return this; }
  public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

  public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
    tasks.put(task, period);
    return tasks.size();
  }
}
