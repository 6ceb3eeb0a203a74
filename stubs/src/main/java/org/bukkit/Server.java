// Stand-in for a Bukkit 1.8 server and its console.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	/**
	 * Replaces Bukkit's server each time; Bukkit's setServer refuses a second.
	 */
	public Server() {
		Bukkit.server = this;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Not in Bukkit's Server: fires a join, right-click-air or menu-click event for one console
	 * line, then reports cancellation plus each player's hidden set, sounds since the last report,
	 * held item and open menu; bad lines give usage.
	 */
	public String act(String line) {
		String[] a = line.trim().split(" +");
		Event event;
		try {
			Player player = players.get(a[1]);
			if (a[0].equals("join")) {
				player = new Player(a[1], Arrays.copyOfRange(a, 2, a.length));
				players.put(a[1], player);
				event = pluginManager.callEvent(new PlayerJoinEvent(player));
			} else if (a[0].equals("use") && a.length == 3 && a[2].matches("[0-8]")) {
				player.heldSlot = Integer.parseInt(a[2]);
				event = pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
			} else if (a[0].equals("click") && a.length == 3) {
				event = pluginManager.callEvent(new InventoryClickEvent(player, player.openInventory != null ? player.openInventory : player.getInventory(), Integer.parseInt(a[2])));
			} else {
				throw new IllegalArgumentException();
			}
		} catch (RuntimeException e) {
			return "usage: join NAME [PERMISSION...] | use NAME SLOT | click NAME SLOT\n";
		}
		String report = "cancelled: " + event.isCancelled() + "\n";
		for (Player p : players.values()) {
			report += p + " hides " + p.hidden + ", heard " + p.sounds + ", holds " + p.getItemInHand() + (p.openInventory == null ? "" : ", sees " + p.openInventory) + "\n";
			p.sounds.clear();
		}
		return report;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
			URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
			String main = org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(new InputStreamReader(loader.findResource("plugin.yml").openStream())).getString("main");
			((JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance()).onEnable();
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			System.out.print(server.act(in.nextLine()));
		}
	}
}
