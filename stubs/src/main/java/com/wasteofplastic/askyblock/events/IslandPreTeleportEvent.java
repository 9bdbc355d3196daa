// Stand-in.
package com.wasteofplastic.askyblock.events;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class IslandPreTeleportEvent {

	private final Player player;
	private final Location location;
	public boolean cancelled;

	public IslandPreTeleportEvent(Player player, Location location) {
		this.player = player;
		this.location = location;
	}

	public Player getPlayer() {
		return player;
	}

	public Location getLocation() {
		return location;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

}
