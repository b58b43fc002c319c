// Stand-in of the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

/**
 * A class here; Bukkit's Server is an interface.
 */
public class Server {

	final World world = new World("world");
	final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	final List<ShapedRecipe> recipes = new ArrayList<ShapedRecipe>();
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public boolean addRecipe(ShapedRecipe recipe) {
		return recipes.add(recipe);
	}
}
