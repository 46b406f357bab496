package com.comphenix.protocol.events;

import org.bukkit.inventory.ItemStack;
import com.comphenix.protocol.reflect.StructureModifier;

// Stand-in for ProtocolLib.
public class PacketContainer {
	public final int id;
	final Object field;
	public PacketContainer( int id, Object field ){ this.id = id; this.field = field; }
	public StructureModifier<ItemStack> getItemModifier(){ return new StructureModifier<>( (ItemStack) this.field ); }
	public StructureModifier<ItemStack[]> getItemArrayModifier(){ return new StructureModifier<>( (ItemStack[]) this.field ); }
}
