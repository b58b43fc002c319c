// Stand-in of the Bukkit API.
package org.bukkit.command;

/** As a plain sender, the server's console: it holds every permission. */
public class CommandSender {

	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println(name + " <- " + message);
	}

	public boolean hasPermission(String name) {
		return true;
	}
}
