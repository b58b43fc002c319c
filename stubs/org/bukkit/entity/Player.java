// Stand-in of the Bukkit API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player extends CommandSender {

	private GameMode gameMode = GameMode.SURVIVAL;
	private Location location;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<String> permissions = new HashSet<String>();

	public Player(String name, Location location) {
		super(name);
		this.location = location;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		this.gameMode = mode;
	}

	public Location getLocation() {
		return location;
	}

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Only prints the vector; nothing moves.
	 */
	public void setVelocity(Vector velocity) {
		System.out.println(getName() + " velocity " + velocity);
	}

	public void addPermission(String name) {
		permissions.add(name);
	}

	/**
	 * Ignores operator status and default permissions, which Bukkit grants.
	 */
	@Override
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}
}
