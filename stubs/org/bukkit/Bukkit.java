// Stand-in for Bukkit 1.8. Its main does a server's part: it enables the plug-in named by plugin.yml,
// then takes a player action a line from standard input, fires its event and prints the outcome.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static final ConsoleCommandSender console = new ConsoleCommandSender();
	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static PluginManager pluginManager;

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	// Starts anew with no one online and enables the plug-in in plugins/<name>.
	public static void load() throws ReflectiveOperationException {
		// Unlike a real server, every call builds a new PluginManager and clears who is online, so
		// earlier listeners and Player objects are dropped.
		pluginManager = new PluginManager();
		players.clear();
		YamlConfiguration description = new YamlConfiguration();
		description.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.init(new File("plugins", description.getString("name")));
		plugin.onEnable();
	}

	// join NAME, quit NAME, use NAME SLOT (right-click holding it), drop NAME SLOT, click NAME SLOT
	public static Event handle(String line) {
		String[] args = line.trim().split(" +");
		if (args[0].equals("join")) {
			players.put(args[1], new Player(args[1]));
		}
		Player p = players.get(args[1]);
		int slot = args.length > 2 ? Integer.parseInt(args[2]) - 1 : 0;
		Event event = event(args[0], p, slot);
		pluginManager.callEvent(event);
		if (event instanceof PlayerQuitEvent) {
			players.remove(args[1]);
		} else if (event instanceof PlayerDropItemEvent && !event.isCancelled()) {
			// An uncancelled drop only empties the slot; a real server also spawns an item entity.
			p.getInventory().setItem(slot, null);
		}
		return event;
	}

	private static Event event(String action, Player p, int slot) {
		ItemStack item = p.getInventory().getItem(slot);
		switch (action) {
		case "join":
			return new PlayerJoinEvent(p);
		case "quit":
			return new PlayerQuitEvent(p);
		case "use":
			p.getInventory().setHeldItemSlot(slot);
			return new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR);
		case "drop":
			return new PlayerDropItemEvent(p, new Item(item));
		case "click":
			return new InventoryClickEvent(p, item);
		}
		throw new IllegalArgumentException(action);
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				System.out.println("cancelled: " + handle(line).isCancelled());
				for (Player p : players.values()) {
					System.out.println("  " + p);
				}
			} catch (RuntimeException e) {
				System.out.println("could not run '" + line + "': " + e);
			}
		}
	}
}
