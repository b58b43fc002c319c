// Stand-in of the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe {

	private final ItemStack result;
	private String[] rows;
	private final Map<Character, Material> ingredients = new LinkedHashMap<Character, Material>();

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	/**
	 * Takes rows unchecked; Bukkit rejects more than three rows or columns.
	 */
	public ShapedRecipe shape(String... shape) {
		this.rows = shape;
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
		return this;
	}

	public ItemStack getResult() {
		return result;
	}

	@Override
	public String toString() {
		return "Recipe " + Arrays.toString(rows) + " " + ingredients + " gives " + result;
	}
}
