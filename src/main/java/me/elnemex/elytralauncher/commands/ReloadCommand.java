/*
 * Handles /elytralauncher reload: it refreshes the shared messages and replies with
 * commands.reloaded, fetched after the reload so edited text shows at once.
 */
package me.elnemex.elytralauncher.commands;

import me.elnemex.elytralauncher.ElytraLauncher;

import org.bukkit.command.CommandSender;

/**
 * /elytralauncher reload rereads messages.yml, so edits show without a restart.
 */
public class ReloadCommand extends Command {

	public ReloadCommand() {
		super("elytralauncher.reload", 1, "/elytralauncher reload", true);
	}
	
	@Override
	public Boolean onCommand(CommandSender sender, String alias, String[] args) {
		// Any other first word returns false, which gives the usage message.
		if(!args[0].equalsIgnoreCase("reload")) {
			return false;
		}
		
		ElytraLauncher.getMessages().reload();
		sender.sendMessage(ElytraLauncher.getMessages().get("commands.reloaded"));
		return true;
	}
	
}
