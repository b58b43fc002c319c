// Stand-in of the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class World {

	private final String name;
	private final Map<List<Double>, Block> blocks = new HashMap<List<Double>, Block>();
	final List<Player> players = new ArrayList<Player>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(Location location) {
		Location corner = new Location(this, Math.floor(location.getX()), Math.floor(location.getY()), Math.floor(location.getZ()));
		return blocks.computeIfAbsent(List.of(corner.getX(), corner.getY(), corner.getZ()), key -> new Block(corner));
	}

	public Chunk getChunkAt(Location location) {
		return new Chunk();
	}

	/**
	 * Does nothing, whereas Bukkit loads the chunk.
	 */
	public void loadChunk(Chunk chunk) {
	}

	/**
	 * Only prints; no item entity appears.
	 */
	public void dropItemNaturally(Location location, ItemStack item) {
		System.out.println("Dropped " + item + " at " + location);
	}

	public List<Player> getPlayers() {
		return players;
	}
}
