// Stand-in for Bukkit.
package org.bukkit.inventory;

import java.util.*;
import java.util.stream.IntStream;
import org.bukkit.Material;

public class ShapedRecipe {
	final ItemStack result;
	String[] shape;
	final Map<Character, Material> ingredients = new HashMap<>();
	public ShapedRecipe(ItemStack result){ this.result = result; }
	public void shape(String... shape){ this.shape = shape; }
	public void setIngredient(char key, Material ingredient){ ingredients.put(key, ingredient); }
	public ItemStack getResult(){ return new ItemStack(result); }
	/**
	 * Needs a full three-by-three shape; Bukkit also fits smaller shapes anywhere.
	 */
	public boolean matches(Material[] grid){ return IntStream.range(0, 9).allMatch(i -> grid[i] == ingredients.getOrDefault(shape[i / 3].charAt(i % 3), Material.AIR)); }
}
