// Stand-in for Bukkit.
package org.bukkit.event.world;

public class WorldLoadEvent extends org.bukkit.event.Event {}
