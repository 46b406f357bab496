package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.*;

// Stand-in for Bukkit: potion effect changes and effects are printed.
public class Player {
	final String name;
	final Inventory inventory = new Inventory();
	final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
	public Player( String name ){ this.name = name; }
	public String getName(){ return this.name; }
	public Inventory getInventory(){ return this.inventory; }
	
	public boolean addPotionEffect( PotionEffect effect, boolean force ){
		this.effects.put( effect.getType(), effect );
		System.out.println( this.name + " gets " + effect );
		return true;
	}
	
	public void removePotionEffect( PotionEffectType type ){
		if( this.effects.remove( type ) != null ) System.out.println( this.name + " loses " + type );
	}
	
	public <T> void playEffect( Location location, Effect effect, T data ){
		System.out.println( this.name + " sees " + effect + " of " + data + " at " + location );
	}
}
