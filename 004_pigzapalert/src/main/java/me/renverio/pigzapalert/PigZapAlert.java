/*
 * Logs the plugin's name and version on enable, then registers a listener that broadcasts a chat
 * message whenever a pig is zapped.
 */
package me.renverio.pigzapalert;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class PigZapAlert extends JavaPlugin
{
	public final Logger logger = Logger.getLogger("Minecraft");
	
	public void onDisable()
	{
		logger.info("PigZapAlert coded by ExampleDev disabled");
	}
	public void onEnable()
	{
		PluginDescriptionFile pdf = this.getDescription();
		logger.info(pdf.getName() + " Version " + pdf.getVersion() + " is enabled!");
		
		// The constructor registers itself with the plugin manager, so no reference needs keeping.
		new PZAListener(this); // Initiates the Listeners class
	}
}
