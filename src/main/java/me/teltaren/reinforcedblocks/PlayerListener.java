/*
 * Runs the plugin's item conversion on every inventory a player opens and on a joining player's
 * own inventory. Items named with the white "Reinforced" text then get the gray lore line that
 * isItemReinforced checks.
 */
package me.teltaren.reinforcedblocks;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;

public class PlayerListener implements Listener{
	
	private ReinforcedBlocks plugin;
	
	public PlayerListener( ReinforcedBlocks plugin ){
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onInventoryOpen( InventoryOpenEvent event ){
		
		Inventory inventory = event.getInventory();
		plugin.updateInventoryV1_2( inventory );
		
	}
	
	@EventHandler
	public void onPlayerJoin( PlayerJoinEvent event ){
		
		Player player = event.getPlayer();
		Inventory inventory = player.getInventory();
		plugin.updateInventoryV1_2( inventory );
		
	}
	

}
