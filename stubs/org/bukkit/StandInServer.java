// Stand-in of the Minecraft server that hosts the plug-in: it loads the plug-in and plays a player's actions typed on its console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

	public static void main(String[] args) throws Exception {
		run(new File("."), new InputStreamReader(System.in, StandardCharsets.UTF_8));
	}

	/** Runs the server in the given folder: enables the plug-in, plays each line of input, then disables it. */
	public static void run(File folder, Reader input) throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		Player player = new Player("Player", new Location(server.world, 0, 64, 0));
		server.world.players.add(player);

		YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(folder, "plugins/" + description.getString("name"));
		for (String name : description.getConfigurationSection("commands").getKeys(false)) {
			server.commands.put(name, new PluginCommand());
		}
		plugin.onEnable();

		BufferedReader lines = new BufferedReader(input);
		for (String line = lines.readLine(); line != null; line = lines.readLine()) {
			if (!line.isBlank()) {
				try {
					act(server, player, line.trim().split("\\s+"));
				} catch (Exception e) {
					System.out.println("Error: " + (e.getCause() == null ? e : e.getCause()));
				}
			}
		}
		plugin.onDisable();
	}

	private static void act(Server server, Player player, String[] words) throws Exception {
		PlayerInventory inventory = player.getInventory();
		switch (words[0]) {
		case "craft" -> {
			System.out.println(server.recipes.get(0));
			inventory.setItemInMainHand(server.recipes.get(0).getResult());
		}
		case "hold" -> inventory.setItemInMainHand(new ItemStack(Material.valueOf(words[1].toUpperCase())));
		case "wear" -> inventory.setChestplate(new ItemStack(Material.valueOf(words[1].toUpperCase())));
		case "gamemode" -> player.setGameMode(GameMode.valueOf(words[1].toUpperCase()));
		case "tp" -> player.teleport(location(server, words));
		case "place" -> {
			Block block = location(server, words).getBlock();
			block.setType(inventory.getItemInMainHand().getType());
			server.getPluginManager().callEvent(new BlockPlaceEvent(block, inventory.getItemInMainHand()));
		}
		case "break" -> {
			Block block = location(server, words).getBlock();
			BlockBreakEvent event = new BlockBreakEvent(block, player);
			server.getPluginManager().callEvent(event);
			if (!event.isCancelled()) {
				Material type = block.getType();
				block.setType(Material.AIR);
				if (player.getGameMode() != GameMode.CREATIVE) {
					// Drops one item of the block's own type, where the game's drop rules can give
					// another item or none, as for stone.
					server.world.dropItemNaturally(block.getLocation(), new ItemStack(type));
				}
			}
		}
		// The currents come as typed, not worked out from any circuit as on a real server.
		case "power" -> server.getPluginManager().callEvent(new BlockRedstoneEvent(location(server, words).getBlock(), Integer.parseInt(words[4]), Integer.parseInt(words[5])));
		case "perm" -> player.addPermission(words[1]);
		case "console" -> command(server, new CommandSender("Console"), Arrays.copyOfRange(words, 1, words.length));
		default -> {
			if (!words[0].startsWith("/")) {
				throw new IllegalArgumentException("unknown action " + words[0]);
			}
			words[0] = words[0].substring(1);
			command(server, player, words);
		}
		}
	}

	private static Location location(Server server, String[] words) {
		return new Location(server.world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
	}

	private static void command(Server server, CommandSender sender, String[] words) {
		PluginCommand command = server.commands.get(words[0]);
		if (command == null) {
			throw new IllegalArgumentException("unknown command " + words[0]);
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
