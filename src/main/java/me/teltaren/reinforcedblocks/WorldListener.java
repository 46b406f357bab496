/*
 * Keeps the reinforced-block database in step with world loading: a loaded world's file is read
 * into the plugin's map, and an unloading world's entries are cleaned and written back.
 */
package me.teltaren.reinforcedblocks;

import java.io.IOException;

import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.world.WorldLoadEvent;
import org.bukkit.event.world.WorldUnloadEvent;

public class WorldListener implements Listener{
	
	private ReinforcedBlocks plugin;
	
	public WorldListener( ReinforcedBlocks plugin ){
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onWorldUnload( WorldUnloadEvent event ){
		
		World world = event.getWorld();
		
		// Cleanup runs only when the world has an entry, and saveDatabase itself returns early for
		// a world with none.
		if( this.plugin.worldBlockMap.containsKey( world.getName() ) ) this.plugin.cleanupDatabase( world );
		try{
			this.plugin.saveDatabase( world );
		}
		catch( IOException e ){
			System.out.println( "Failed to save database for \"" + world.getName() + "\"." );
			e.printStackTrace();
		}
		
	}
	
	@EventHandler
	public void onWorldLoad( WorldLoadEvent event ){
		
		World world = event.getWorld();
		
		this.plugin.loadDatabase( world );

	}
	
}
