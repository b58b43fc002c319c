// Stand-in of the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

/**
 * Carries no player, unlike Bukkit's.
 */
public class BlockPlaceEvent extends BlockEvent {

	private final ItemStack itemInHand;

	public BlockPlaceEvent(Block block, ItemStack itemInHand) {
		super(block);
		this.itemInHand = itemInHand;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}
}
