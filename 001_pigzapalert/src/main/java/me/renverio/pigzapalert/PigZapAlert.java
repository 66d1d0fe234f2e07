/*
 * Plugin entry point: sets the static Instance, writes default "ChatMessage" and "Replace" values
 * into config.yml when they are missing, then creates the pig-zap listener.
 */
package me.renverio.pigzapalert;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class PigZapAlert extends JavaPlugin {

	public static PigZapAlert Instance;
	public final Logger logger = Logger.getLogger("Minecraft");
	
	@Override
	public void onDisable() {
		logger.info("PigZapAlert coded by jdoe disabled");
	}
	
	@Override
	public void onEnable() {
		Instance = this;
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info( pdfFile.getName() + " Version " + pdfFile.getVersion() + " is enabled!" );
				
		try{
			FileConfiguration cfg = getConfig();
            File cfgFile = new File(getDataFolder() + File.separator + "config.yml");
            // Creates the data folder so saveConfig can write; cfgFile has no other use.
            cfgFile.getParentFile().mkdirs();
            
            if(!cfg.contains("ChatMessage"))
            {
                    cfg.set("ChatMessage", "&4[PZA]&f A pig got zapped!");
            }
             if(!cfg.contains("Replace"))
            {
                    cfg.set("Replace", "Pig_Zombie");
            }
            // Failures are only printed, and the listener is still registered afterwards.
            saveConfig();
		}
        catch(Exception e)
		{
                e.printStackTrace();
		}
		new PZAListener(this);
	}
}
