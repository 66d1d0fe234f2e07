// Stand-in for the Bukkit API's PigZapEvent: lightning has struck a pig, which becomes a pig zombie.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

public class PigZapEvent {

	private final Entity pig;
	private final LivingEntity pigZombie;

	public PigZapEvent(Entity pig, LivingEntity pigZombie) {
		this.pig = pig;
		this.pigZombie = pigZombie;
	}

	public Entity getEntity() {
		return pig;
	}

	public LivingEntity getPigZombie() {
		return pigZombie;
	}
}
