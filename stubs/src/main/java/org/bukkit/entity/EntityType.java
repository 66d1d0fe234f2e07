// Stand-in for the Bukkit API's EntityType: the creature types that the plugins name.
package org.bukkit.entity;

public enum EntityType {
	BLAZE, CAVE_SPIDER, COW, CHICKEN, CREEPER, ENDER_DRAGON, ENDERMAN, GHAST, GIANT, PIG, PIG_ZOMBIE, SHEEP, SKELETON,
	SILVERFISH, SLIME, SNOWMAN, SPIDER, SQUID, WOLF, VILLAGER, ZOMBIE, OCELOT, IRON_GOLEM
}
