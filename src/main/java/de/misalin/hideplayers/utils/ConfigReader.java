package de.misalin.hideplayers.utils;

import de.misalin.hideplayers.main.Main;

import org.bukkit.ChatColor;

public class ConfigReader {

	public static String getConfigMessage(String configPath) {
		String message = ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString(configPath));
		return message;
	}
	
	public static boolean getBoolean(String configPath) {
		boolean value = Main.plugin.getConfig().getBoolean(configPath);
		return value;
	}
	
	public static String getString(String configPath) {
		String string = Main.plugin.getConfig().getString(configPath);
		return string;
	}
	
	public static int getInt(String configPath) {
		int slot = Main.plugin.getConfig().getInt(configPath);
		return slot;
	}
	
}
