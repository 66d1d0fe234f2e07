// Stand-in for the Bukkit API's World: a named world that holds the creatures put into it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class World {

	public final List<LivingEntity> entities = new ArrayList<>();
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public LivingEntity spawnCreature(Location location, EntityType type) {
		return add(new LivingEntity(type, location));
	}

	LivingEntity add(LivingEntity creature) {
		entities.add(creature);
		System.out.println("A " + creature.type + " with health " + creature.health + " is at " + creature.getLocation());
		return creature;
	}
}
