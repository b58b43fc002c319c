/*
 * Keeps chat messages in messages.yml through a Config. set fills in only the keys that are
 * absent, and get reads a key, can add the prefix in front, and translates & colour codes.
 */
package me.elnemex.elytralauncher.config;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class Messages {


	private Config messagesConfig = new Config("messages.yml");
	/**
	 * This holds the object read when Messages was built; Config.reload replaces that object, so
	 * reload below has to fetch it again.
	 */
	private FileConfiguration messages = messagesConfig.getConfig();
	
	public void set(String name, String message){
		if(!messages.contains(name)) {
			messages.set(name, message);
		}
	}
	

	/**
	 * With prefix true, "&8[&6ElytraLauncher&8] &7" and the message are joined first, so one
	 * translation colours both parts.
	 */
	public String get(String name, Boolean prefix) {
		String message = messages.getString(name);
		if(prefix) {
			message = messages.getString("prefix") + message;
		}
		return ChatColor.translateAlternateColorCodes('&', message);

	}
	
	public String get(String name) {
		return get(name, true);
	}

	
	public void reload() {
		messagesConfig.reload();
		messages = messagesConfig.getConfig();
	}
	
	public void save() {
		messagesConfig.saveConfig();
	}

}
