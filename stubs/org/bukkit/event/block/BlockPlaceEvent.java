// Stand-in for Bukkit.
package org.bukkit.event.block;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent extends Event {
	/**
	 * Public and null until assigned, whereas Bukkit sets the item through the event's
	 * constructor.
	 */
	public ItemStack item;
	public ItemStack getItemInHand(){ return item; }
}
