package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.util.Vector;

// Stand-in for Bukkit.
public class Block {
	final World world;
	final Vector position;
	public Block( World world, Vector position ){ this.world = world; this.position = position; }
	public World getWorld(){ return this.world; }
	public Location getLocation(){ return this.position.toLocation( this.world ); }
	public Material getType(){ return this.world.blocks.getOrDefault( this.position, Material.AIR ); }
	public void setType( Material type ){ this.world.blocks.put( this.position, type ); }
	public String toString(){ return this.getType() + " at " + this.world.getName() + " " + this.position; }
}
