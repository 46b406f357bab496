package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

// Stand-in for Bukkit.
public class InventoryOpenEvent extends Event {
	public Inventory getInventory(){ return player.getInventory(); }
}
