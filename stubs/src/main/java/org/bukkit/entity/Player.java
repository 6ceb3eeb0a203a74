// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player {

	private final String name;
	private final List<String> permissions;
	public final Set<Player> hidden = new LinkedHashSet<>();
	public final List<Sound> sounds = new ArrayList<>();
	private final Inventory inventory = new Inventory(InventoryType.PLAYER, "container.inventory");
	public Inventory openInventory;
	public int heldSlot;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(heldSlot);
		return item == null ? new ItemStack(Material.AIR, 1, (short) 0) : item;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inv) {
		openInventory = inv;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	/**
	 * Only names given at join count; Bukkit also weighs ops and defaults.
	 */
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public Location getLocation() {
		return new Location();
	}

	/**
	 * Only records the sound; Bukkit plays it to the client.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
	}

	@Override
	public String toString() {
		return name;
	}
}
