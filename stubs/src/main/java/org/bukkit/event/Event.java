// Stand-in for Bukkit's Event, PlayerEvent and Cancellable.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {

	protected final Player player;
	/**
	 * Any event here is cancellable, unlike Bukkit.
	 */
	private boolean cancelled;

	public Event(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
