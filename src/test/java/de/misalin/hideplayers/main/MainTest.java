/*
 * Runs the HidePlayers plug-in through Bukkit.load and Bukkit.handle, which turns lines like "use
 * Ben 1" into fired events. Each test starts freshly enabled, with no one online and the config
 * deleted. Checks read hotbar slot 0, canSee and hidingstate.yml, where 1 means shown and 2 means
 * hiding.
 */
package de.misalin.hideplayers.main;

import static org.junit.Assert.*;

import de.misalin.hideplayers.utils.ItemBuilder;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.*;

public class MainTest {

	static File folder = new File("plugins", "HidePlayers");
	/**
	 * Expected item names: red while the item offers hiding, green while it offers showing.
	 */
	static String HIDE = "\u00a7cHide players", SHOW = "\u00a7aShow players";

	// Erin was hiding when the server last stopped.
	@BeforeClass
	public static void clean() throws Exception {
		for(File f : folder.exists() ? folder.listFiles() : new File[0]) {
			f.delete();
		}
		folder.mkdirs();
		// State 2 goes under Erin's UUID, which Player derives from the name alone, so a later
		// join("Erin") finds it.
		Files.write(new File(folder, "hidingstate.yml").toPath(), (new Player("Erin").getUniqueId() + ": 2").getBytes());
	}

	@Before
	public void enable() throws Exception {
		// Deleted before enabling so the default is written again and the file from
		// configCanLetTheItemBeDroppedAndTurnSavingOff cannot reach later tests.
		new File(folder, "config.yml").delete();
		Bukkit.load();
	}

	static Player join(String name) {
		return Bukkit.handle("join " + name).getPlayer();
	}

	static void assertItem(Player p, Material mat, String name) {
		assertEquals(mat, p.getInventory().getItem(0).getType());
		assertEquals(name, p.getInventory().getItem(0).getItemMeta().getDisplayName());
	}

	static int state(Player p) {
		// An absent UUID reads as 0, which is how a test sees that nothing was saved.
		return YamlConfiguration.loadConfiguration(new File(folder, "hidingstate.yml")).getInt(p.getUniqueId().toString());
	}

	@Test
	public void enablingWritesTheConfigAndTakesThePrefix() {
		assertTrue(new File(folder, "config.yml").exists());
		assertEquals("\u00a78[\u00a76HidePlayers\u00a78] ", Main.prefix);
	}

	@Test
	public void newPlayerGetsTheHideItemAndStateOne() {
		Player anna = join("Anna");
		assertItem(anna, Material.BLAZE_ROD, HIDE);
		assertEquals(1, state(anna));
	}

	@Test
	public void rightClickingTheItemsHidesAndShowsTheOthers() {
		Player ben = join("Ben");
		Player cleo = join("Cleo");
		// handle takes 1-based slots, so this right-clicks slot 0, where the item sits.
		Bukkit.handle("use Ben 1");
		assertFalse(ben.canSee(cleo));
		assertTrue(cleo.canSee(ben));
		assertEquals(2, state(ben));
		assertItem(ben, Material.STICK, SHOW);
		Bukkit.handle("use Ben 1");
		assertTrue(ben.canSee(cleo));
		assertEquals(1, state(ben));
		assertItem(ben, Material.BLAZE_ROD, HIDE);
	}

	@Test
	public void savedHidingStateIsRestoredOnJoin() {
		Player dave = join("Dave");
		Player erin = join("Erin");
		assertItem(erin, Material.STICK, SHOW);
		assertFalse(erin.canSee(dave));
	}

	@Test
	public void playerWhoJoinsIsHiddenFromThoseHiding() {
		Player finn = join("Finn");
		Bukkit.handle("use Finn 1");
		// Gina joins after Finn hides, so only the join handler can hide her from him.
		assertFalse(finn.canSee(join("Gina")));
		Bukkit.handle("quit Finn");
		assertFalse(Main.hide.contains(finn));
	}

	@Test
	public void onlyTheItemIsKeptInPlaceAndOnlyRightClicksCount() {
		Player hugo = join("Hugo");
		// Another blaze rod with a different name goes in the slot that "click Hugo 2" reaches, so
		// protection must go by more than the material.
		hugo.getInventory().setItem(1, new ItemBuilder(Material.BLAZE_ROD).name("Torch").build());
		assertTrue(Bukkit.handle("click Hugo 1").isCancelled());
		assertTrue(Bukkit.handle("drop Hugo 1").isCancelled());
		assertFalse(Bukkit.handle("click Hugo 2").isCancelled());
		assertFalse(Bukkit.handle("drop Hugo 2").isCancelled());
		// Fired directly since handle only makes right-clicks; a left click must change neither
		// the item nor the hiding state.
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(hugo, Action.LEFT_CLICK_AIR));
		assertItem(hugo, Material.BLAZE_ROD, HIDE);
		assertFalse(Main.hide.contains(hugo));
	}

	@Test
	public void configCanLetTheItemBeDroppedAndTurnSavingOff() throws Exception {
		Files.write(new File(folder, "config.yml").toPath(), "CanDropItem: true\nSaveHidingState: false".getBytes());
		Bukkit.load();
		Player ida = join("Ida");
		assertItem(ida, Material.BLAZE_ROD, HIDE);
		assertEquals(0, state(ida));
		assertFalse(Bukkit.handle("drop Ida 1").isCancelled());
	}
}
