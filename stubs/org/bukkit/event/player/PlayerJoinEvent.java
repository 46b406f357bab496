package org.bukkit.event.player;

import org.bukkit.event.Event;

// Stand-in for Bukkit.
public class PlayerJoinEvent extends Event {}
