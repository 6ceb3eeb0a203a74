// Stand-in for a Bukkit 1.8 server: loads plugins/*.jar, then runs the actions read from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	final ConsoleCommandSender console = new ConsoleCommandSender();
	final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	public Server() {
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Event join(Player player) {
		players.put(player.name, player);
		return call(new PlayerJoinEvent(player));
	}

	public Event use(Player player, int slot) {
		if (slot < 0 || slot > 8) {
			throw new IllegalArgumentException("hotbar slot " + slot);
		}
		player.heldSlot = slot;
		return call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
	}

	public Event click(Player player, int slot) {
		return call(new InventoryClickEvent(player, player.openInventory != null ? player.openInventory : player.getInventory(), slot));
	}

	private Event call(Event event) {
		pluginManager.callEvent(event);
		return event;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
			Reader pluginYml = new InputStreamReader(loader.findResource("plugin.yml").openStream());
			String main = org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(pluginYml).getString("main");
			((JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance()).onEnable();
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] a = line.trim().split(" +");
			Event event;
			try {
				if (a[0].equals("join") && a.length > 1) {
					event = server.join(new Player(a[1], Arrays.copyOfRange(a, 2, a.length)));
				} else if (a[0].matches("use|click") && a.length == 3) {
					Player player = server.players.get(a[1]);
					int slot = Integer.parseInt(a[2]);
					event = a[0].equals("use") ? server.use(player, slot) : server.click(player, slot);
				} else {
					throw new IllegalArgumentException(line);
				}
			} catch (RuntimeException e) {
				System.out.println("usage: join NAME [PERMISSION...] | use NAME SLOT | click NAME SLOT");
				continue;
			}
			System.out.println("cancelled: " + event.isCancelled());
			for (Player p : server.players.values()) {
				System.out.println(p + " hides " + p.hidden + ", heard " + p.sounds + ", holds " + p.getItemInHand() + (p.openInventory == null ? "" : ", sees " + p.openInventory));
				p.sounds.clear();
			}
		}
	}
}
