/*
 * Base for commands run by CommandHandler and SubCommandHandler. It holds the permission node, the
 * minimum argument count, the usage text shown on bad input and whether the console may run it;
 * subclasses supply onCommand.
 */
package me.elnemex.elytralauncher.commands;

public abstract class Command implements ICommand {
	
	@SuppressWarnings("unused")
	private String permission;
	@SuppressWarnings("unused")
	private int args;
	@SuppressWarnings("unused")
	private String usage;
	@SuppressWarnings("unused")
	private Boolean console;
	
	public Command(String permission, int args, String usage, Boolean console) {
		this.permission = permission;
		this.args = args;
		this.usage = usage;
		this.console = console;
	}
	
	public String getPermission() {
		return this.permission;
	}
	
	public int getArgs() {
		return this.args;
	}
	
	public String getUsage() {
		return this.usage;
	}
	
	public Boolean getConsole() {
		return this.console;
	}
	
	
	
	
}
