// Stand-in for Bukkit: block types by position, kept in the folder's blocks.txt.
package org.bukkit;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class World {
	final String name;
	final File folder, file;
	public final Map<Vector, Material> blocks = new HashMap<>();
	
	public World(String name, File folder) throws IOException{
		this.name = name;
		this.folder = folder;
		file = new File(folder, "blocks.txt");
		if(file.exists()) for(String line : Files.readAllLines(file.toPath())){
			Scanner scanner = new Scanner(line);
			blocks.put(new Vector(scanner.nextInt(), scanner.nextInt(), scanner.nextInt()), Material.valueOf(scanner.next()));
		}
	}
	
	public String getName(){ return name; }
	public File getWorldFolder(){ return folder; }
	public Block getBlockAt(int x, int y, int z){ return new Block(this, new Vector(x, y, z)); }
	
	/**
	 * Unlike Bukkit's save, this writes only the block map to blocks.txt and may throw
	 * IOException.
	 */
	public void save() throws IOException{
		folder.mkdirs();
		Files.write(file.toPath(), blocks.entrySet().stream().map(entry -> entry.getKey() + " " + entry.getValue()).toList());
	}
}
