/*
 * Turns island teleports into delayed, cancellable ones. onTeleportation cancels the island
 * plugin's pre-teleport event, stores it per player in delayedPlayers and schedules a main-thread
 * task to teleport later. Moving horizontally, taking damage or quitting removes the player's
 * entry first, so the task then does nothing. Messages and the delay are read from Main at each
 * use, so a config reload affects later requests.
 */
package me.yin.CooldownHandling;

import com.wasteofplastic.askyblock.events.IslandPreTeleportEvent;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;

public class Events implements Listener {

	/**
	 * Holds the pending request for each player; the stored event instance also marks which
	 * scheduled task is the current one.
	 */
	public Map<Player, IslandPreTeleportEvent> delayedPlayers = new HashMap<Player, IslandPreTeleportEvent>();
	private Plugin plugin = null;
	private Main mainInstance = null;

	public Events(Main pluginInstance, Main instance) {

		plugin = pluginInstance;
		mainInstance = instance;

	}

	@EventHandler
	private void playerMovement(final PlayerMoveEvent event) {

		Location from = event.getFrom();

		// Only X or Z changes count, so jumping, falling or turning the head keeps the request
		// alive.
		if (from.getZ() != event.getTo().getZ() || from.getX() != event.getTo().getX()) {

			Player player = event.getPlayer();

			if (delayedPlayers.containsKey(player)) {

				delayedPlayers.remove(player);

				player.sendMessage(mainInstance.failedTp);

			}

		}

	}

	@EventHandler
	private void playerGotHit(EntityDamageEvent event) {

		if (event.getEntity() instanceof Player) {

			Player player = (Player) event.getEntity();

			if (delayedPlayers.containsKey(player)) {

				delayedPlayers.remove(player);

				player.sendMessage(mainInstance.failedTp);

			}

		}

	}

	@EventHandler
	private void playerDisconnect(PlayerQuitEvent event) {

		Player player = event.getPlayer();

		if (delayedPlayers.containsKey(player))
			delayedPlayers.remove(player);

	}

	@EventHandler
	private void onTeleportation(IslandPreTeleportEvent event) {

		final Player player = event.getPlayer();

		player.sendMessage(mainInstance.greetingTp);

		event.setCancelled(true);

		// Delay is in ticks (20 ticks per second)
		delayedPlayers.put(player, event);

		Bukkit.getServer().getScheduler()
				.scheduleSyncDelayedTask(plugin, new Runnable() {

					public void run() {

						// Identity check: if the player asked again, the map holds the newer
						// event, so this older task does nothing. With a delay of 5 seconds the
						// task runs after 100 ticks.
						if (delayedPlayers.get(player) == event) {

							player.teleport(event.getLocation());

							player.sendMessage(mainInstance.successfulTp);

							delayedPlayers.remove(player);

						}

					}

				}, mainInstance.delayTpBy * 20);

	}

}
