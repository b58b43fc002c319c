package me.elnemex.elytralauncher.utils;

import me.elnemex.elytralauncher.ElytraLauncher;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class Util {

	/**
	 * The tag is set by BlockPlace and, after a restart, by ElytraLauncher.setLaunchers.
	 */
	public static boolean isElytraLauncher(Block block) {
		return block.hasMetadata("elytralauncher");
	}
	
	/**
	 * Matches the item that ElytraLauncher.setRecipe and BlockBreak build: the configured type and
	 * display name. An item without meta is never a launcher.
	 */
	public static boolean isElytraLauncher(ItemStack item) {
		if(item == null || !item.hasItemMeta()) {
			return false;
		}
		String name = ChatColor.translateAlternateColorCodes('&', ElytraLauncher.config().getString("launcher.item.name"));
		return item.getType() == Material.valueOf(ElytraLauncher.config().getString("launcher.item.type").toUpperCase())
				&& name.equals(item.getItemMeta().getDisplayName());
	}
	
}
