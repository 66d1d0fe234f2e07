/*
 * Broadcasts the configured chat message to each online player without the pza.nomsg permission
 * whenever a pig is zapped.
 */
package me.renverio.pigzapalert;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PigZapEvent;

public class PZAListener implements Listener{
	
	/**
	 * Constructing the listener registers it with the plugin manager, so one instance is enough to
	 * start receiving events.
	 */
	public PZAListener(PigZapAlert plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	public PigZapAlert plugin;
	@EventHandler
	public void onPigZap(PigZapEvent event){
		// Reads the static instance set in onEnable on every event.
		plugin = PigZapAlert.Instance;
		String message = plugin.getConfig().getString("ChatMessage");
							
	for (Player p : plugin.getServer().getOnlinePlayers()) {
	        if (!p.hasPermission("pza.nomsg")) {
	          // Codes written with & in the message become chat colours.
	          p.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
	        }
	                
	                        

	}
	}
}
