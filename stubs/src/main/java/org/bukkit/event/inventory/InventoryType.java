// Stand-in for Bukkit's InventoryType.
package org.bukkit.event.inventory;

public enum InventoryType {
	BREWING(4), PLAYER(36);

	public final int size;

	InventoryType(int size) {
		this.size = size;
	}
}
