/*
 * Tracks reinforced blocks through block events: digging one slows the player and marks them as a
 * current breaker, breaking one removes its coordinates from the plugin's per-world list, and
 * placing an item that carries the reinforced lore line records the new block. All state lives in
 * the shared plugin object, keyed by world name and block vector.
 */
package me.teltaren.reinforcedblocks;

import org.bukkit.Effect;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class BlockListener implements Listener {
	
	private ReinforcedBlocks plugin;
	
	public BlockListener( ReinforcedBlocks plugin ){
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onBlockDamage( BlockDamageEvent event ){
		
		Player player = event.getPlayer();
		Block block = event.getBlock();
		
		// A block counts as reinforced only if its world has an entry and that list holds its
		// location vector; the containsKey check keeps get from returning null.
		if( plugin.worldBlockMap.containsKey( block.getWorld().getName() ) && plugin.worldBlockMap.get( block.getWorld().getName() ).contains( block.getLocation().toVector() ) ){
			
			// Duration is in ticks at 20 per second, so the default break time of 6 gives 120
			// ticks; amplifier 4 is level five, and the final true replaces any existing effect of
			// this type.
			player.addPotionEffect( new PotionEffect( PotionEffectType.SLOW_DIGGING, this.plugin.breakTime * 20, 4, true ), true );
			
			player.playEffect( block.getLocation(), Effect.STEP_SOUND, block.getType() );
			
			this.plugin.currentBreakers.add( player.getName() );
		}
		else{
			// Digging an ordinary block removes the fatigue only from players this listener
			// slowed, leaving players outside the set untouched.
			if( this.plugin.currentBreakers.contains( player.getName() ) ){
				this.plugin.currentBreakers.remove( player.getName() );
				player.removePotionEffect( PotionEffectType.SLOW_DIGGING );
			}
		}
		
	}
	
	@EventHandler( ignoreCancelled = true, priority = EventPriority.HIGH )
	public void onBlockBreak( BlockBreakEvent event ){
		
		Block block = event.getBlock();
		
		if( this.plugin.worldBlockMap.containsKey( block.getWorld().getName() ) && this.plugin.worldBlockMap.get( block.getWorld().getName() ).contains( block.getLocation().toVector() ) ){
			
			this.plugin.worldBlockMap.get( block.getWorld().getName() ).remove( block.getLocation().toVector() );
			
		}
		
	}
	
	@EventHandler( ignoreCancelled = true, priority = EventPriority.HIGH )
	public void onBlockPlace( BlockPlaceEvent event ){
		
		Block block = event.getBlock();
		ItemStack item = event.getItemInHand();
		
		if( plugin.isItemReinforced( item ) ){
			
			plugin.setBlockReinforced( block );
			
		}
		
	}
	
}
