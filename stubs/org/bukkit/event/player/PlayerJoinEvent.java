package org.bukkit.event.player;

// Stand-in for Bukkit.
public class PlayerJoinEvent extends org.bukkit.event.Event {}
