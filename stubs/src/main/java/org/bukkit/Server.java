// Stand-in for a Bukkit server: loads plugin jars, keeps the online players and one world, and reads console commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PigZapEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public final World world = new World("world");
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> players = new ArrayList<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();

	public Server() {
		// Each new Server replaces Bukkit's server; Bukkit itself refuses to set it twice.
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String jar : args) {
			server.load(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			String[] words = line.trim().split("\\s+");
			try {
				if (words[0].equals("join") && words.length > 1) {
					server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
				} else if (words[0].equals("zap") && words.length == 4) {
					server.zap(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
				} else {
					System.out.println("Commands: join NAME [PERMISSION...] | zap X Y Z | stop");
				}
			} catch (NumberFormatException e) {
				System.out.println("A coordinate is not a number: " + e.getMessage());
			}
		}
		server.stop();
	}

	public void load(File jar) throws Exception {
		JavaPlugin plugin = JavaPlugin.load(this, jar);
		plugins.add(plugin);
		plugin.onEnable();
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(name, List.of(permissions));
		players.add(player);
		System.out.println(name + " joined with " + List.of(permissions));
		return player;
	}

	/** Lightning strikes a pig: the pig zombie that it becomes goes into the world after PigZapEvent. */
	public LivingEntity zap(double x, double y, double z) throws ReflectiveOperationException {
		Location location = new Location(world, x, y, z);
		System.out.println("Lightning strikes a pig at " + location);
		LivingEntity pigZombie = new LivingEntity(EntityType.PIG_ZOMBIE, location);
		// Unlike Bukkit, this PigZapEvent cannot be cancelled: the pig zombie is always added.
		pluginManager.callEvent(new PigZapEvent(new LivingEntity(EntityType.PIG, location), pigZombie));
		return world.add(pigZombie);
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	/**
	 * Reaches every player whatever their permissions; Bukkit reaches only holders of
	 * bukkit.broadcast.user.
	 */
	public void broadcastMessage(String message) {
		System.out.println("[broadcast] " + message);
		for (Player player : players) {
			player.sendMessage(message);
		}
	}
}
