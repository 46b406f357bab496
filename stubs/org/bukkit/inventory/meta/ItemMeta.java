package org.bukkit.inventory.meta;

import java.util.*;

// Stand-in for Bukkit.
public class ItemMeta implements Cloneable {
	String displayName;
	List<String> lore;
	public boolean hasDisplayName(){ return displayName != null; }
	public String getDisplayName(){ return displayName; }
	public void setDisplayName( String name ){ displayName = name; }
	public boolean hasLore(){ return lore != null; }
	public List<String> getLore(){ return new ArrayList<>( lore ); }
	public void setLore( List<String> lore ){ this.lore = lore; }
	
	public ItemMeta clone(){
		try{ return (ItemMeta) super.clone(); }
		catch( CloneNotSupportedException e ){ throw new IllegalStateException( e ); }
	}
	
	public String toString(){ return ( displayName == null ? "" : " \"" + displayName + "\"" ) + ( lore == null ? "" : " " + lore ); }
}
