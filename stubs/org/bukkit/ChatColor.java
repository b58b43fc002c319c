// Stand-in of the Bukkit API.
package org.bukkit;

/**
 * A plain class without colour constants, unlike Bukkit's enum.
 */
public class ChatColor {

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
	}
}
