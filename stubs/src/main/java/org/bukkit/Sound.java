// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound {
	FIREWORK_BLAST, NOTE_PLING
}
