// Stand-in for the Bukkit API's LivingEntity: an entity with health, dead at 0.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {

	public double health = 20;

	public LivingEntity(EntityType type, Location location) {
		super(type, location);
	}

	public void setHealth(double health) {
		this.health = health;
		if (health <= 0) {
			System.out.println("The " + type + " at " + getLocation() + " was killed");
		}
	}
}
