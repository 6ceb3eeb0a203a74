// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.event.inventory.InventoryType;

/**
 * Array-backed class here, unlike Bukkit, where Inventory is an interface.
 */
public class Inventory {

	private final ItemStack[] items;
	private final String name;

	public Inventory(InventoryType type, String name) {
		items = new ItemStack[type.size];
		this.name = name;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name + " " + Arrays.toString(items);
	}
}
