// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.bspfsystems.yamlconfiguration.file.FileConfigurationOptions;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration {
    private final YamlConfiguration yaml;

    FileConfiguration(YamlConfiguration yaml) { this.yaml = yaml; }
    public Set<String> getKeys(boolean deep) { return yaml.getKeys(deep); }
    public String getString(String path) { return yaml.getString(path); }
    public List<String> getStringList(String path) { return yaml.getStringList(path); }
    public FileConfigurationOptions options() { return yaml.options(); }
    public void setDefaults(FileConfiguration defaults) { yaml.setDefaults(defaults.yaml); }
    public void save(File file) throws IOException { yaml.save(file); }
}
