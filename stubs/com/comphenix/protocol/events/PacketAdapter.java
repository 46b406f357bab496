// Stand-in for ProtocolLib.
package com.comphenix.protocol.events;

import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class PacketAdapter {
	public final List<Integer> packets;
	/**
	 * Plugin, side and priority are dropped, unlike ProtocolLib.
	 */
	public PacketAdapter(JavaPlugin plugin, ConnectionSide side, ListenerPriority priority, Integer... packets){ this.packets = List.of(packets); }
	public void onPacketSending(PacketEvent event){}
}
