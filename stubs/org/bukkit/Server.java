// Stand-in for the game server: hosts the plug-in named by plugin.yml, turns typed commands into events.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.event.world.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.wrappers.nbt.NbtFactory;

public class Server {
	final File folder;
	final PluginManager pluginManager = new PluginManager();
	final List<ShapedRecipe> recipes = new ArrayList<>();
	final Map<String, World> worlds = new LinkedHashMap<>();
	final Map<String, Player> players = new HashMap<>();
	public final JavaPlugin plugin;
	
	public static void main(String[] args) throws Exception{
		new Server(new File("target/server"), ! "false".equals(System.getProperty("protocollib"))).run(new Scanner(System.in));
	}
	
	public Server(File folder, boolean protocolLib) throws Exception{
		this.folder = folder;
		Bukkit.server = this;
		// ProtocolLib is registered but never enabled, unlike on a Bukkit server.
		if(protocolLib) pluginManager.plugins.put("ProtocolLib", new ProtocolLibrary());
		worlds.put("world", new World("world", new File(folder, "world")));
		// Only the one plug-in whose main class /plugin.yml names is loaded, where Bukkit loads
		// every plug-in jar in its plugins folder.
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.name = description.get("name");
		plugin.dataFolder = new File(folder, "plugins/" + plugin.name);
		pluginManager.plugins.put(plugin.name, plugin);
		plugin.onEnable();
		System.out.println("enabled " + plugin.name);
	}
	
	public PluginManager getPluginManager(){ return pluginManager; }
	public boolean addRecipe(ShapedRecipe recipe){ return recipes.add(recipe); }
	
	public void run(Scanner in) throws IOException{
		for(String line; in.hasNextLine() && ! (line = in.nextLine().trim()).equals("stop");){
			try{ exec(line.split("\\s+")); }
			catch(RuntimeException e){ System.out.println(e instanceof ArrayIndexOutOfBoundsException ? "short of arguments: " + line : e.getMessage()); }
		}
		plugin.onDisable();
		for(World world : worlds.values()) world.save();
		System.out.println("stopped");
	}
	
	void exec(String[] a) throws IOException{
		Player player = a[0].matches("give|craft|inv|open|place|damage|break|send") ? find(players, a[1], "player") : null;
		ItemStack[] contents = player == null ? null : player.getInventory().getContents();
		switch(a[0]){
			case "load" -> {
				worlds.put(a[1], new World(a[1], new File(folder, a[1])));
				fire(new WorldLoadEvent(), null, null, worlds.get(a[1]));
			}
			case "unload" -> {
				// The world is saved and dropped even if the unload event is cancelled, which
				// Bukkit would honour.
				fire(new WorldUnloadEvent(), null, null, find(worlds, a[1], "world")).world.save();
				worlds.remove(a[1]);
			}
			case "join" -> fire(new PlayerJoinEvent(), players.computeIfAbsent(a[1], Player::new), null, null);
			case "open" -> fire(new InventoryOpenEvent(), player, null, null);
			case "give" -> {
				ItemStack item = new ItemStack(Material.valueOf(a[2]), Integer.parseInt(a[3]));
				var meta = item.getItemMeta();
				if(a.length > 4) meta.setDisplayName(a[4].replace('&', '\u00a7'));
				item.setItemMeta(meta);
				give(player, item);
			}
			case "craft" -> {
				Material[] grid = Arrays.stream(a, 2, 11).map(Material::valueOf).toArray(Material[]::new);
				ShapedRecipe recipe = recipes.stream().filter(candidate -> candidate.matches(grid)).findFirst().orElse(null);
				if(recipe == null) System.out.println("no recipe");
				else give(player, recipe.getResult());
			}
			case "inv" -> {
				for(int slot = 0; slot < contents.length; slot++) if(contents[slot] != null) System.out.println(slot + ": " + contents[slot]);
			}
			case "place" -> {
				int slot = Integer.parseInt(a[2]);
				BlockPlaceEvent event = new BlockPlaceEvent();
				event.item = Objects.requireNonNull(contents[slot], "slot " + slot + " is empty");
				Block block = block(a, 3);
				block.setType(event.item.getType());
				// A cancelled place still keeps the block and uses up the item, unlike Bukkit,
				// which undoes both.
				fire(event, player, block, null);
				if(--event.item.amount == 0) contents[slot] = null;
			}
			case "damage" -> fire(new BlockDamageEvent(), player, block(a, 2), null);
			case "break" -> {
				Block block = block(a, 2);
				if(fire(new BlockBreakEvent(), player, block, null).isCancelled()) System.out.println("break cancelled");
				else block.setType(Material.AIR);
			}
			case "explode" -> {
				Block center = block(a, 1);
				int radius = Integer.parseInt(a[5]);
				EntityExplodeEvent event = new EntityExplodeEvent();
				center.getWorld().blocks.forEach((position, type) -> {
					if(type != Material.AIR && position.distance(center.toVector()) <= radius) event.blocks.add(new Block(center.getWorld(), position));
				});
				// Listed blocks are cleared even if the event is cancelled, unlike Bukkit, where a
				// cancelled explosion breaks none.
				fire(event, null, null, center.getWorld());
				System.out.println("destroyed " + event.blocks);
				for(Block block : event.blocks) block.setType(Material.AIR);
			}
			case "send" -> {
				ItemStack[] sent = a.length > 2 ? new ItemStack[] { contents[Integer.parseInt(a[2])] } : contents.clone();
				for(int i = 0; i < sent.length; i++) if(sent[i] != null) sent[i] = new ItemStack(sent[i]);
				ProtocolLibrary protocolLib = ProtocolLibrary.getProtocolManager();
				if(protocolLib != null) protocolLib.sendServerPacket(a.length > 2 ? 103 : 104, a.length > 2 ? sent[0] : sent);
				for(ItemStack item : sent) if(item != null) System.out.println("sent " + item + (NbtFactory.fromItemTag(item).containsKey("ench") ? " with glint" : ""));
			}
			default -> System.out.println("unknown command " + a[0]);
		}
	}
	
	<E extends Event> E fire(E event, Player player, Block block, World world){
		event.player = player;
		event.block = block;
		event.world = world;
		System.out.println(event.getClass().getSimpleName() + " " + (block != null ? block : world != null ? world.getName() : player.getName()));
		pluginManager.callEvent(event);
		return event;
	}
	
	void give(Player player, ItemStack item){
		System.out.println(player.getName() + " got " + item + " in slot " + player.getInventory().addItem(item));
	}
	
	<T> T find(Map<String, T> map, String name, String kind){
		if(! map.containsKey(name)) throw new IllegalArgumentException("unknown " + kind + " " + name);
		return map.get(name);
	}
	
	Block block(String[] a, int i){
		return find(worlds, a[i], "world").getBlockAt(Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]), Integer.parseInt(a[i + 3]));
	}
}
