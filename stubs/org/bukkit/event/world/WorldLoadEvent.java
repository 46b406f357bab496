package org.bukkit.event.world;

import org.bukkit.event.Event;

// Stand-in for Bukkit.
public class WorldLoadEvent extends Event {}
