package com.comphenix.protocol.events;

import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for ProtocolLib.
public abstract class PacketAdapter {
	public final List<Integer> packets;
	public PacketAdapter(JavaPlugin plugin, ConnectionSide side, ListenerPriority priority, Integer... packets){ this.packets = List.of(packets); }
	public void onPacketSending(PacketEvent event){}
}
