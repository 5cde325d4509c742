// Stand-in for Bukkit 1.8.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), YELLOW('e'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Keeps an upper-case code as written; Bukkit lower-cases it.
		return text.replaceAll(java.util.regex.Pattern.quote("" + altColorChar) + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
