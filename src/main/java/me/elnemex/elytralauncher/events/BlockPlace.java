/*
 * Handles placing a launcher item. The placed block gets the "elytralauncher" metadata tag, and
 * its location is added to the list in launchers.yml, which is saved straight away.
 * ElytraLauncher.setLaunchers uses this list to restore the tags at startup, and BlockBreak
 * removes entries from it.
 */
package me.elnemex.elytralauncher.events;

import java.util.ArrayList;
import java.util.List;

import me.elnemex.elytralauncher.ElytraLauncher;
import me.elnemex.elytralauncher.utils.Util;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;

public class BlockPlace implements Listener {

	@SuppressWarnings({ "unchecked", "deprecation" })
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		ItemStack item = event.getItemInHand();
		
		if(Util.isElytraLauncher(item)) {
			Block block = event.getBlock();
			block.setMetadata("elytralauncher", new FixedMetadataValue(ElytraLauncher.getPlugin(), true));
			
			Location location = block.getLocation();
			
			// The list is read, added to, written back and saved, so the file on disk is current
			// after each place.
			List<Location> locations = (List<Location>) ElytraLauncher.launchers().get("launchers", new ArrayList<Location>());
			locations.add(location);
			ElytraLauncher.launchers().set("launchers", locations);
			ElytraLauncher.saveLaunchers();
		}
		
	}
	
	
}
