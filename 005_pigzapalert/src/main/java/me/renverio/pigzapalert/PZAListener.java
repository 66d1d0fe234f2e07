/*
 * Broadcasts the configured "ChatMessage" text server-wide whenever a PigZapEvent fires,
 * translating '&' colour codes first.
 */
package me.renverio.pigzapalert;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PigZapEvent;

public class PZAListener implements Listener {

    public PigZapAlert plugin;

    /**
     * Registers this listener but does not store the plugin; the field is set from
     * PigZapAlert.Instance on each event.
     */
    public PZAListener(PigZapAlert plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPigZap(PigZapEvent event) {
        // PigZapAlert.Instance must be set before any pig is zapped.
        plugin = PigZapAlert.Instance;
        FileConfiguration config = plugin.getConfig();
        String message = config.getString("ChatMessage");
        Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', message));
    }
}
