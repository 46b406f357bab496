package org.bukkit.event.block;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

// Stand-in for Bukkit.
public class BlockPlaceEvent extends Event {
	public ItemStack item;
	public ItemStack getItemInHand(){ return item; }
}
