/*
 * Dispatches top-level commands to Command objects kept in a static map keyed by name, where
 * register also makes this handler the Bukkit executor. onCommand checks in order whether the
 * console is allowed, the permission and the minimum argument count, then runs the command. A
 * false result shows the usage text. It returns true on every path, so Bukkit never prints its own
 * usage.
 */
package me.elnemex.elytralauncher.commands;

import java.util.HashMap;

import me.elnemex.elytralauncher.ElytraLauncher;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHandler implements CommandExecutor {

	/**
	 * The map is static and shared by all instances, so registering an existing name replaces the
	 * earlier command.
	 */
	private static HashMap<String, Command> commands = new HashMap<String, Command>();
	
	public void register(String name, Command cmd) {
		commands.put(name, cmd);
		Bukkit.getPluginCommand(name).setExecutor(this);
	}
	
	public boolean exists(String name) {
		return commands.containsKey(name);
	}
	
	public Command getExecutor(String name) {
		return commands.get(name);
	}
	
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
		// The command is looked up by label, the command name the sender typed.
		Command command = this.getExecutor(label);
		Boolean console = command.getConsole();
		
		if(!(sender instanceof Player) && !console) {
			sender.sendMessage(ElytraLauncher.getMessages().get("commands.cantExecuteAsConsole"));
			
			return true;
		}
		
		String permission = command.getPermission();
		// A null permission means any sender may run the command.
		if(permission != null && !sender.hasPermission(permission)) {
			sender.sendMessage(ElytraLauncher.getMessages().get("commands.noPermission"));
			return true;
		}
		// For example, a command needing 1 argument that receives none replies with the
		// invalidArguments message, with {usage} replaced by its usage text.
		if(args.length < command.getArgs()) {
			sender.sendMessage(ElytraLauncher.getMessages().get("commands.invalidArguments").replace("{usage}", command.getUsage()));
			return true;
		}
		
		Boolean result = command.onCommand(sender, label, args);
		if(!result) {
			sender.sendMessage(ElytraLauncher.getMessages().get("commands.invalidArguments").replace("{usage}", command.getUsage()));
			return true;
		}
		
		return true;
	
	}

}
