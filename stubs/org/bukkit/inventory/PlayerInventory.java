// Stand-in for Bukkit 1.8.
package org.bukkit.inventory;

// The hotbar only: slots 0 to 8.
public class PlayerInventory {

	private final ItemStack[] items = new ItemStack[9];
	private int heldItemSlot;

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}
}
