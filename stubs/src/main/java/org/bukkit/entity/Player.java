// Stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	public Location location = new Location(0, 0);

	public Player(String name) {
		super(name);
	}

	/**
	 * Returns nothing and always moves the player, while Bukkit's teleport returns whether it
	 * worked.
	 */
	public void teleport(Location location) {
		this.location = location;
		System.out.println(name + " is at " + location);
	}

}
