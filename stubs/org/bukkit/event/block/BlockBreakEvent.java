package org.bukkit.event.block;

// Stand-in for Bukkit.
public class BlockBreakEvent extends org.bukkit.event.Event {}
