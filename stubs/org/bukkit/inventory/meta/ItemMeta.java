// Stand-in for Bukkit.
package org.bukkit.inventory.meta;

import java.util.*;

public class ItemMeta {
	String displayName;
	List<String> lore;
	public boolean hasDisplayName(){ return displayName != null; }
	public String getDisplayName(){ return displayName; }
	public void setDisplayName(String name){ displayName = name; }
	public boolean hasLore(){ return lore != null; }
	/**
	 * Throws when no lore is set, where Bukkit returns null.
	 */
	public List<String> getLore(){ return new ArrayList<>(lore); }
	public void setLore(List<String> lore){ this.lore = lore; }
	public ItemMeta copy(){ ItemMeta copy = new ItemMeta(); copy.displayName = displayName; copy.lore = lore; return copy; }
	public String toString(){ return (displayName == null ? "" : " \"" + displayName + "\"") + (lore == null ? "" : " " + lore); }
}
