package org.bukkit.event;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

// Stand-in for Bukkit.
public abstract class Event {
	public Player player;
	public Block block;
	public World world;
	boolean cancelled;
	public Player getPlayer(){ return this.player; }
	public Block getBlock(){ return this.block; }
	public World getWorld(){ return this.world; }
	public boolean isCancelled(){ return this.cancelled; }
	public void setCancelled( boolean cancel ){ this.cancelled = cancel; }
}
