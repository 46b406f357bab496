// Stand-in for Bukkit.
package org.bukkit.event.world;

public class WorldUnloadEvent extends org.bukkit.event.Event {}
