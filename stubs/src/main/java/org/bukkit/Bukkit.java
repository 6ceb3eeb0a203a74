// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Returns the server itself; Bukkit returns a ConsoleCommandSender.
	 */
	public static Server getConsoleSender() {
		return server;
	}

	public static Inventory createInventory(Object owner, InventoryType type, String title) {
		return new Inventory(type, title);
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}
}
