/*
 * Reacts to a pig being struck by lightning. It kills the pig zombie the event produced, spawns a
 * creature named by the "Replace" config value at the pig's spot, and sends chat alerts to online
 * players based on their permissions. The handler reaches the plugin through the static
 * PigZapAlert.Instance, so it depends on onEnable setting that field before the listener exists.
 */
package me.renverio.pigzapalert;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PigZapEvent;

public class PZAListener implements Listener{

	/**
	 * The constructor leaves this unset; it is assigned from PigZapAlert.Instance at the start of
	 * each event.
	 */
	public PigZapAlert plugin;

	/**
	 * Creating the object registers it, so each extra instance would run the handler again for
	 * every zap.
	 */
	public PZAListener(PigZapAlert plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPigZap(PigZapEvent event){
		
		plugin = PigZapAlert.Instance;
		String chatMessage = plugin.getConfig().getString("ChatMessage");
		String replacement = plugin.getConfig().getString("Replace");
		
		// This is the struck pig's location, not the pig zombie's; both the spawn and the reported
		// coordinates use it.
		Location coord = event.getEntity().getLocation();
		Entity pigzombie = event.getPigZombie();
		World world = pigzombie.getWorld();
		// Coordinates are raw doubles, so they print with decimals (X 12.5 shows as "12.5"). The
		// two strings differ only by the "[PZA]" prefix, which locationMessage needs because it is
		// sent alone.
		String locationMessage = "&4[PZA] &6Worldname:&f " + coord.getWorld().getName() + " &6X:&f " + coord.getX() + " &6Y:&f " + coord.getY() + " &6Z:&f " + coord.getZ();
		String locationInfo = "&6Worldname:&f " + coord.getWorld().getName() + " &6X:&f " + coord.getX() + " &6Y:&f " + coord.getY() + " &6Z:&f " + coord.getZ();

		
		if(pigzombie instanceof LivingEntity){
			
			LivingEntity livingPigZombie = (LivingEntity)pigzombie;

			// Zero health kills the pig zombie, so only the configured replacement remains.
			livingPigZombie.setHealth(0);	
		}
		
		// Matching ignores case, and an unrecognised name spawns nothing. The default "Pig_Zombie"
		// matches "pig_zombie", so out of the box a new pig zombie replaces the killed one.
		if (replacement.equalsIgnoreCase("blaze")) world.spawnCreature(coord, EntityType.BLAZE);
		else if (replacement.equalsIgnoreCase("cave_spider") || replacement.equalsIgnoreCase("cavespider") || replacement.equalsIgnoreCase("cave_spider")) world.spawnCreature(coord, EntityType.CAVE_SPIDER);
		else if (replacement.equalsIgnoreCase("cow")) world.spawnCreature(coord, EntityType.COW);
		else if (replacement.equalsIgnoreCase("chicken")) world.spawnCreature(coord, EntityType.CHICKEN);
		else if (replacement.equalsIgnoreCase("creeper")) world.spawnCreature(coord, EntityType.CREEPER);
		else if (replacement.equalsIgnoreCase("enderdragon") || replacement.equalsIgnoreCase("ender dragon") || replacement.equalsIgnoreCase("ender_dragon")) world.spawnCreature(coord, EntityType.ENDER_DRAGON);
		else if (replacement.equalsIgnoreCase("enderman")) world.spawnCreature(coord, EntityType.ENDERMAN);
		else if (replacement.equalsIgnoreCase("ghast")) world.spawnCreature(coord, EntityType.GHAST);
		else if (replacement.equalsIgnoreCase("giant")) world.spawnCreature(coord, EntityType.GIANT);
		else if (replacement.equalsIgnoreCase("pig")) world.spawnCreature(coord, EntityType.PIG);
		else if (replacement.equalsIgnoreCase("pigzombie") || replacement.equalsIgnoreCase("pig_zombie") || replacement.equalsIgnoreCase("pig zombie")) world.spawnCreature(coord, EntityType.PIG_ZOMBIE);
		else if (replacement.equalsIgnoreCase("sheep")) world.spawnCreature(coord, EntityType.SHEEP);
		else if (replacement.equalsIgnoreCase("skeleton")) world.spawnCreature(coord, EntityType.SKELETON);
		else if (replacement.equalsIgnoreCase("silverfish")) world.spawnCreature(coord, EntityType.SILVERFISH);
		else if (replacement.equalsIgnoreCase("slime")) world.spawnCreature(coord, EntityType.SLIME);
		else if (replacement.equalsIgnoreCase("snowman")) world.spawnCreature(coord, EntityType.SNOWMAN);
		else if (replacement.equalsIgnoreCase("spider")) world.spawnCreature(coord, EntityType.SPIDER);
		else if (replacement.equalsIgnoreCase("squid")) world.spawnCreature(coord, EntityType.SQUID);
		else if (replacement.equalsIgnoreCase("wolf")) world.spawnCreature(coord, EntityType.WOLF);
		else if (replacement.equalsIgnoreCase("villager")) world.spawnCreature(coord, EntityType.VILLAGER);
		else if (replacement.equalsIgnoreCase("zombie")) world.spawnCreature(coord, EntityType.ZOMBIE);
		else if (replacement.equalsIgnoreCase("ocelot")) world.spawnCreature(coord, EntityType.OCELOT);
		else if (replacement.equalsIgnoreCase("iron golem") || replacement.equalsIgnoreCase("irongolem") || replacement.equalsIgnoreCase("golem")) world.spawnCreature(coord, EntityType.IRON_GOLEM);
		
		// Permissions are checked in order and only the first one held applies, so pza.msg
		// outranks the other two; players with none get no message.
		for (Player player : plugin.getServer().getOnlinePlayers()) {
			if (player.hasPermission("pza.msg")){
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', chatMessage + " " + locationInfo));
			} 
			else if (player.hasPermission("pza.nocoord")){
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', chatMessage));
			}
			else if (player.hasPermission("pza.coord")){
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', locationMessage));
			}

		}
	}
}
