package me.renverio.pigzapalert;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/** Loads each part's built jar into the stand-in server, as a server loads a plugin, and drives it. */
class PigZapAlertTest {

	/**
	 * Config form of the default alert; ChatColor turns each & before 4 or f into a section sign,
	 * giving SHOWN.
	 */
	static final String ALERT = "&4[PZA]&f A pig got zapped!";
	static final String SHOWN = "\u00a74[PZA]\u00a7f A pig got zapped!";
	/**
	 * Coordinates line for zap(10, 64, -5) in the world named "world", each double written with
	 * one decimal.
	 */
	static final String COORDS = "\u00a76Worldname:\u00a7f world \u00a76X:\u00a7f 10.0 \u00a76Y:\u00a7f 64.0 \u00a76Z:\u00a7f -5.0";
	static final Logger minecraft = Logger.getLogger("Minecraft");
	/**
	 * Filled by the one handler that readLog adds for all tests; start clears it before each
	 * enable.
	 */
	static final List<String> log = new ArrayList<>();

	/**
	 * A new folder per test; start makes a subfolder in it per part, so parts share no files.
	 */
	@TempDir
	Path dir;
	Path plugins;
	Server server;

	@BeforeAll
	static void readLog() {
		minecraft.addHandler(new Handler() {
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
	}

	/** Copies the part's jar into a new plugins folder, with config.yml holding the given lines, and enables it. */
	void start(String part, String... config) throws Exception {
		plugins = Files.createTempDirectory(dir, part);
		Path jar = plugins.resolve(part + ".jar");
		// Resolved from the working directory, so each part's jar must already be built in its
		// sibling folder.
		Files.copy(Path.of("../" + part + "_pigzapalert/target/pigzapalert-" + part + "-1.0.jar"), jar);
		if (config.length > 0) {
			// JavaPlugin.load puts the data folder beside the jar under the plugin.yml name, so
			// this file is read only if that name is PigZapAlert.
			Files.write(Files.createDirectory(plugins.resolve("PigZapAlert")).resolve("config.yml"), List.of(config));
		}
		log.clear();
		server = new Server();
		server.load(jar.toFile());
	}

	Map<String, Object> config() throws Exception {
		return new Yaml().load(Files.readString(plugins.resolve("PigZapAlert/config.yml")));
	}

	/**
	 * Killed creatures stay in the world list with health at most 0, so they are left out.
	 */
	List<EntityType> living() {
		return server.world.entities.stream().filter(e -> e.health > 0).map(e -> e.type).toList();
	}

	@Test
	void enableLogsVersionAndWritesMissingDefaults() throws Exception {
		for (String part : List.of("001", "002", "003", "004", "005", "006")) {
			start(part);
			assertEquals(List.of("PigZapAlert Version 1.0 is enabled!"), log, part);
			if (part.equals("001")) {
				assertEquals(Map.of("ChatMessage", ALERT, "Replace", "Pig_Zombie"), config());
			} else if (part.equals("004")) {
				// Part 004 creates no data folder when enabled without a config.
				assertFalse(Files.exists(plugins.resolve("PigZapAlert")));
			} else {
				assertEquals(Map.of("ChatMessage", ALERT), config(), part);
			}
			if (!part.equals("004")) {
				// A restart after config.yml is deleted writes it again into the data folder that is left.
				Map<String, Object> written = config();
				Files.delete(plugins.resolve("PigZapAlert/config.yml"));
				new Server().load(plugins.resolve(part + ".jar").toFile());
				assertEquals(written, config(), part);
			}
		}
	}

	@Test
	void disableLogsItsAuthor() throws Exception {
		Map<String, String> authors = Map.of("001", "jdoe", "002", "exampleDev", "003", "exampledev", "004", "ExampleDev");
		for (String part : authors.keySet()) {
			start(part);
			// Drops the enable message so only onDisable's output remains.
			log.clear();
			server.stop();
			assertEquals(List.of("PigZapAlert coded by " + authors.get(part) + " disabled"), log);
		}
	}

	@Test
	void alertGoesByFirstPermissionHeld() throws Exception {
		for (String part : List.of("001", "002")) {
			start(part);
			// Player a holds all three permissions and b the lower two, so the first one held
			// decides each message.
			Player msg = server.join("a", "pza.msg", "pza.nocoord", "pza.coord");
			Player nocoord = server.join("b", "pza.nocoord", "pza.coord");
			Player coord = server.join("c", "pza.coord");
			Player none = server.join("d");
			server.zap(10, 64, -5);
			assertEquals(List.of(SHOWN + " " + COORDS), msg.messages, part);
			assertEquals(List.of(SHOWN), nocoord.messages, part);
			// With only pza.coord, the coordinates follow a fixed §4[PZA] tag instead of the
			// configured alert.
			assertEquals(List.of("\u00a74[PZA] " + COORDS), coord.messages, part);
			assertEquals(List.of(), none.messages, part);
		}
	}

	@Test
	void replaceKillsThePigZombieAndSpawnsTheConfiguredCreature() throws Exception {
		start("001");
		LivingEntity zapped = server.zap(10, 64, -5);
		// Default Replace Pig_Zombie kills the zapped pig zombie and spawns a new one, so one
		// PIG_ZOMBIE is alive.
		assertEquals(0, zapped.health);
		assertEquals(List.of(EntityType.PIG_ZOMBIE), living());
	}

	@Test
	void replaceIgnoresCaseTakesAliasesAndKeepsTheConfiguredValue() throws Exception {
		// BLAZE works despite its case, golem spawns an IRON_GOLEM, and unicorn spawns nothing,
		// though the pig zombie is still killed.
		Map<String, List<EntityType>> cases = Map.of("BLAZE", List.of(EntityType.BLAZE), "golem",
				List.of(EntityType.IRON_GOLEM), "unicorn", List.of());
		for (String replace : cases.keySet()) {
			start("001", "Replace: " + replace);
			LivingEntity zapped = server.zap(10, 64, -5);
			assertEquals(0, zapped.health);
			assertEquals(cases.get(replace), living(), replace);
			// Replace stays as written; only the missing ChatMessage default is added.
			assertEquals(Map.of("ChatMessage", ALERT, "Replace", replace), config());
		}
	}

	@Test
	void alert003SkipsNomsgAndKeepsTheConfiguredMessage() throws Exception {
		// The config exists before enabling, so the edited ChatMessage is used and kept instead of
		// the default.
		start("003", "ChatMessage: Edited alert");
		Player nomsg = server.join("a", "pza.nomsg");
		Player other = server.join("b", "pza.coord");
		server.zap(10, 64, -5);
		assertEquals(List.of(), nomsg.messages);
		assertEquals(List.of("Edited alert"), other.messages);
		assertEquals(Map.of("ChatMessage", "Edited alert"), config());
	}

	@Test
	void alert004BroadcastsTranslatedColours() throws Exception {
		start("004");
		Player player = server.join("a");
		server.zap(10, 64, -5);
		// Unlike SHOWN, the space comes right after [PZA], before the §f code.
		assertEquals(List.of("\u00a74[PZA] \u00a7fA pig got zapped!"), player.messages);
	}

	@Test
	void alert005BroadcastsTheConfiguredMessage() throws Exception {
		start("005", "ChatMessage: Edited alert");
		Player player = server.join("a");
		server.zap(10, 64, -5);
		assertEquals(List.of("Edited alert"), player.messages);
		assertEquals(Map.of("ChatMessage", "Edited alert"), config());
	}

	@Test
	void alert006GoesByPermissionAlone() throws Exception {
		String coords = "Worldname: world X: 10.0 Y: 64.0 Z: -5.0";
		start("006");
		Player nomsg = server.join("a", "pza.nomsg", "pza.nocoord", "pza.coord");
		Player nocoord = server.join("b", "pza.nocoord", "pza.coord");
		Player coord = server.join("c", "pza.coord");
		Player none = server.join("d");
		server.zap(10, 64, -5);
		assertEquals(List.of(), nomsg.messages);
		assertEquals(List.of(SHOWN), nocoord.messages);
		assertEquals(List.of(coords), coord.messages);
		// With none of the permissions, alert and coordinates arrive joined with no space.
		assertEquals(List.of(SHOWN + coords), none.messages);
	}
}
