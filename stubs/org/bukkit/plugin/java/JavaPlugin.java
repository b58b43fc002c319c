// Stand-in of the Bukkit API.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public class JavaPlugin extends Plugin {

	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Adds no plug-in name prefix, unlike Bukkit.
	 */
	public Logger getLogger() {
		return Logger.getLogger(getClass().getSimpleName());
	}

	public Server getServer() {
		return Bukkit.getServer();
	}
}
