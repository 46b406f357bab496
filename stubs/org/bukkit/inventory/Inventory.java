package org.bukkit.inventory;

import java.util.Arrays;

// Stand-in for Bukkit: 36 slots.
public class Inventory {
	final ItemStack[] contents = new ItemStack[36];
	public ItemStack[] getContents(){ return this.contents; }
	
	public int addItem( ItemStack item ){
		int slot = Arrays.asList( this.contents ).indexOf( null );
		if( slot >= 0 ) this.contents[slot] = item;
		return slot;
	}
}
