/*
 * Drives the plugin through console lines on a fresh Server for each test, checking the printed
 * reports and the config file. Each test deletes the config, makes a Server that becomes Bukkit's
 * current one, and enables Main. act sends lines to Server.act, which fires join, right-click and
 * menu-click events and reports every player's hidden players, sounds, held item and open menu.
 * config rewrites the file and restarts, so the plugin reads it anew.
 */
package me.dralaro;

import static org.junit.Assert.*;

import java.nio.file.Files;

import me.dralaro.main.Main;
import me.dralaro.utils.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Before;
import org.junit.Test;

public class DralaRoTest {

	/**
	 * The hider's expected display name: the default '&e%a% Spielerverstecker %b%' with & turned
	 * into § and %a%/%b% into » and «.
	 */
	static final String NAME = "§e» Spielerverstecker «";
	/**
	 * Expected end of Anna's report line after any menu choice: two sounds, the hider back in
	 * hand, and no menu, since the line stops right after the item.
	 */
	static final String CHOSEN = "heard [FIREWORK_BLAST, NOTE_PLING], holds BLAZE_ROD:0 \"" + NAME + "\" {} []\n";
	Server server;

	@Before
	public void firstStart() {
		// Deleting the file first makes every test start from the defaults the plugin writes.
		Main.file.delete();
		start();
	}

	void start() {
		// The new Server becomes the one Bukkit.getServer returns, with no players and its own
		// plugin manager, before the plugin is enabled again.
		server = new Server();
		new Main().onEnable();
	}

	/**
	 * With null it only reads the file; otherwise it writes the YAML, restarts so it is reloaded,
	 * and returns the file as left after the restart, e.g. with missing defaults filled in.
	 */
	String config(String yaml) throws Exception {
		if (yaml != null) {
			Files.write(Main.file.toPath(), yaml.getBytes());
			start();
		}
		return new String(Files.readAllBytes(Main.file.toPath()), "UTF-8");
	}

	/**
	 * Runs every line in order but returns only the last report, or null for no lines.
	 */
	String act(String... lines) {
		String report = null;
		for (String line : lines) {
			report = server.act(line);
		}
		return report;
	}

	String lobby() {
		// Common scene: only Carl has lobby.team; Anna opens the menu with the hider in slot 1 and
		// clicks its slot 2, the no-one button.
		return act("join Anna", "join Ben", "join Carl lobby.team", "use Anna 1", "click Anna 2");
	}

	Player hold(Material material, String name) {
		// A second join replaces any earlier Anna with a fresh player, so no menu stays open, and
		// the item set below overwrites whatever the join put in slot 1.
		act("join Anna");
		Player anna = server.players.get("Anna");
		anna.getInventory().setItem(1, new ItemBuilder(material).setDisplayName(name).build());
		return anna;
	}

	@Test
	public void startWritesHeaderAndDefaults() throws Exception {
		assertEquals("# DralaRo by Sample_Dev\n# ue,oe,ae = ü,ö,ä\n# & = §\n# %n% = New Line\n# %a% = »\n# %b% = «\n\nJoinItems:\n  DralaRo: '&e%a% Spielerverstecker %b%'\n  Hider:\n    Slot: 1\n    Enabled: true\n", config(null));
	}

	@Test
	public void joinGivesTheHider() {
		assertTrue(act("join Anna", "use Anna 1").contains("holds BLAZE_ROD:0 \"" + NAME + "\" {} []"));
	}

	@Test
	public void rightClickOpensTheMenu() {
		assertTrue(act("join Anna", "use Anna 1").endsWith(", sees " + NAME + " [INK_SACK:10 \"§aAlle Spieler sichtbar!\" {KNOCKBACK=15} [HIDE_ENCHANTS], INK_SACK:5 \"§5YouTuber/Teammitglieder sichtbar!\" {} [], INK_SACK:8 \"§cNiemand sichtbar!\" {} [], BEACON:0 \"§9Wem willst du sehen?\" {DAMAGE_ALL=0} [HIDE_ENCHANTS]]\n"));
	}

