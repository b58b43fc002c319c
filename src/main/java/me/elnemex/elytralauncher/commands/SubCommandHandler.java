/*
 * Dispatches one Bukkit command whose subcommand is chosen by the first argument. The constructor
 * registers the base command under the main name, register adds subcommands, and complete then
 * makes this handler the executor. The checks match CommandHandler: console allowed, permission,
 * minimum arguments, then run, with usage shown on a false result. An unknown subcommand gets the
 * main command's usage.
 */
package me.elnemex.elytralauncher.commands;

import java.util.HashMap;

import me.elnemex.elytralauncher.ElytraLauncher;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SubCommandHandler implements CommandExecutor {

	/**
	 * The map is static, so subcommand names from every SubCommandHandler share one namespace, and
	 * the main name is itself a key.
	 */
	private static HashMap<String, Command> commands = new HashMap<String, Command>();
	private String main; 
	
	public SubCommandHandler(String main, Command handler) {
		this.main = main;
	    this.register(main, handler);
	}
	
	public void register(String name, Command cmd) {
		commands.put(name, cmd);
	}
	
	public boolean exists(String name) {
		return commands.containsKey(name);
	}
	
	public Command getExecutor(String name) {
		return commands.get(name);
	}
	
	/**
	 * Bukkit sends the main command here only after this call, so call it once all subcommands are
	 * registered.
	 */
	public void complete() {
		Bukkit.getPluginCommand(main).setExecutor(this);
	}
	
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
		Command command = null;
		
		// "/main" with no arguments runs the main command, while "/main reload" looks up "reload".
		if(args.length == 0) {
			command = this.getExecutor(main);
		} else {
			// Only registered names resolve; any other first argument gets the main command's usage.
			command = this.getExecutor(args[0]);
		}
		
		if(command == null) {
			sender.sendMessage(ElytraLauncher.getMessages().get("commands.invalidArguments").replace("{usage}", this.getExecutor(main).getUsage()));
			return true;
		}
		
		Boolean console = command.getConsole();
		
		if(!(sender instanceof Player) && !console) {
			sender.sendMessage(ElytraLauncher.getMessages().get("commands.cantExecuteAsConsole"));
			return true;
		}
		
		String permission = command.getPermission();
		if(!sender.hasPermission(permission)) {
			sender.sendMessage(ElytraLauncher.getMessages().get("commands.noPermission"));
			return true;
		}
		// The subcommand word is part of args, so "/main reload" has args.length 1, and getArgs
		// has to count that word.
		if(args.length < command.getArgs()) {
			sender.sendMessage(ElytraLauncher.getMessages().get("commands.invalidArguments").replace("{usage}", command.getUsage()));
			return true;
		}
		
		// The full args array is passed on with the subcommand name still first.
		Boolean result = command.onCommand(sender, label, args);
		if(!result) {
			sender.sendMessage(ElytraLauncher.getMessages().get("commands.invalidArguments").replace("{usage}", command.getUsage()));
			return true;
		}
		
		
		return true;
	}
		
	

}
