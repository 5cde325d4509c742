/*
 * Plugin entry point: stores itself in the static plugin field, writes the default config, prints
 * a banner and registers the listeners. The click and drop blockers are registered only when their
 * config flags forbid moving or dropping the item, and those flags are read once here.
 */
package de.misalin.hideplayers.main;

import de.misalin.hideplayers.listener.InventoryClickListener;
import de.misalin.hideplayers.listener.PlayerDropItemListener;
import de.misalin.hideplayers.listener.PlayerInteractListener;
import de.misalin.hideplayers.listener.PlayerJoinListener;
import de.misalin.hideplayers.utils.ConfigReader;
import de.misalin.hideplayers.utils.VisibleManager;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String prefix;
	public static ArrayList<Player> hide =  new ArrayList<Player>();
	/**
	 * ConfigReader reads through this field, so it must be assigned before any config access in
	 * onEnable.
	 */
	public static Main plugin;
		
	@Override
	public void onEnable() {
		
		plugin = this;
		
		// copyDefaults merges bundled default keys into the loaded config, and saveDefaultConfig
		// writes config.yml only if it does not exist yet.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		
		// The trailing space lets later messages be appended directly after the prefix.
		prefix = ConfigReader.getConfigMessage("Prefix") + " ";
		Bukkit.getConsoleSender().sendMessage(ChatColor.GRAY + "=====================");
		Bukkit.getConsoleSender().sendMessage(prefix);
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "Coded by " + ChatColor.RED + "Tavrolin");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GRAY + "=====================");
		registerEvents();
		Bukkit.getConsoleSender().sendMessage(prefix + ConfigReader.getConfigMessage("EnablingMessage"));
		
	}
	
	
	private void registerEvents() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new PlayerInteractListener(), this);
		pm.registerEvents(new PlayerJoinListener(), this);
		pm.registerEvents(new VisibleManager(), this);
		// These flags are checked only at enable, so changing CanMoveItem or CanDropItem takes
		// effect only after the plugin is enabled again.
		if(!ConfigReader.getBoolean("CanMoveItem")) {
			pm.registerEvents(new InventoryClickListener(), this);
		}
		if(!ConfigReader.getBoolean("CanDropItem")) {
			pm.registerEvents(new PlayerDropItemListener(), this);
		}
	
		
	}
	
	
}
