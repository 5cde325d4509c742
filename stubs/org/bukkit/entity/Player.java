// Stand-in for Bukkit 1.8.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.inventory.*;

public class Player {

	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<Player> hidden = new HashSet<>();
	private Sound lastSound;

	public Player(String name) {
		this.name = name;
	}

	// as an offline-mode server gives it, so it stays the same across restarts
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItem(inventory.getHeldItemSlot());
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItem(inventory.getHeldItemSlot(), item);
	}

	public Location getLocation() {
		// A fresh, empty Location each time, with no world or coordinates.
		return new Location();
	}

	public void hidePlayer(Player player) {
		if (player != this) {
			hidden.add(player);
		}
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// Only the sound is kept; location, volume and pitch are ignored.
		lastSound = sound;
	}

	// name, filled hotbar slots, whom it cannot see, the last sound it heard
	@Override
	public String toString() {
		String s = name + ":";
		for (int i = 0; i < 9; i++) {
			s += inventory.getItem(i) == null ? "" : " [" + (i + 1) + "] " + inventory.getItem(i);
		}
		s += " | cannot see:";
		for (Player other : Bukkit.getOnlinePlayers()) {
			s += canSee(other) ? "" : " " + other.name;
		}
		return s + " | last sound: " + lastSound;
	}
}
