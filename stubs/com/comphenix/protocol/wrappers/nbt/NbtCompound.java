// Stand-in for ProtocolLib.
package com.comphenix.protocol.wrappers.nbt;

import java.util.*;

public class NbtCompound {
	final Map<String, Object> tags = new HashMap<>();
	/**
	 * Accepts any map entry and stores its key and value, where ProtocolLib's put takes an NBT
	 * element.
	 */
	public void put(Map.Entry<String, ?> tag){ tags.put(tag.getKey(), tag.getValue()); }
	public boolean containsKey(String key){ return tags.containsKey(key); }
}
