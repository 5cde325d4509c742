/*
 * Cancels drops of the hide/show toggle item; Main registers this listener only when CanDropItem
 * is false. Matching uses the same rule as the inventory click check: either configured material
 * plus either configured display name.
 */
package de.misalin.hideplayers.listener;

import de.misalin.hideplayers.utils.ConfigReader;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class PlayerDropItemListener implements Listener {
	
	@EventHandler
	public void onItemDrop(PlayerDropItemEvent e) {
		
		// Plain items without meta or a custom name can never be the toggle, so they return early
		// and drop normally.
		if(!e.getItemDrop().getItemStack().hasItemMeta()) { return; }
		if(!e.getItemDrop().getItemStack().getItemMeta().hasDisplayName()) { return; }
		
		String HideMaterial = ConfigReader.getString("HidePlayerItem.Item");
		String HideDisplayname = ConfigReader.getConfigMessage("HidePlayerItem.Displayname");
		Material HideMat = Material.matchMaterial(HideMaterial);
		
		String ShowMaterial = ConfigReader.getString("ShowPlayerItem.Item");
		String ShowDisplayname = ConfigReader.getConfigMessage("ShowPlayerItem.Displayname");
		Material ShowMat = Material.matchMaterial(ShowMaterial);
		
		if(e.getItemDrop().getItemStack().getType() == HideMat || e.getItemDrop().getItemStack().getType() == ShowMat) {
			if(e.getItemDrop().getItemStack().getItemMeta().getDisplayName().equals(HideDisplayname) 
					|| e.getItemDrop().getItemStack().getItemMeta().getDisplayName().equals(ShowDisplayname)) {
				// Cancelling the drop keeps the item with the player instead of spawning it on the
				// ground.
				e.setCancelled(true);
			}
		}
		
		
		
	}

}
