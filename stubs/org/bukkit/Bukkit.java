// Stand-in of the Bukkit API.
package org.bukkit;

import org.bukkit.command.PluginCommand;

/**
 * Holds a single world, unlike Bukkit, which can serve several.
 */
public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginCommand getPluginCommand(String name) {
		return server.commands.get(name);
	}

	public static World getWorld(String name) {
		return server.world.getName().equals(name) ? server.world : null;
	}
}
