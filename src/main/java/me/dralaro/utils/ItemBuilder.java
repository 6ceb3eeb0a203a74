/*
 * Builds a one-item stack of a material and damage value through chained calls, each returning the
 * builder. The meta is fetched once when the builder is made, the setters change it, and build
 * writes it back onto the stack, so build must come last.
 */
package me.dralaro.utils;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

	private final ItemStack item;
	private final ItemMeta meta;

	public ItemBuilder(Material material) {
		this(material, (short) 0);
	}

	public ItemBuilder(Material material, short data) {
		item = new ItemStack(material, 1, data);
		meta = item.getItemMeta();
	}

	public ItemBuilder setDisplayName(String name) {
		// Air has no meta.
		if(meta != null) {
			meta.setDisplayName(name);
		}
		return this;
	}

	public ItemBuilder addEnchantment(Enchantment enchantment, int level) {
		// Passing true lets levels above the enchantment's normal maximum through.
		meta.addEnchant(enchantment, level, true);
		return this;
	}

	public ItemBuilder setHideEnchantment() {
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		return this;
	}

	public ItemStack build() {
		if(meta != null) {
			item.setItemMeta(meta);
		}
		return item;
	}
}
