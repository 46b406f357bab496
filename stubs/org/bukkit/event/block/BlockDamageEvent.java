// Stand-in for Bukkit.
package org.bukkit.event.block;

public class BlockDamageEvent extends org.bukkit.event.Event {}
