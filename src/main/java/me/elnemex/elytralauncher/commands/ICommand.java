/*
 * Command contract; a false return makes the handler reply with usage.
 */
package me.elnemex.elytralauncher.commands;

import org.bukkit.command.CommandSender;

public interface ICommand {
	public Boolean onCommand(CommandSender sender, String alias, String[] args);
}
