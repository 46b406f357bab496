package me.teltaren.reinforcedblocks;

import org.bukkit.block.Block;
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
		
		// Blocks taken out of the list are left standing, and keep their entry.
		event.blockList().removeIf( ( Block block ) -> this.plugin.worldBlockMap.containsKey( block.getWorld().getName() ) && this.plugin.worldBlockMap.get( block.getWorld().getName() ).contains( block.getLocation().toVector() ) );
		
	}
	
}
