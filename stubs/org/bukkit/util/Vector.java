// Stand-in for Bukkit.
package org.bukkit.util;

import java.util.Objects;
import org.bukkit.World;
import org.bukkit.block.Block;

public class Vector {
	protected final double x, y, z;
	public Vector(double x, double y, double z){ this.x = x; this.y = y; this.z = z; }
	public int getBlockX(){ return (int) Math.floor(x); }
	public int getBlockY(){ return (int) Math.floor(y); }
	public int getBlockZ(){ return (int) Math.floor(z); }
	public double distance(Vector other){ return Math.hypot(x - other.x, Math.hypot(y - other.y, z - other.z)); }
	public Block toLocation(World world){ return new Block(world, this); }
	/**
	 * Exact comparison; Bukkit's Vector allows a small epsilon.
	 */
	public boolean equals(Object other){ return other instanceof Vector vector && vector.x == x && vector.y == y && vector.z == z; }
	public int hashCode(){ return Objects.hash(x, y, z); }
	public String toString(){ return getBlockX() + " " + getBlockY() + " " + getBlockZ(); }
}
