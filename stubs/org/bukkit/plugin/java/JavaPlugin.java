// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
	public String name;
	public File dataFolder;
	YamlConfiguration config;
	public void onEnable(){}
	public void onDisable(){}
	public Server getServer(){ return Bukkit.getServer(); }
	/**
	 * Plain named logger, unlike Bukkit's PluginLogger, which prefixes messages with the plugin
	 * name.
	 */
	public Logger getLogger(){ return Logger.getLogger(name); }
	
	public YamlConfiguration getConfig(){
		if(config == null){
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
			config.setDefaults(YamlConfiguration.loadConfiguration(getClass().getResourceAsStream("/config.yml")));
		}
		return config;
	}
	
	public void saveConfig(){
		try{ getConfig().save(dataFolder + "/config.yml"); }
		catch(IOException e){ getLogger().severe(e.toString()); }
	}
}
