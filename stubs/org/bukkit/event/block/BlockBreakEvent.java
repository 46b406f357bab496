// Stand-in for Bukkit.
package org.bukkit.event.block;

public class BlockBreakEvent extends org.bukkit.event.Event {}
