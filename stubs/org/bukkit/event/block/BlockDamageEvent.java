package org.bukkit.event.block;

import org.bukkit.event.Event;

// Stand-in for Bukkit.
public class BlockDamageEvent extends Event {}
