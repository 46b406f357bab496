package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.configuration.file.YamlConfiguration;

// Stand-in for Bukkit.
public abstract class JavaPlugin {
	public String name;
	public File dataFolder;
	YamlConfiguration config;
	public void onEnable(){}
	public void onDisable(){}
	public Server getServer(){ return Bukkit.getServer(); }
	public Logger getLogger(){ return Logger.getLogger( this.name ); }
	
	public YamlConfiguration getConfig(){
		if( this.config == null ){
			this.config = YamlConfiguration.loadConfiguration( new File( this.dataFolder, "config.yml" ) );
			this.config.setDefaults( YamlConfiguration.loadConfiguration( this.getClass().getResourceAsStream( "/config.yml" ) ) );
		}
		return this.config;
	}
	
	public void saveConfig(){
		try{ this.getConfig().save( this.dataFolder + "/config.yml" ); }
		catch( IOException e ){ this.getLogger().severe( "Could not save config.yml: " + e ); }
	}
}
