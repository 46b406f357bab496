/*
 * Removes from each explosion's block list the positions that worldBlockMap records for the
 * block's world name, so those blocks stay.
 */
package me.teltaren.reinforcedblocks;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

/**
 * Keeps explosions from destroying reinforced blocks.
 */
public class EntityListener implements Listener{
	
	private ReinforcedBlocks plugin;
	
	public EntityListener( ReinforcedBlocks plugin ){
		this.plugin = plugin;
	}
	
	@EventHandler( ignoreCancelled = true, priority = EventPriority.HIGH )
	public void onEntityExplode( EntityExplodeEvent event ){
		
		// The containsKey check guards get, which gives null for a world with no entry.
		event.blockList().removeIf( block -> this.plugin.worldBlockMap.containsKey( block.getWorld().getName() ) && this.plugin.worldBlockMap.get( block.getWorld().getName() ).contains( block.getLocation().toVector() ) );
		
	}
	
}
