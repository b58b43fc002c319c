// Stand-in of the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {

	private final World world;
	private final double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Block getBlock() {
		return world.getBlockAt(this);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Location o && o.world == world && o.x == x && o.y == y && o.z == z;
	}

	/**
	 * Only the coordinates; Bukkit's toString also names the world, yaw and pitch.
	 */
	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
