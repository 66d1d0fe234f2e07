// Stand-in for the Bukkit API's Player: an online player with the permissions it joined with.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

public class Player {

	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final List<String> permissions;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
		messages.add(message);
	}
}
