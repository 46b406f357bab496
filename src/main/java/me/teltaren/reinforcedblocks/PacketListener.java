/*
 * Hooks outgoing server packets with IDs 103 and 104 through ProtocolLib. For each item they carry
 * that has the reinforced lore, it adds an empty "ench" list to the item's NBT tag so the client
 * draws the enchantment glint. It only takes effect once addToProtocolLib is called after
 * construction.
 */
package me.teltaren.reinforcedblocks;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.ConnectionSide;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.nbt.NbtCompound;
import com.comphenix.protocol.wrappers.nbt.NbtFactory;

import org.bukkit.inventory.ItemStack;

public class PacketListener extends PacketAdapter{
		
	private ReinforcedBlocks plugin;

    public PacketListener(ReinforcedBlocks plugin) {
        super(plugin, ConnectionSide.SERVER_SIDE, ListenerPriority.HIGH, 103, 104 );
        this.plugin = plugin;
    }
	
    @Override
    public void onPacketSending( PacketEvent event ){
    	
    	// Packet 103 carries one item, which is wrapped in a one-element array so that both cases
    	// share addGlow; the other ID carries an item array.
    	if( event.getPacketID() == 103 ) {
    		addGlow( new ItemStack[] { event.getPacket().getItemModifier().read( 0 ) } );
    	}
    	else{
    		addGlow( event.getPacket().getItemArrayModifier().read( 0 ) );
		}
    	
    }
    
    private void addGlow( ItemStack[] items ){
		for( ItemStack item : items ){
			if (( item != null ) && ( plugin.isItemReinforced( item ) )){
				NbtCompound itemCompound = (NbtCompound) NbtFactory.fromItemTag( item );
				itemCompound.put( NbtFactory.ofList( "ench" ) );
			}
		}
	}
    
    void addToProtocolLib(){
		ProtocolLibrary.getProtocolManager().addPacketListener( this );
	}

}
