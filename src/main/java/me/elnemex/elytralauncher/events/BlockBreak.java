/*
 * Handles breaking a launcher block. It cancels the normal break, removes the location from
 * launchers.yml and saves, clears the block's metadata and sets it to air. It then drops the
 * configured launcher item unless the player is in creative mode. Cancelling and clearing the
 * block by hand means the vanilla drop is replaced by the launcher item.
 */
package me.elnemex.elytralauncher.events;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.elnemex.elytralauncher.ElytraLauncher;
import me.elnemex.elytralauncher.utils.Util;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BlockBreak implements Listener {

	@SuppressWarnings({ "unchecked", "deprecation" })
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		Block block = event.getBlock();
		
		// A break that another plugin cancelled, such as a protection plugin, is left alone.
		if(!event.isCancelled() && Util.isElytraLauncher(block)) {
			// Built the same way as the recipe result in ElytraLauncher.setRecipe, so the dropped
			// item has the same type, name and lore.
			ItemStack result = new ItemStack(Material.valueOf(ElytraLauncher.config().getString("launcher.item.type").toUpperCase()));
			ItemMeta meta = result.getItemMeta();
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', ElytraLauncher.config().getString("launcher.item.name")));
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.translateAlternateColorCodes('&', ElytraLauncher.config().getString("launcher.item.description")));
			meta.setLore(lore);
			result.setItemMeta(meta);
			
			
			Location location = block.getLocation();
			List<Location> locations = (List<Location>) ElytraLauncher.launchers().get("launchers", new ArrayList<Location>());
			
			Iterator<Location> iterator = locations.iterator();
			// Every entry equal to this block's location is removed. Location.equals compares the
			// world, coordinates, yaw and pitch, and BlockPlace stores block.getLocation() too, so
			// the entries match.
			while(iterator.hasNext()) {
				Location next = iterator.next();
				
				if(next.equals(location)) {
					iterator.remove();
				}
			}
			
			// The list is written back and saved at once, so launchers.yml never lists a block
			// that has been removed.
			ElytraLauncher.launchers().set("launchers", locations);
			ElytraLauncher.saveLaunchers(); 
			
			// Cancelling stops the vanilla drop; the block is then cleared to air by hand.
			event.setCancelled(true);
			event.getBlock().removeMetadata("elytralauncher", ElytraLauncher.getPlugin());
			event.getBlock().setType(Material.AIR);
			// Creative players get no drop, as with a vanilla break.
			if(!(event.getPlayer().getGameMode() == GameMode.CREATIVE)) {
				event.getBlock().getLocation().getWorld().dropItemNaturally(event.getBlock().getLocation(), result);
			}
			
		}
		
	}

	
}
