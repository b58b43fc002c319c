// Stand-in of the Bukkit API.
package org.bukkit;

public enum Material {
	AIR, STONE, FEATHER, REDSTONE, HEAVY_WEIGHTED_PRESSURE_PLATE, ELYTRA, DIAMOND_CHESTPLATE
}
