// Stand-in for Bukkit.
package org.bukkit.event;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public abstract class Event {
	public Player player;
	public Block block;
	public World world;
	boolean cancelled;
	public Player getPlayer(){ return player; }
	public Block getBlock(){ return block; }
	public World getWorld(){ return world; }
	public boolean isCancelled(){ return cancelled; }
	/**
	 * Any event cancels, not only Cancellable ones.
	 */
	public void setCancelled(boolean cancel){ cancelled = cancel; }
}
