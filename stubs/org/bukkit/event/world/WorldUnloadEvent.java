package org.bukkit.event.world;

// Stand-in for Bukkit.
public class WorldUnloadEvent extends org.bukkit.event.Event {}
