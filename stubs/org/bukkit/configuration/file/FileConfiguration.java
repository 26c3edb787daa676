// Stand-in for Bukkit's plugin config, handed on to the yamlconfiguration library.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration {
  final File file;
  final YamlConfiguration yaml;

  public FileConfiguration(File file) {
    this.file = file;
    yaml = YamlConfiguration.loadConfiguration(file);
    yaml.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
  }

  public FileConfiguration options() { return this; }
  public void copyDefaults(boolean value) { yaml.getOptions().setCopyDefaults(value); }
  public void addDefault(String path, Object value) { yaml.addDefault(path, value); }
  public void set(String path, Object value) { yaml.set(path, value); }
  public int getInt(String path) { return yaml.getInt(path); }
  public String getString(String path) { return yaml.getString(path); }

  public void save() {
    file.getParentFile().mkdirs();
    try {
      yaml.save(file);
    } catch (IOException e) {
      // A failed write throws here, whereas Bukkit's JavaPlugin.saveConfig logs the IOException
      // and carries on.
      throw new UncheckedIOException(e);
    }
  }
}
