/*
 * Runs the plug-in end to end: each test feeds action lines to StandInServer.run in its own
 * temporary folder, then checks what was printed or the YAML written under plugins/ElytraLauncher.
 * Calling run twice on one folder acts as a restart, since only the files carry over. A printed
 * "Error" fails the run, because StandInServer prints one for any action that throws.
 */
package me.elnemex.elytralauncher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test plays actions on the stand-in server's console, which loads the plug-in from plugin.yml.
 */
public class ElytraLauncherTest {

	/**
	 * The crafted item as it prints: its type, then its display name with & codes already turned
	 * into §.
	 */
	private static final String LAUNCHER = "HEAVY_WEIGHTED_PRESSURE_PLATE named §6Elytra Launcher";
	/**
	 * A message to the player as it prints: sender name, arrow, then the plug-in's prefix.
	 */
	private static final String PREFIX = "Player <- §8[§6ElytraLauncher§8] §7";
	/**
	 * Places a crafted launcher on 0 64 0, the player's starting block, so power there reaches
	 * them.
	 */
	private static final String PLACED = "craft\nplace 0 64 0\n";
	
	@TempDir
	File dir;
	
	private String run(String actions) throws Exception {
		return run(new StringReader(actions));
	}
	
	private String run(Reader actions) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			StandInServer.run(dir, actions);
		} finally {
			System.setOut(console);
		}
		String text = out.toString(StandardCharsets.UTF_8);
		assertFalse(text.contains("Error"), text);
		return text;
	}
	
	private Path file(String name) {
		return dir.toPath().resolve("plugins/ElytraLauncher/" + name);
	}
	
	@Test
	public void startWritesConfigAndMessages() throws Exception {
		run("");
		assertTrue(Files.readString(file("config.yml")).contains("power: 2.0"));
		assertTrue(Files.readString(file("messages.yml")).contains("invalidArguments: 'Invalid arguments! Usage: {usage}'"));
	}
	
	@Test
	public void craftGivesLauncherFromLowerCaseNames() throws Exception {
		assertTrue(run("craft").contains("Recipe [FFF, FPF, RRR] {F=FEATHER, P=HEAVY_WEIGHTED_PRESSURE_PLATE, R=REDSTONE} gives "
				+ LAUNCHER + " with lore [§7Step on it wearing an elytra to fly up.]"));
	}
	
	@Test
	public void placeStoresOnlyLaunchers() throws Exception {
		// Only the crafted plate carries launcher meta, so the plain plate and the stone are left
		// out.
		run("hold stone\nplace 1 64 1\nhold heavy_weighted_pressure_plate\nplace 2 64 2\n" + PLACED);
		assertEquals("launchers:\n- ==: org.bukkit.Location\n  world: world\n  x: 0.0\n  y: 64.0\n  z: 0.0\n", Files.readString(file("launchers.yml")));
	}
	
	@Test
	public void breakDropsLauncherButNotForCreative() throws Exception {
		// Placing keeps the item in hand, so 1 64 1 is a second launcher, and its creative break
		// drops nothing.
		String out = run(PLACED + "place 1 64 1\nhold stone\nplace 2 64 2\nbreak 0 64 0\nbreak 2 64 2\ngamemode creative\nbreak 1 64 1\n");
		assertTrue(out.endsWith("\nDropped " + LAUNCHER + " with lore [§7Step on it wearing an elytra to fly up.] at 0.0 64.0 0.0\nDropped STONE at 2.0 64.0 2.0\n"), out);
		assertEquals("launchers: []\n", Files.readString(file("launchers.yml")));
	}
	
	@Test
	public void launchOnlyOnRisingCurrentAtLauncher() throws Exception {
		// Only the rising edge at 0 64 0 with an elytra worn launches; falling current, another
		// block and a moved player stay silent.
		String out = run(PLACED + "power 0 64 0 0 15\nwear elytra\npower 0 64 0 15 0\npower 1 64 1 0 15\npower 0 64 0 0 15\ntp 3 64 3\npower 0 64 0 0 15\n");
		assertTrue(out.endsWith("\n" + PREFIX + "You have to wear an elytra to use this launcher!\nPlayer velocity 0.0, 2.0, 0.0\n"), out);
	}
	
	@Test
	public void restartTagsStoredLaunchers() throws Exception {
		run(PLACED);
		// A fresh server has no block tags, so this launch shows they came back from
		// launchers.yml.
		assertTrue(run("wear elytra\npower 0 64 0 0 15\nbreak 0 64 0\n").contains("Player velocity 0.0, 2.0, 0.0\nDropped " + LAUNCHER));
	}
	
	@Test
	public void editedMessageIsKeptOverRestart() throws Exception {
		run("");
		Files.writeString(file("messages.yml"), "launcher:\n  require-elytra: '&cNo elytra'\n");
		assertTrue(run(PLACED + "power 0 64 0 0 15\n").contains(PREFIX + "§cNo elytra"));
	}
	
	@Test
	public void reloadCommandShowsEditedMessages() throws Exception {
		run("");
		String edited = Files.readString(file("messages.yml")).replace("The messages have been reloaded.", "Reloaded!");
		String out = run(new Reader() {
			// The file is edited between the two parts of the input, while the server runs.
			private int part;
			
			@Override
			public int read(char[] buffer, int offset, int length) throws IOException {
				// Call one returns part one; call two writes the edit, then returns part two; call
				// three ends input. Every line of part one runs before the second call.
				String text = part == 0 ? "/elytralauncher reload\nperm elytralauncher.reload\n/elytralauncher\n/elytralauncher other\n" : "/elytralauncher reload\nconsole elytralauncher reload\n";
				if(part++ == 1) {
					Files.writeString(file("messages.yml"), edited);
				} else if(part > 2) {
					return -1;
				}
				text.getChars(0, text.length(), buffer, offset);
				return text.length();
			}
			
			@Override
			public void close() {
			}
		});
		String usage = PREFIX + "Invalid arguments! Usage: /elytralauncher reload\n";
		// Reload without permission is refused, the bare and unknown forms give usage, then player
		// and console both get the edited reply.
		assertEquals(PREFIX + "You don't have permission to do that.\n" + usage + usage + PREFIX + "Reloaded!\nConsole <- §8[§6ElytraLauncher§8] §7Reloaded!\n", out);
	}
	
}
