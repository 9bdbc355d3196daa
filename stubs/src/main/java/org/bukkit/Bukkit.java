// Stand-in for a Minecraft server.
package org.bukkit;

import com.wasteofplastic.askyblock.events.IslandPreTeleportEvent;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static Bukkit server;
	private final JavaPlugin plugin;
	private Listener listener;
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private long tick;

	public Bukkit(JavaPlugin plugin) {
		server = this;
		this.plugin = plugin;
		plugin.onEnable();
	}

	public static Bukkit getServer() {
		return server;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public Bukkit getScheduler() {
		return this;
	}

	/**
	 * Only the last listener is kept and the plugin argument is ignored, whereas Bukkit's plugin
	 * manager registers every listener it is given.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		this.listener = listener;
	}

	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.put(task, tick + delay);
	}

	private void fire(Object event) throws Exception {
		for (Method method : listener.getClass().getDeclaredMethods())
			if (method.getParameterTypes()[0].isInstance(event)) {
				method.setAccessible(true);
				method.invoke(listener, event);
			}
	}

	public void execute(String... word) throws Exception {
		Player player = players.computeIfAbsent(word[1], Player::new);
		Location to = word.length > 3 ? new Location(Double.parseDouble(word[2]), Double.parseDouble(word[3])) : null;
		switch (word[0]) {
		case "island" -> {
			IslandPreTeleportEvent event = new IslandPreTeleportEvent(player, to);
			fire(event);
			if (!event.cancelled)
				player.teleport(to);
		}
		case "move" -> {
			fire(new PlayerMoveEvent(player, player.location, to));
			player.location = to;
		}
		case "hit" -> fire(new EntityDamageEvent(player));
		case "quit" -> fire(new PlayerQuitEvent(player));
		case "wait" -> tick += 20 * Long.parseLong(word[1]);
		default -> {
			String label = word[0].substring(1);
			plugin.getCommand(label).executor.onCommand(player, plugin.getCommand(label), label, new String[0]);
		}
		}
		new LinkedHashMap<>(tasks).forEach((task, due) -> {
			if (due <= tick) {
				tasks.remove(task);
				task.run();
			}
		});
	}

	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		Bukkit server = new Bukkit((JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance());
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			server.execute(in.nextLine().split(" "));
	}

}
