// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final Inventory inventory;
	private final ItemStack currentItem;

	public InventoryClickEvent(Player whoClicked, Inventory inventory, int slot) {
		super(whoClicked);
		this.inventory = inventory;
		currentItem = inventory.getItem(slot);
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public Player getWhoClicked() {
		return player;
	}

	/**
	 * The inventory passed in, not Bukkit's view-based top inventory.
	 */
	public Inventory getInventory() {
		return inventory;
	}
}
