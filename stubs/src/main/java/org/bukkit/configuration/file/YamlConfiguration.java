// Stand-in for Bukkit's YamlConfiguration, on org.bspfsystems:yamlconfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.FileConfiguration;
import org.bspfsystems.yamlconfiguration.file.FileConfigurationOptions;

/**
 * Offers only these few methods of Bukkit's class, each passed to the wrapped library
 * configuration.
 */
public class YamlConfiguration {

	private final FileConfiguration yaml;

	private YamlConfiguration(FileConfiguration yaml) {
		this.yaml = yaml;
	}

	public static YamlConfiguration loadConfiguration(File file) {
		return new YamlConfiguration(file.exists() ? org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file) : new org.bspfsystems.yamlconfiguration.file.YamlConfiguration());
	}

	public String getString(String path) {
		return yaml.getString(path);
	}

	public int getInt(String path) {
		return yaml.getInt(path);
	}

	public boolean getBoolean(String path) {
		return yaml.getBoolean(path);
	}

	public void addDefault(String path, Object value) {
		yaml.addDefault(path, value);
	}

	public FileConfigurationOptions options() {
		return yaml.options();
	}

	public void save(File file) throws IOException {
		yaml.save(file);
	}
}
