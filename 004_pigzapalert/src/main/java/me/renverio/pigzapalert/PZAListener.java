package me.renverio.pigzapalert;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PigZapEvent;

public class PZAListener implements Listener
{
	public PZAListener(PigZapAlert plugin)
    {
        // Registers itself on construction, so every instance created adds another broadcast per
        // zapped pig.
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    
	@EventHandler
	public void onPigZap(PigZapEvent event) // When a pig gets zapped...
	{
		// The & codes become colors only through the translate call below.
		String message = "&4[PZA] &fA pig got zapped!"; // Sets the message
		Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', message)); // Broadcasts the message across the entire server
	}
}
