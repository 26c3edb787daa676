// Stand-in for Bukkit's plugin base; the server sets its description and config.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
  public PluginDescriptionFile description;
  public FileConfiguration config;
  public abstract void onEnable();
  public abstract void onDisable();
  public PluginDescriptionFile getDescription() { return description; }
  public FileConfiguration getConfig() { return config; }
  public void saveConfig() { config.save(); }
  public Bukkit getServer() { return new Bukkit(); }
}
