// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;

/**
 * Not abstract here, unlike Bukkit's JavaPlugin.
 */
public class JavaPlugin {

	public void onEnable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}
}
