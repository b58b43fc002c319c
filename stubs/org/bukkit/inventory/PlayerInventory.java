// Stand-in of the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {

	private ItemStack chestplate;
	private ItemStack itemInMainHand = new ItemStack(Material.AIR);

	public ItemStack getChestplate() {
		return chestplate;
	}

	public void setChestplate(ItemStack item) {
		this.chestplate = item;
	}

	public ItemStack getItemInMainHand() {
		return itemInMainHand;
	}

	/**
	 * Keeps null as given, where Bukkit then returns air.
	 */
	public void setItemInMainHand(ItemStack item) {
		this.itemInMainHand = item;
	}
}
