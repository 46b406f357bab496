// Stand-in for Bukkit.
package org.bukkit.inventory;

import java.util.Objects;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Stacks compare by identity here; Bukkit's compare type, amount and meta.
 */
public class ItemStack {
	final Material type;
	public int amount;
	ItemMeta meta;
	public ItemStack(Material type, int amount){ this.type = type; this.amount = amount; meta = type == Material.AIR ? null : new ItemMeta(); }
	public ItemStack(ItemStack item){ this(item.type, item.amount); meta = item.getItemMeta(); }
	public Material getType(){ return type; }
	public ItemMeta getItemMeta(){ return meta == null ? null : meta.copy(); }
	public void setItemMeta(ItemMeta meta){ this.meta = meta; }
	public String toString(){ return (type + " x" + amount + Objects.toString(meta, "")).replace('\u00a7', '&'); }
}
