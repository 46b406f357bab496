/*
 * Main plugin class, holding the state that the listeners share: the reinforceable materials, the
 * core material, reinforced block vectors per world name, the players currently slowed, and the
 * break time. onEnable registers the listeners, reads the config, builds one crafting recipe per
 * reinforceable material, and loads each world's database file. When ProtocolLib is present, it
 * also registers the packet listener. Items are marked by a gray "Reinforced" lore line, and
 * placing such an item records its block. Each world's entries are cleaned against the current
 * config and saved on world unload and on disable.
 */
package me.teltaren.reinforcedblocks;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class ReinforcedBlocks extends JavaPlugin{

	Set<Material> reinforceables = new HashSet<Material>();
	Material coreMaterial = Material.IRON_BLOCK;
	/**
	 * Reinforced block coordinates, one list per world name; entries are added on placement or
	 * file load and removed on break or cleanup.
	 */
	Map<String, List<Vector>> worldBlockMap = new HashMap<String, List<Vector>>();
	/**
	 * Names of players given mining fatigue by BlockListener, so that it later removes the effect
	 * only from them.
	 */
	Set<String> currentBreakers = new HashSet<String>();
	/**
	 * Seconds of mining fatigue, replaced by break-time when loadConfig runs.
	 */
	int breakTime = 6;
	
	@Override
	public void onEnable(){
		
		PluginManager pluginManager = this.getServer().getPluginManager();
		pluginManager.registerEvents( new BlockListener( this ), this );
		pluginManager.registerEvents( new EntityListener( this ), this );
		pluginManager.registerEvents( new PlayerListener( this ), this );
		pluginManager.registerEvents( new WorldListener( this ), this );
		
		// Copying the defaults and saving first writes any missing keys to the config file before
		// loadConfig reads them.
		this.getConfig().options().copyDefaults( true );
		this.saveConfig();
		this.loadConfig();
		
		// Must follow loadConfig, since one recipe is built for each material in reinforceables.
		this.generateReinforcablesRecipes();
		
		for( World world : Bukkit.getWorlds() ) this.loadDatabase( world );
		
		// Only the glint depends on ProtocolLib; its absence just logs a warning, and a setup
		// failure is logged without stopping the enable.
		if( this.getServer().getPluginManager().getPlugin( "ProtocolLib" ) != null ){
			if( this.getConfig().getBoolean( "add-enchant-glint" ) ){
				try{
					this.setupItemEnchanter();
				}
				catch( Exception e ){
					this.getLogger().severe( "Failed to setup enchantment glint." );
					e.printStackTrace();
				}
			}
		}
		else{
			this.getLogger().warning( "Enchantment glint will not be enabled on reinforced items! ProtocolLib is not installed. If you wish to use this feature, you must install it." );
		}
		
	}
	
	@Override
	public void onDisable(){
		for( World world : Bukkit.getWorlds() ){
			// Clean up database and remove any materials that are no longer defined as being reinforceable
			if( this.worldBlockMap.containsKey( world.getName() ) ) this.cleanupDatabase( world );
			try{
				this.saveDatabase( world );
			}
			catch( IOException e ){
				System.out.println( "Failed to save database for \"" + world.getName() + "\"." );
				e.printStackTrace();
			}
		}
			
	}
	
	// Remove any previously reinforced blocks that are unreinforceable (based on the current config file)
	public void cleanupDatabase( World world ){
		// Checks the live block type at each stored vector, so an entry is dropped if its block
		// changed type or its material left reinforceables. Callers must ensure the world has an
		// entry, because get would otherwise return null.
		Iterator<Vector> iter = this.worldBlockMap.get( world.getName() ).iterator();
		Vector current;
		while( iter.hasNext() ){
			current = iter.next();
			if( ! this.reinforceables.contains( current.toLocation( world ).getBlock().getType() ) ) iter.remove();
		}
	}
	
	public void setBlockReinforced( Block block ){
		
		// Creates the world's list on first use.
		if( ! this.worldBlockMap.containsKey( block.getWorld().getName() ) ) this.worldBlockMap.put( block.getWorld().getName(), new ArrayList<Vector>() );
		this.worldBlockMap.get( block.getWorld().getName() ).add( block.getLocation().toVector() );
		
	}
	
	public void loadConfig(){
		this.breakTime = this.getConfig().getInt( "break-time" );
		this.coreMaterial = Material.getMaterial( this.getConfig().getString( "core-material" ) );
		for( String type : this.getConfig().getStringList( "reinforceables" ) ){
			this.reinforceables.add( Material.getMaterial( type ) );
		}
	}
	
	public void saveDatabase( World world ) throws IOException{
		
		// If the database doesn't contain this world, then return.
		List<Vector> vectorList = this.worldBlockMap.get( world.getName() );
		if( vectorList == null ) return;
		
		// Serialize the database to String notation for YamlConfiguration.
		List<String> stringList = new ArrayList<String>();
		// Stored as integer block coordinates; for example, vector (10.0, 64.0, -3.0) becomes
		// "10,64,-3".
		for( Vector vector : vectorList ) stringList.add( vector.getBlockX() + "," + vector.getBlockY() + "," + vector.getBlockZ() );
		
		YamlConfiguration database = new YamlConfiguration();
		database.set( "block-locations", stringList );
		// Each world keeps its own reinforcedblocks.yml inside its folder, and every save
		// overwrites it.
		database.save( world.getWorldFolder().getPath() + "/reinforcedblocks.yml" );
		
	}
	
	public void loadDatabase( World world ){
		
		File databaseFile = new File( world.getWorldFolder().getPath() + "/reinforcedblocks.yml" );
		// A world without a file keeps whatever entry the map already has; otherwise the put below
		// replaces it.
		if( ! databaseFile.exists() ) return;
		YamlConfiguration database = YamlConfiguration.loadConfiguration( databaseFile );
		
		List<Vector> vectorList = new ArrayList<Vector>();
		String[] split;
		for( String string : database.getStringList( "block-locations" ) ){
			split = string.split( "," );
			// Reverses saveDatabase's format: "10,64,-3" splits into three parts that are parsed
			// as doubles.
			vectorList.add( new Vector( Double.parseDouble( split[0] ), Double.parseDouble( split[1] ), Double.parseDouble( split[2] ) ) );
		}
		
		this.worldBlockMap.put( world.getName(), vectorList );
		
	}
	
	private void generateReinforcablesRecipes(){
		
		ShapedRecipe recipe;
		ItemStack result;
		ItemMeta resultMeta;
		
		for( Material type : this.reinforceables ){
			
			// Each recipe surrounds one core block with eight blocks of the material and yields
			// eight of that material carrying the gray reinforced lore line.
			result = new ItemStack( type, 8 );
			resultMeta = result.getItemMeta();
			resultMeta.setLore( Arrays.asList( ChatColor.GRAY + "Reinforced" ) );
			result.setItemMeta( resultMeta );
			
			recipe = new ShapedRecipe( result );
			recipe.shape( "%%%", "%&%", "%%%" );
			recipe.setIngredient( '%', type );
			recipe.setIngredient( '&', this.coreMaterial );
			this.getServer().addRecipe( recipe );
			
		}
		
	}
	
	private void setupItemEnchanter() throws Exception{
		PacketListener packetListener = new PacketListener( this );
		packetListener.addToProtocolLib();
	}
	
	public boolean isItemReinforced( ItemStack item ){
		
		ItemMeta meta = item.getItemMeta();
		if( meta == null ) return false;
		
		if( meta.hasLore() ){
			for( String string : meta.getLore() ){
				// Matches the gray colour code plus the word anywhere in a lore line, which is the
				// same text that generateReinforcablesRecipes and updateInventoryV1_2 write.
				if( string.contains( ChatColor.GRAY + "Reinforced" ) ) return true;
			}
		}
		
		return false;
	}
	
	void updateInventoryV1_2( Inventory inventory ){
		for( ItemStack itemStack : inventory.getContents() ){
			if( itemStack == null ) continue;
			ItemMeta meta = itemStack.getItemMeta();
			// Items whose display name holds the white "Reinforced" text lose that name and get
			// the gray lore line appended after any existing lore.
			if( ( meta != null ) && meta.hasDisplayName() && meta.getDisplayName().contains( ChatColor.WHITE + "Reinforced" ) ){
				meta.setDisplayName( null );
				List<String> lore = new ArrayList<String>();
				if( meta.hasLore() ) lore.addAll( meta.getLore() );
				lore.add( ChatColor.GRAY + "Reinforced" );
				meta.setLore( lore );
			}
			// The meta is written back for every non-null item, whether or not it was changed.
			itemStack.setItemMeta( meta );
		}
	}

}
