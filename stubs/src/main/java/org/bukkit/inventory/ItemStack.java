// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final short damage;
	private ItemMeta meta;

	/**
	 * Amount is dropped, unlike Bukkit.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.damage = damage;
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		// Returns stored meta, not Bukkit's copy.
		return type == Material.AIR ? null : meta != null ? meta : new ItemMeta();
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public void setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta;
	}

	@Override
	public String toString() {
		return type + ":" + damage + (meta == null ? "" : " " + meta);
	}
}
