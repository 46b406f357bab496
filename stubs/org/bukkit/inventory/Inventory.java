// Stand-in for Bukkit: 36 slots.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	final ItemStack[] contents = new ItemStack[36];
	public ItemStack[] getContents(){ return contents; }
	
	/**
	 * Returns a slot, not leftovers.
	 */
	public int addItem(ItemStack item){
		int slot = Arrays.asList(contents).indexOf(null);
		if(slot >= 0) contents[slot] = item;
		return slot;
	}
}
