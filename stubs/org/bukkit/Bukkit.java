package org.bukkit;

import java.util.*;

// Stand-in for Bukkit.
public final class Bukkit {
	static Server server;
	public static Server getServer(){ return server; }
	public static List<World> getWorlds(){ return new ArrayList<>( server.worlds.values() ); }
}
