/*
 * Plugin entry point: on enable it stores itself in a static field for the listener, makes sure
 * the config has a ChatMessage value and saves it, then registers the listener.
 */
package me.renverio.pigzapalert;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class PigZapAlert extends JavaPlugin{
public static PigZapAlert Instance;
public final Logger logger = Logger.getLogger("Minecraft");

public void onDisable() {
logger.info("PigZapAlert coded by exampledev disabled");
}

public void onEnable() {
      // Set before the listener exists, since its handler reads Instance.
      Instance = this;		
	  PluginDescriptionFile pdf = this.getDescription();
      logger.info(pdf.getName() + " Version " + pdf.getVersion() + " is enabled!" );
      try {
      FileConfiguration config = getConfig();
      File file = new File(getDataFolder() + File.separator + "config.yml");
      file.getParentFile().mkdirs();
      // Adds the default only when the key is absent, keeping any message already configured.
      if(!config.contains("ChatMessage")){
          config.set("ChatMessage", "&4[PZA]&f A pig got zapped!");
	  };
	  saveConfig();
      }
     catch (Exception e) {
      e.printStackTrace();
      }
      new PZAListener(this);
	}


}
