/*
 * Runs the plugin's setup and holds shared state in static fields that the other classes read
 * through static getters. On enable it stores the plugin and logger first, because the Config
 * constructors look them up. It then loads config.yml and launchers.yml, writes default chat
 * messages and adds the crafting recipe built from config.yml. Next it tags each stored launcher
 * block, registers the place, break and redstone listeners, and registers the elytralauncher
 * command.
 */
package me.elnemex.elytralauncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import me.elnemex.elytralauncher.commands.CommandHandler;
import me.elnemex.elytralauncher.commands.ReloadCommand;
import me.elnemex.elytralauncher.config.Config;
import me.elnemex.elytralauncher.config.Messages;
import me.elnemex.elytralauncher.events.BlockBreak;
import me.elnemex.elytralauncher.events.BlockPlace;
import me.elnemex.elytralauncher.events.BlockRedstone;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class ElytraLauncher extends JavaPlugin {

	
	/**
	 * Static so that Config, Messages and the listeners can reach the plugin without being passed
	 * a reference. It is set in onEnable and cleared in onDisable.
	 */
	@SuppressWarnings("unused")
	private static Plugin plugin;
	private static Logger log;
	
	/**
	 * config holds the launcher item and recipe settings. launchers holds the list of placed
	 * launcher locations under the key "launchers".
	 */
	private static Config config;
	private static Config launchers;
	private static Messages messages;
	
	@Override
	public void onEnable() {	
		// This must come before the Config constructors below, which read the data folder and
		// bundled resources through getPlugin().
		plugin = this;
		log = getLogger();
		
		config = new Config("config.yml");
		launchers = new Config("launchers.yml");
		setMessages();
		// The recipe reads launcher.item and launcher.recipe from config.yml, so config must
		// already be loaded.
		setRecipe();
		setLaunchers();
		setEvents(this, 
				new BlockBreak(),
				new BlockPlace(),
				new BlockRedstone()
				);
		// Bukkit.getPluginCommand only finds commands declared by the plugin, so "elytralauncher"
		// must be declared for register to attach the executor.
		new CommandHandler().register("elytralauncher", new ReloadCommand());
	}
	
	@Override
	public void onDisable() {
		plugin = null;
		log = null;
	}
	
	public static Plugin getPlugin() {
		return plugin;
	}
	
	public static Logger getLog() { 
		return log;
	}
	
	public static Messages getMessages() {
		return messages;
	}
	
	/**
	 * These return the live FileConfiguration, so every caller sees and shares the same edits
	 * until save or saveLaunchers writes them to disk.
	 */
	public static FileConfiguration config() {
		return config.getConfig();
	}
	
	public static FileConfiguration launchers() {
		return launchers.getConfig();
	}
	
	public static void save() {
		config.saveConfig();
	}
	
	public static void saveLaunchers() {
		launchers.saveConfig();
	}
	
	/**
	 * Messages.set adds a key only when messages.yml lacks it, so text the server owner edited is
	 * kept. For example, an existing prefix of "&a" stays and the default below is ignored; save
	 * then writes only the keys that were filled in.
	 */
	private void setMessages() {
		messages = new Messages();
		messages.set("prefix", "&8[&6ElytraLauncher&8] &7");
		messages.set("launcher.require-elytra", "You have to wear an elytra to use this launcher!");
		messages.set("commands.cantExecuteAsConsole", "This command can only be run by a player.");
		messages.set("commands.noPermission", "You don't have permission to do that.");
		messages.set("commands.invalidArguments", "Invalid arguments! Usage: {usage}");
		messages.set("commands.reloaded", "The messages have been reloaded.");
		messages.save();
	}
	
	@SuppressWarnings("unused")
	private void setEvents(Plugin plugin, Listener... events) {
		for(Listener event : events) {
			Bukkit.getServer().getPluginManager().registerEvents(event, plugin);
		}
	}
	
	
	/**
	 * Builds the launcher item in the same way as BlockBreak. The material is launcher.item.type
	 * in upper case (for example "piston" becomes PISTON), and the name and one-line lore have &
	 * colour codes translated.
	 */
	private void setRecipe() {
		ItemStack result = new ItemStack(Material.valueOf(config().getString("launcher.item.type").toUpperCase()));
		ItemMeta meta = result.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', config().getString("launcher.item.name")));
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.translateAlternateColorCodes('&', config().getString("launcher.item.description")));
		meta.setLore(lore);
		result.setItemMeta(meta);
		
		List<String> shape = config().getStringList("launcher.recipe.pattern");
		
		ShapedRecipe recipe = new ShapedRecipe(result);
		// Only the first three pattern rows are used, and a pattern list with fewer than three
		// entries throws here.
		recipe.shape(shape.get(0), shape.get(1), shape.get(2));
		
		// Each key under launcher.recipe.items maps its first character to a material. For
		// example, key "P" with value "piston" makes every P in the pattern need a PISTON.
		Set<String> ingredients = config().getConfigurationSection("launcher.recipe.items").getKeys(false);
		for(String ingredient : ingredients) {
			recipe.setIngredient(ingredient.charAt(0), Material.valueOf(config().getString("launcher.recipe.items." + ingredient).toUpperCase()));
		}
		
		getServer().addRecipe(recipe);
		
	}
	
	@SuppressWarnings({ "deprecation", "unchecked" })
	private void setLaunchers() {
		// Reload every stored launcher and tag its block again
		List<Location> launchers = (List<Location>) launchers().get("launchers", new ArrayList<Location>());
		for(Location location : launchers) {
			// Loads the chunk that holds the location before the block is looked up and tagged.
			location.getWorld().loadChunk(location.getWorld().getChunkAt(location));
			Block block = location.getWorld().getBlockAt(location);
			// Bukkit block metadata is kept only in memory, so the tag set by BlockPlace has to be
			// put back from the saved list on every enable.
			block.setMetadata("elytralauncher", new FixedMetadataValue(getPlugin(), true));
		}

	}
	
}
