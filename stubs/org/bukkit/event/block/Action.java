// Stand-in for Bukkit 1.8.
package org.bukkit.event.block;

public enum Action {
	/**
	 * PHYSICAL is missing.
	 */
	LEFT_CLICK_AIR, LEFT_CLICK_BLOCK, RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
