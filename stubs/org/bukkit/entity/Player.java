// Stand-in for Bukkit: prints its potion effect changes and effects.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.*;

public class Player {
	final String name;
	final Inventory inventory = new Inventory();
	final Set<PotionEffectType> effects = EnumSet.noneOf(PotionEffectType.class);
	public Player(String name){ this.name = name; }
	public String getName(){ return name; }
	public Inventory getInventory(){ return inventory; }
	
	public boolean addPotionEffect(PotionEffect effect, boolean force){
		// Only the type is kept, with no expiry, unlike Bukkit, where effects run out.
		effects.add(effect.getType());
		System.out.println(name + " gets " + effect);
		return true;
	}
	
	public void removePotionEffect(PotionEffectType type){
		if(effects.remove(type)) System.out.println(name + " loses " + type);
	}
	
	public <T> void playEffect(Block location, Effect effect, T data){
		System.out.println(name + " sees " + effect + " of " + data + " at " + location.toVector());
	}
}
