package org.bukkit;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.util.Vector;

// Stand-in for Bukkit: block types by position, kept in the folder's blocks.txt.
public class World {
	final String name;
	final File folder, file;
	public final Map<Vector, Material> blocks = new HashMap<>();
	
	public World( String name, File folder ) throws IOException{
		this.name = name;
		this.folder = folder;
		this.file = new File( folder, "blocks.txt" );
		if( this.file.exists() ) for( String line : Files.readAllLines( this.file.toPath() ) ){
			String[] split = line.split( " " );
			this.blocks.put( new Vector( Integer.parseInt( split[0] ), Integer.parseInt( split[1] ), Integer.parseInt( split[2] ) ), Material.valueOf( split[3] ) );
		}
	}
	
	public String getName(){ return this.name; }
	public File getWorldFolder(){ return this.folder; }
	public Block getBlockAt( int x, int y, int z ){ return new Block( this, new Vector( x, y, z ) ); }
	
	public void save() throws IOException{
		List<String> lines = new ArrayList<>();
		this.blocks.forEach( ( position, type ) -> lines.add( position + " " + type ) );
		this.folder.mkdirs();
		Files.write( this.file.toPath(), lines );
	}
}
