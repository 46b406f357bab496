// Stand-in for Bukkit.
package org.bukkit.event.entity;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class EntityExplodeEvent extends Event {
	/**
	 * Starts empty and is public, whereas Bukkit fills the list through the event's constructor.
	 */
	public final List<Block> blocks = new ArrayList<>();
	public List<Block> blockList(){ return blocks; }
}
