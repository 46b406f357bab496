package org.bukkit.event.world;

// Stand-in for Bukkit.
public class WorldLoadEvent extends org.bukkit.event.Event {}
