// Stand-in for Bukkit 1.8.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final ItemStack current;

	/**
	 * No slot, click type or view.
	 */
	public InventoryClickEvent(Player player, ItemStack current) {
		super(player);
		this.current = current;
	}

	public ItemStack getCurrentItem() {
		return current;
	}
}
