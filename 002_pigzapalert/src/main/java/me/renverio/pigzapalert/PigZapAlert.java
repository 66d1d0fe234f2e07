/*
 * Plugin entry point: on enable it stores itself as the static Instance the listener reads, makes
 * sure the config has a ChatMessage and saves it, then creates the listener, which registers
 * itself for events.
 */
package me.renverio.pigzapalert;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class PigZapAlert extends JavaPlugin {

	public final Logger logger = Logger.getLogger("Minecraft");
	public static PigZapAlert Instance;

	@Override
	public void onDisable() {
		logger.info("PigZapAlert coded by exampleDev disabled");
	}

	@Override
	public void onEnable() {
		Instance = this;
		PluginDescriptionFile pdf = this.getDescription();
		logger.info(pdf.getName() + " Version " + pdf.getVersion() + " is enabled!");
		try {
			FileConfiguration config = this.getConfig();
			File file = new File(this.getDataFolder() + File.separator + "config.yml");
			file.getParentFile().mkdirs();
			// The default is written only when the key is absent, so a message edited in
			// config.yml survives restarts.
			if (!config.contains("ChatMessage")) {
				config.set("ChatMessage", "&4[PZA]&f A pig got zapped!");
			}
			this.saveConfig();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		new PZAListener(this);
	}

}
