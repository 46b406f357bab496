package com.comphenix.protocol.events;

// Stand-in for ProtocolLib.
public class PacketEvent {
	final PacketContainer packet;
	public PacketEvent( PacketContainer packet ){ this.packet = packet; }
	public PacketContainer getPacket(){ return this.packet; }
	public int getPacketID(){ return this.packet.id; }
}
