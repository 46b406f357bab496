// Stand-in for ProtocolLib: the installed plug-in is the protocol manager.
package com.comphenix.protocol;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import com.comphenix.protocol.events.*;

public class ProtocolLibrary extends JavaPlugin {
	final List<PacketAdapter> listeners = new ArrayList<>();
	public static ProtocolLibrary getProtocolManager(){ return (ProtocolLibrary) Bukkit.getServer().getPluginManager().getPlugin("ProtocolLib"); }
	public void addPacketListener(PacketAdapter listener){ listeners.add(listener); }
	
	/**
	 * Unlike ProtocolLib, takes no receiver and only calls matching listeners.
	 */
	public void sendServerPacket(int id, Object field){
		for(PacketAdapter listener : listeners) if(listener.packets.contains(id)) listener.onPacketSending(new PacketEvent(id, field));
	}
}
