// Stand-in for Bukkit.
package org.bukkit;

public enum ChatColor {
	GRAY, WHITE;
	public String toString(){ return this == GRAY ? "\u00a77" : "\u00a7f"; }
}
