// Stand-in for Bukkit 1.8.
package org.bukkit;

public enum DyeColor {
	/**
	 * Bukkit's first eight only.
	 */
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY;

	public byte getData() {
		return (byte) ordinal();
	}
}
