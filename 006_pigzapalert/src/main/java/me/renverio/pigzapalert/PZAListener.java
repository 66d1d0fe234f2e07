/*
 * Alerts players when lightning strikes a pig: logs the pig's world and coordinates, then messages
 * each online player text chosen by permission. Creating the listener registers it for events.
 */
package me.renverio.pigzapalert;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PigZapEvent;

public class PZAListener implements Listener{
		
	public PigZapAlert plugin;
	
	public PZAListener(PigZapAlert plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPigZap(PigZapEvent e){
		plugin = PigZapAlert.Instance;
		// Turns & codes in the configured ChatMessage into chat colors.
		String message = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("ChatMessage"));
		Location loc = e.getEntity().getLocation();
		String Coordinations = "Worldname: " + loc.getWorld().getName() + " X: " + loc.getX() + " Y: " + loc.getY() + " Z: " + loc.getZ(); 
		
		plugin.logger.info(Coordinations);
		for (Player player : plugin.getServer().getOnlinePlayers()){
			// The first matching permission wins, so a player holding both pza.nomsg and pza.coord
			// gets nothing.
			if (player.hasPermission("pza.nomsg")){
				// players with pza.nomsg get no alert
			} else if (player.hasPermission("pza.nocoord")){
				player.sendMessage(message);
			} else if (player.hasPermission("pza.coord")){
				player.sendMessage(Coordinations);
			} else {
				// Players with none of the three permissions get the configured message followed
				// directly by the coordinates.
				player.sendMessage(message + Coordinations);
			}
		}
	}
}
