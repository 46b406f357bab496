package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

// Stand-in for Bukkit.
public class Location extends Vector {
	final World world;
	public Location( World world, double x, double y, double z ){ super( x, y, z ); this.world = world; }
	public Vector toVector(){ return new Vector( this.x, this.y, this.z ); }
	public Block getBlock(){ return new Block( this.world, this.toVector() ); }
}
