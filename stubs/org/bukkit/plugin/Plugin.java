// Stand-in of the Bukkit API.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;

public class Plugin {

	/** Set by the server before the plug-in is enabled. */
	public File dataFolder;

	public File getDataFolder() {
		return dataFolder;
	}

	public InputStream getResource(String filename) {
		return getClass().getClassLoader().getResourceAsStream(filename);
	}
}