	@Test
	public void noOneButtonHidesAll() {
		// The first report line shows the menu click was cancelled; Dan, joining afterwards, is
		// hidden from Anna too.
		assertTrue(lobby().contains("cancelled: true\nAnna hides [Ben, Carl], " + CHOSEN));
		assertTrue(act("join Dan").contains("Anna hides [Ben, Carl, Dan]"));
	}

	@Test
	public void teamButtonShowsOnlyTeam() {
		lobby();
		assertTrue(act("use Anna 1", "click Anna 1").contains("Anna hides [Ben], " + CHOSEN));
		// A later non-member, Dan, gets hidden, while Eve, who has lobby.team, stays visible.
		assertTrue(act("join Dan", "join Eve lobby.team").contains("Anna hides [Ben, Dan]"));
	}

	@Test
	public void everyoneButtonShowsAllAgain() {
		lobby();
		assertTrue(act("use Anna 1", "click Anna 0").contains("Anna hides [], " + CHOSEN));
	}

	@Test
	public void markFollowsTheLastChoiceAlone() {
		act("join Anna");
		act("use Anna 1", "click Anna 2", "use Anna 1", "click Anna 2");
		// The next menu opened is expected to carry an enchantment on the button just chosen, even
		// after the no-one button was picked twice.
		assertTrue(act("use Anna 1", "click Anna 0", "use Anna 1").contains("Alle Spieler sichtbar!\" {KNOCKBACK"));
		assertTrue(act("click Anna 1", "use Anna 1").contains("Teammitglieder sichtbar!\" {DAMAGE_ALL"));
		assertTrue(act("click Anna 2", "use Anna 1").contains("Niemand sichtbar!\" {KNOCKBACK"));
	}

	@Test
	public void onlyMenuClicksAreCancelled() {
		// With no menu open the click lands in Anna's own inventory and must stay uncancelled;
		// clicking slot 3, the beacon, is cancelled but leaves the menu open.
		assertTrue(act("join Anna", "click Anna 1").startsWith("cancelled: false\nAnna hides [], heard []"));
		assertTrue(act("use Anna 1", "click Anna 3").matches("cancelled: true\n.*, sees .*\n"));
	}

	@Test
	public void configKeepsValuesAndNameRulesApply() throws Exception {
		String config = config("JoinItems:\n  DralaRo: '&9Knoepfe fuer %a%Spaeher%b%'\n  Hider:\n    Slot: 4\n");
		// The given name and slot survive, and the missing Enabled key is added with true.
		assertTrue(config.contains("Knoepfe") && config.contains("Slot: 4") && config.contains("Enabled: true"));
		// &9 becomes §9, oe, ue and ae become ö, ü and ä, and %a%/%b% become » and «.
		assertTrue(act("join Anna", "use Anna 4").contains("holds BLAZE_ROD:0 \"§9Knöpfe für »Späher«\" {} [], sees"));
		hold(Material.BLAZE_ROD, "§9KNÖPFE FÜR »SPÄHER«");
		// The upper-cased name still opens the menu, so names are expected to match regardless of
		// case.
		assertTrue(act("use Anna 1").contains("sees"));
	}

	@Test
	public void otherClicksItemsAndNamesOpenNothing() {
		Player anna = hold(Material.BLAZE_ROD, NAME);
		anna.heldSlot = 1;
		// Fired directly rather than through act: a left click with the hider must open no menu.
		server.getPluginManager().callEvent(new PlayerInteractEvent(anna, Action.LEFT_CLICK_AIR));
		assertNull(anna.openInventory);
		assertFalse(act("use Anna 0").contains("sees"));
		hold(Material.BLAZE_ROD, "Stock");
		assertFalse(act("use Anna 1").contains("sees"));
	}

	@Test
	public void disabledHiderClearsItsSlotWithAir() throws Exception {
		config("JoinItems:\n  Hider:\n    Enabled: false\n");
		act("join Anna");
		// AIR:0 proves an item was placed: an empty slot gives null, and calling toString on it
		// would throw.
		assertEquals("AIR:0", server.players.get("Anna").getInventory().getItem(1).toString());
	}
}
