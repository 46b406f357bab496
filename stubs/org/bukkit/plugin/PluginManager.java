// Stand-in for Bukkit.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	record Handler(EventHandler info, Method method, Listener listener){}
	public final Map<String, JavaPlugin> plugins = new HashMap<>();
	final List<Handler> handlers = new ArrayList<>();
	public JavaPlugin getPlugin(String name){ return plugins.get(name); }
	
	/**
	 * The plugin argument is unused, so nothing checks it is enabled as Bukkit does.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){
		for(Method method : listener.getClass().getMethods()){
			if(method.isAnnotationPresent(EventHandler.class)) handlers.add(new Handler(method.getAnnotation(EventHandler.class), method, listener));
		}
		handlers.sort(Comparator.comparing((Handler handler) -> handler.info().priority()));
	}
	
	public void callEvent(Event event){
		for(Handler handler : handlers){
			if(! handler.method().getParameterTypes()[0].isInstance(event) || handler.info().ignoreCancelled() && event.isCancelled()) continue;
			try{ handler.method().invoke(handler.listener(), event); }
			catch(ReflectiveOperationException e){ e.printStackTrace(); }
		}
	}
}
