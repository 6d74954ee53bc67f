// Stand-in for the Bukkit server: enables the plug-in that plugin.yml names.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private Path configFile;
	private Configuration config;

	public abstract void onEnable();

	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.configFile = Paths.get("plugins", description.get("name"), "config.yml");
		plugin.config = new Configuration(new Yaml().load(Files.exists(plugin.configFile) ? Files.newInputStream(plugin.configFile) : JavaPlugin.class.getResourceAsStream("/config.yml")));
		plugin.onEnable();
	}

	public void saveDefaultConfig() {
		try {
			Files.createDirectories(configFile.getParent());
			Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), configFile);
		} catch (IOException e) {
			// An existing file is kept.
		}
	}

	public Configuration getConfig() {
		return config;
	}

	public static class Configuration {

		private Map<?, ?> map;

		Configuration(Map<?, ?> map) {
			this.map = map;
		}

		/**
		 * A missing path throws here when null is unboxed, whereas Bukkit gives 0.
		 */
		public int getInt(String path) {
			return get(path);
		}

		public boolean getBoolean(String path) {
			return get(path);
		}

		public String getString(String path) {
			return get(path);
		}

		public List<String> getStringList(String path) {
			return get(path);
		}

		public Configuration getConfigurationSection(String path) {
			return new Configuration(get(path));
		}

		/**
		 * The deep flag is ignored here, whereas Bukkit with true also lists nested keys.
		 */
		public Set<?> getKeys(boolean deep) {
			return map.keySet();
		}

		@SuppressWarnings("unchecked")
		private <T> T get(String path) {
			Object value = map;
			for (String key : path.split("\\.")) {
				value = ((Map<?, ?>) value).get(key.matches("\\d+") ? Integer.valueOf(key) : key);
			}
			return (T) value;
		}

	}

}
