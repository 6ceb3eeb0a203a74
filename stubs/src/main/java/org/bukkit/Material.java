// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	AIR, BEACON, BLAZE_ROD, INK_SACK
}
