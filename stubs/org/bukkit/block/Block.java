// Stand-in of the Bukkit API.
package org.bukkit.block;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.Plugin;

public class Block {

	private final Location location;
	private Material type = Material.AIR;
	private final Set<String> metadata = new HashSet<String>();

	public Block(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	/**
	 * Keeps just the key, dropping value and plugin, unlike Bukkit's per-plugin metadata.
	 */
	public void setMetadata(String key, FixedMetadataValue value) {
		metadata.add(key);
	}

	public boolean hasMetadata(String key) {
		return metadata.contains(key);
	}

	public void removeMetadata(String key, Plugin owningPlugin) {
		metadata.remove(key);
	}
}
