/*
 * Alerts online players when a pig is struck by lightning. Each player gets one chat line chosen
 * by the permissions they hold, built from the config's ChatMessage and the pig's coordinates,
 * with '&' codes turned into colours.
 */
package me.renverio.pigzapalert;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PigZapEvent;

public class PZAListener implements Listener {

	public PigZapAlert plugin;

	public PZAListener(PigZapAlert plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPigZap(PigZapEvent e) {
		// The field is set only here, from the static instance assigned in onEnable, rather than
		// from the constructor argument.
		plugin = PigZapAlert.Instance;
		String chatMessage = plugin.getConfig().getString("ChatMessage");
		Location coord = e.getEntity().getLocation();
		String prefixedLocation = "&4[PZA] &6Worldname:&f " + coord.getWorld().getName() + " &6X:&f " + coord.getX()
				+ " &6Y:&f " + coord.getY() + " &6Z:&f " + coord.getZ();
		String location = "&6Worldname:&f " + coord.getWorld().getName() + " &6X:&f " + coord.getX()
				+ " &6Y:&f " + coord.getY() + " &6Z:&f " + coord.getZ();
		for (Player player : plugin.getServer().getOnlinePlayers()) {
			// The checks run in order and the first match wins, so a player holding both pza.msg
			// and pza.coord gets the message with coordinates only; players with none get nothing.
			if (player.hasPermission("pza.msg")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', chatMessage + " " + location));
			} else if (player.hasPermission("pza.nocoord")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', chatMessage));
			} else if (player.hasPermission("pza.coord")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefixedLocation));
			}
		}

	}

}
