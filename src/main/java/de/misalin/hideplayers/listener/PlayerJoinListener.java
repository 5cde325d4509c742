/*
 * Hands out the toggle item on join and restores the saved hiding state. The state file is loaded
 * once into a static YamlConfiguration that PlayerInteractListener also writes through saveFile.
 * When SaveHidingState is on, a stored value of 2 gives the show item and hides other players
 * again; a value of 1, or no entry, gives the hide item. Nothing happens at all unless
 * GetItemOnJoin is true.
 */
package de.misalin.hideplayers.listener;

import de.misalin.hideplayers.utils.ConfigReader;
import de.misalin.hideplayers.utils.ItemBuilder;
import de.misalin.hideplayers.utils.VisibleManager;

import java.io.File;
import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

	/**
	 * The relative path resolves against the server's working directory.
	 */
	static File file = new File("plugins//HidePlayers", "hidingstate.yml");
	/**
	 * Loaded once when the class initialises; later edits to the file on disk are not reread.
	 */
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		final Player p = e.getPlayer();
		
		if(ConfigReader.getBoolean("GetItemOnJoin")) {
			if(ConfigReader.getBoolean("SaveHidingState")) {
				createFile();
			}
			// ItemSlot is 1-based in the config; for example, 1 becomes inventory index 0, the
			// first hotbar slot.
			int slot = ConfigReader.getInt("ItemSlot")-1;
			// Short-circuiting means getHidingState is not called when saving is off, so no entry
			// is written then. With saving on, an unknown player gets 1 stored here.
			if(!ConfigReader.getBoolean("SaveHidingState") || getHidingState(p) == 1) {
							String material = ConfigReader.getString("HidePlayerItem.Item");
					        String lore = ConfigReader.getConfigMessage("HidePlayerItem.Lore");
					        String displayname = ConfigReader.getConfigMessage("HidePlayerItem.Displayname");
					        Material mat = Material.matchMaterial(material);
					        p.getInventory().setItem(slot, new ItemBuilder(mat)
							        						.name(displayname)
							        						.lore(lore)
							        						.build());
					  
			} else if(getHidingState(p) == 2) {
							String material = ConfigReader.getString("ShowPlayerItem.Item");
					        String lore = ConfigReader.getConfigMessage("ShowPlayerItem.Lore");
					        String displayname = ConfigReader.getConfigMessage("ShowPlayerItem.Displayname");
					        Material mat = Material.matchMaterial(material);
					        p.getInventory().setItem(slot, new ItemBuilder(mat)
					        								.name(displayname)
					        								.lore(lore)
					        								.build());
					        VisibleManager.hide(p);
					        
			}
		}
		
	}
	
	
	/**
	 * Only creates an empty file if it is missing; an IOException is printed and the join goes on.
	 */
	private static void createFile() {
		if(!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	// Players without a stored state start as not hiding (1)
	private static int getHidingState(Player p) {
		// The UUID string is used as the key, so the state follows the player across name changes.
		if(cfg.isSet(p.getUniqueId().toString())) {
			return cfg.getInt(p.getUniqueId().toString());
		} else {
			cfg.set(p.getUniqueId().toString(), 1);
			saveFile();
			return 1;
		}
	}

	/**
	 * Writes the entire in-memory configuration; on an IOException the stack trace is printed and
	 * the state stays only in memory.
	 */
	public static void saveFile() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
}
