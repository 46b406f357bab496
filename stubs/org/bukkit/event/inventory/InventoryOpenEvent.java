// Stand-in for Bukkit.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryOpenEvent extends Event {
	/**
	 * Gives the player's own inventory, not the opened one.
	 */
	public Inventory getInventory(){ return player.getInventory(); }
}
