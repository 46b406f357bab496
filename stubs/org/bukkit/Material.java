// Stand-in for Bukkit.
package org.bukkit;

public enum Material {
	AIR, STONE, COBBLESTONE, BRICK, SMOOTH_BRICK, IRON_BLOCK, DIRT;
	/**
	 * Throws on an unknown name, where Bukkit returns null.
	 */
	public static Material getMaterial(String name){ return valueOf(name); }
}
