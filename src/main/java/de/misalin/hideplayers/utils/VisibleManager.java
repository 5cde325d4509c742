/*
 * Keeps the shared Main.hide collection and players' views in step: hide adds a player and hides
 * everyone online from them, show undoes both, joiners are hidden from every player in the
 * collection, and quitters leave it.
 */
package de.misalin.hideplayers.utils;

import de.misalin.hideplayers.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class VisibleManager implements Listener {

	public static void hide(Player p) {
		Main.hide.add(p);
		for(Player all : Bukkit.getOnlinePlayers()) {
			p.hidePlayer(all);
		}
	}

	public static void show(Player p) {
		Main.hide.remove(p);
		for(Player all : Bukkit.getOnlinePlayers()) {
			p.showPlayer(all);
		}
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		for(Player hiding : Main.hide) {
			hiding.hidePlayer(e.getPlayer());
		}
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Main.hide.remove(e.getPlayer());
	}

}
