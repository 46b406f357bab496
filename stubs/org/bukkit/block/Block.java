// Stand-in for Bukkit: a block also serves as its location.
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.util.Vector;

/**
 * Blocks compare by identity here; Bukkit's compare by world and position.
 */
public class Block {
	final World world;
	final Vector position;
	public Block(World world, Vector position){ this.world = world; this.position = position; }
	public World getWorld(){ return world; }
	public Block getLocation(){ return this; }
	public Block getBlock(){ return this; }
	public Vector toVector(){ return position; }
	public Material getType(){ return world.blocks.getOrDefault(position, Material.AIR); }
	public void setType(Material type){ world.blocks.put(position, type); }
	public String toString(){ return getType() + " at " + world.getName() + " " + position; }
}
