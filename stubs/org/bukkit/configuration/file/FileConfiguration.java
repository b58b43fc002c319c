// Stand-in of the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration extends ConfigurationSection {

	protected boolean copyDefaults;

	public FileConfiguration(Map<String, Object> map) {
		super(map);
	}

	public void setDefaults(ConfigurationSection defaults) {
		this.defaults = defaults;
	}

	public Options options() {
		return new Options();
	}

	public abstract void save(File file) throws IOException;

	public class Options {

		/** With true, save writes the defaults of the keys that are missing into the file. */
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}
}
