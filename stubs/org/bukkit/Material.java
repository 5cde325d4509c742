// Stand-in for Bukkit 1.8.
package org.bukkit;

public enum Material {
	STONE, STICK, BLAZE_ROD, SLIME_BALL, MAGMA_CREAM;

	public static Material matchMaterial(String name) {
		try {
			// Bukkit also accepts numeric ids.
			return valueOf(name.toUpperCase().replace(' ', '_'));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
