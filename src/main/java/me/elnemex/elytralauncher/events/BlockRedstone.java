package me.elnemex.elytralauncher.events;

import me.elnemex.elytralauncher.ElytraLauncher;
import me.elnemex.elytralauncher.utils.Util;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

/**
 * When the current at a launcher rises from 0, such as a pressure plate being stepped on, every
 * player standing in it who wears an elytra is launched straight up.
 */
public class BlockRedstone implements Listener {

	@EventHandler
	public void onBlockRedstone(BlockRedstoneEvent event) {
		Block block = event.getBlock();
		
		if(Util.isElytraLauncher(block) && event.getOldCurrent() == 0 && event.getNewCurrent() > 0) {
			for(Player player : block.getWorld().getPlayers()) {
				if(!player.getLocation().getBlock().equals(block)) {
					continue;
				}
				
				ItemStack chestplate = player.getInventory().getChestplate();
				if(chestplate != null && chestplate.getType() == Material.ELYTRA) {
					player.setVelocity(new Vector(0, ElytraLauncher.config().getDouble("launcher.power"), 0));
				} else {
					player.sendMessage(ElytraLauncher.getMessages().get("launcher.require-elytra"));
				}
			}
		}
		
	}
	
	
}
