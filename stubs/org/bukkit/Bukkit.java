// Stand-in for Bukkit.
package org.bukkit;

import java.util.List;

public final class Bukkit {
	/**
	 * Bukkit has setServer for this, but the stub has no setter, so only code in this package can
	 * assign it.
	 */
	static Server server;
	public static Server getServer(){ return server; }
	public static List<World> getWorlds(){ return List.copyOf(server.worlds.values()); }
}
