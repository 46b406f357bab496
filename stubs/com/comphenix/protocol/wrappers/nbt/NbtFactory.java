// Stand-in for ProtocolLib: each item has its own tag.
package com.comphenix.protocol.wrappers.nbt;

import java.util.*;
import org.bukkit.inventory.ItemStack;

public class NbtFactory {
	static final Map<ItemStack, NbtCompound> tags = new WeakHashMap<>();
	public static NbtCompound fromItemTag(ItemStack item){ return tags.computeIfAbsent(item, key -> new NbtCompound()); }
	public static Map.Entry<String, List<Object>> ofList(String name){ return Map.entry(name, new ArrayList<>()); }
}
