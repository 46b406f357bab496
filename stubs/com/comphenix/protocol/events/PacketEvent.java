// Stand-in for ProtocolLib: an outgoing packet, which is its own container.
package com.comphenix.protocol.events;

import org.bukkit.inventory.ItemStack;
import com.comphenix.protocol.reflect.StructureModifier;

public class PacketEvent {
	final int id;
	final Object field;
	public PacketEvent(int id, Object field){ this.id = id; this.field = field; }
	/**
	 * Returns the event itself; ProtocolLib returns a separate packet container.
	 */
	public PacketEvent getPacket(){ return this; }
	public int getPacketID(){ return id; }
	public StructureModifier<ItemStack> getItemModifier(){ return new StructureModifier<>((ItemStack) field); }
	public StructureModifier<ItemStack[]> getItemArrayModifier(){ return new StructureModifier<>((ItemStack[]) field); }
}
