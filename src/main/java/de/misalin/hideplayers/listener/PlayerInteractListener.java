/*
 * Turns a right click with the toggle item into a visibility switch. The hide item calls
 * VisibleManager.hide and swaps in the show item; the show item does the reverse. Both items are
 * rebuilt from the config on every interact, so the swapped-in item always matches what the click
 * and drop listeners compare against. When SaveHidingState is on, each switch is written to the
 * shared hiding-state file that PlayerJoinListener reads on the next join.
 */
package de.misalin.hideplayers.listener;

import de.misalin.hideplayers.utils.ConfigReader;
import de.misalin.hideplayers.utils.ItemBuilder;
import de.misalin.hideplayers.utils.VisibleManager;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractListener implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {

		final Player p = e.getPlayer();
		
		String HideMaterial = ConfigReader.getString("HidePlayerItem.Item");
		String HideLore = ConfigReader.getConfigMessage("HidePlayerItem.Lore");
		String HideDisplayname = ConfigReader.getConfigMessage("HidePlayerItem.Displayname");
		Material HideMat = Material.matchMaterial(HideMaterial);
		
		String ShowMaterial = ConfigReader.getString("ShowPlayerItem.Item");
		String ShowLore = ConfigReader.getConfigMessage("ShowPlayerItem.Lore");
		String ShowDisplayname = ConfigReader.getConfigMessage("ShowPlayerItem.Displayname");
		Material ShowMat = Material.matchMaterial(ShowMaterial);

		// These stacks are built before any action or item check, so they are created even for
		// interactions that do nothing.
		ItemStack HidePlayer = new ItemBuilder(HideMat).name(HideDisplayname)
				.lore(HideLore)
				.build();
		ItemStack ShowPlayer = new ItemBuilder(ShowMat).name(ShowDisplayname)
				.lore(ShowLore)
				.build();

		if (p.getItemInHand() == null) {
			return;
		}
		// Left clicks and physical actions such as pressure plates are ignored; only right clicks
		// toggle.
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (p.getItemInHand().hasItemMeta() && p.getItemInHand().getItemMeta().hasDisplayName()) {
				// Lore is not compared; material and display name alone identify which toggle item
				// is held.
				if (p.getItemInHand().getType() == HideMat
						&& p.getItemInHand().getItemMeta().getDisplayName().equals(HideDisplayname)) {
					VisibleManager.hide(p);
					setHidingState(p, 2); //2 = player is hiding
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 5);
					p.setItemInHand(ShowPlayer);

				} else if (p.getItemInHand().getType() == ShowMat
						&& p.getItemInHand().getItemMeta().getDisplayName().equals(ShowDisplayname)) {
					VisibleManager.show(p);
					setHidingState(p, 1); //1 = player is NOT hiding
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 5);
					p.setItemInHand(HidePlayer);
				}
			}
		}
	}

	/**
	 * Writes the state into PlayerJoinListener's shared configuration under the player's UUID and
	 * saves the whole file at once. Nothing is stored when SaveHidingState is false, so a later
	 * join falls back to the hide item.
	 */
	private static void setHidingState(Player p, int i) {
		if(ConfigReader.getBoolean("SaveHidingState")) {
			PlayerJoinListener.cfg.set(p.getUniqueId().toString(), i);
			PlayerJoinListener.saveFile();	
		}
	}

}
