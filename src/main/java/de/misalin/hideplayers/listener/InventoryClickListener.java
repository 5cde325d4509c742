/*
 * Cancels inventory clicks on the hide/show toggle item so players cannot move it; Main registers
 * this listener only when CanMoveItem is false. An item counts as the toggle when its material
 * matches either configured item and its display name matches either configured name. The two
 * checks are independent, so the hide material with the show name is also blocked.
 */
package de.misalin.hideplayers.listener;

import de.misalin.hideplayers.utils.ConfigReader;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {

		// Clicks on empty slots have no current item, so this null check must run before the meta
		// checks that dereference it.
		if(e.getCurrentItem() == null) { return; }
		if(!e.getCurrentItem().hasItemMeta()) { return; }
		if(!e.getCurrentItem().getItemMeta().hasDisplayName()) { return; }
		
		String HideMaterial = ConfigReader.getString("HidePlayerItem.Item");
		String HideDisplayname = ConfigReader.getConfigMessage("HidePlayerItem.Displayname");
		// An unrecognised material name gives null, which no item type equals, so that toggle item
		// is never matched.
		Material HideMat = Material.matchMaterial(HideMaterial);
		
		String ShowMaterial = ConfigReader.getString("ShowPlayerItem.Item");
		String ShowDisplayname = ConfigReader.getConfigMessage("ShowPlayerItem.Displayname");
		Material ShowMat = Material.matchMaterial(ShowMaterial);
		
		if(e.getCurrentItem().getType() == HideMat || e.getCurrentItem().getType() == ShowMat) {
				if(e.getCurrentItem().getItemMeta().getDisplayName().equals(HideDisplayname) 
						|| e.getCurrentItem().getItemMeta().getDisplayName().equals(ShowDisplayname)) {
					e.setCancelled(true);
				}
		}
	}
	
	
	
}
