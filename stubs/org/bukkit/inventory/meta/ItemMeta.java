package org.bukkit.inventory.meta;

import java.util.*;

// Stand-in for Bukkit.
public class ItemMeta implements Cloneable {
	String displayName;
	List<String> lore;
	public boolean hasDisplayName(){ return this.displayName != null; }
	public String getDisplayName(){ return this.displayName; }
	public void setDisplayName( String name ){ this.displayName = name; }
	public boolean hasLore(){ return this.lore != null; }
	public List<String> getLore(){ return new ArrayList<>( this.lore ); }
	public void setLore( List<String> lore ){ this.lore = lore; }
	
	public ItemMeta clone(){
		try{ return (ItemMeta) super.clone(); }
		catch( CloneNotSupportedException e ){ throw new IllegalStateException( e ); }
	}
	
	public String toString(){ return ( this.displayName == null ? "" : " \"" + this.displayName + "\"" ) + ( this.lore == null ? "" : " " + this.lore ); }
}
