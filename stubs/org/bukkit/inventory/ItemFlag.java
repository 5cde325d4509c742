// Stand-in for Bukkit 1.8.
package org.bukkit.inventory;

public enum ItemFlag {
	/**
	 * Only three flags.
	 */
	HIDE_ENCHANTS, HIDE_ATTRIBUTES, HIDE_UNBREAKABLE
}
