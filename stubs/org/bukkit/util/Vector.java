package org.bukkit.util;

import java.util.Objects;
import org.bukkit.*;

// Stand-in for Bukkit.
public class Vector {
	protected final double x, y, z;
	public Vector( double x, double y, double z ){ this.x = x; this.y = y; this.z = z; }
	public int getBlockX(){ return (int) Math.floor( this.x ); }
	public int getBlockY(){ return (int) Math.floor( this.y ); }
	public int getBlockZ(){ return (int) Math.floor( this.z ); }
	public double distance( Vector other ){ return Math.sqrt( Math.pow( this.x - other.x, 2 ) + Math.pow( this.y - other.y, 2 ) + Math.pow( this.z - other.z, 2 ) ); }
	public Location toLocation( World world ){ return new Location( world, this.x, this.y, this.z ); }
	public boolean equals( Object other ){ return other instanceof Vector vector && vector.x == this.x && vector.y == this.y && vector.z == this.z; }
	public int hashCode(){ return Objects.hash( this.x, this.y, this.z ); }
	public String toString(){ return this.getBlockX() + " " + this.getBlockY() + " " + this.getBlockZ(); }
}
