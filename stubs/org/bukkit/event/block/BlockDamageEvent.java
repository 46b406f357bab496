package org.bukkit.event.block;

// Stand-in for Bukkit.
public class BlockDamageEvent extends org.bukkit.event.Event {}
