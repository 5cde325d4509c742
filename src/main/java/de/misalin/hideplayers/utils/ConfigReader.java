/*
 * Static shortcuts to the plugin's config through Main.plugin, usable only after onEnable has set
 * that field. getConfigMessage also turns '&' colour codes into Minecraft colour codes; the other
 * getters return raw values.
 */
package de.misalin.hideplayers.utils;

import de.misalin.hideplayers.main.Main;

import org.bukkit.ChatColor;

public class ConfigReader {

	public static String getConfigMessage(String configPath) {
		return ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString(configPath));
	}
	
	public static boolean getBoolean(String configPath) {
		// Missing keys give Bukkit's defaults: false here and 0 from getInt.
		return Main.plugin.getConfig().getBoolean(configPath);
	}
	
	public static String getString(String configPath) {
		return Main.plugin.getConfig().getString(configPath);
	}
	
	public static int getInt(String configPath) {
		return Main.plugin.getConfig().getInt(configPath);
	}
	
}
