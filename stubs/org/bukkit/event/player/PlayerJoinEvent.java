// Stand-in for Bukkit 1.8.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Cancellable here, unlike Bukkit's.
 */
public class PlayerJoinEvent extends Event {

	public PlayerJoinEvent(Player player) {
		super(player);
	}
}
