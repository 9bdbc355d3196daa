/*
 * Plugin entry point that loads the teleport messages and delay from config, registers the Events
 * listener and handles the skyrl reload command. onEnable fills in missing keys with defaults,
 * saves the file, then copies the values into public fields that Events reads. onCommand re-reads
 * the same keys after reloadConfig.
 */
package me.yin.CooldownHandling;

import com.wasteofplastic.askyblock.ASkyBlockAPI;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor {

	public Plugin plugin = null;
	public ASkyBlockAPI skyBlock = null;
	public FileConfiguration config = getConfig();
	
	/**
	 * Delay in seconds; Events multiplies it by 20 to get ticks, so 5 becomes 100 ticks.
	 */
	public int delayTpBy = 0;
	public String successfulTp = null;
	public String failedTp = null;
	public String greetingTp = null;

	@Override
	public void onEnable() {

		config.options().copyDefaults(true);

		// Each default is written only when its key is absent, so values already set in the file
		// survive restarts.
		if (!config.contains("Teleportation.Success"))
			config.set("Teleportation.Success",
					"&aSuccessfully teleported you to your island!");

		if (!config.contains("Teleportation.Failure"))
			config.set("Teleportation.Failure",
					"&cTeleportation has been canceled!");

		if (!config.contains("Teleportation.DelayInSeconds"))
			config.set("Teleportation.DelayInSeconds", 5);

		if (!config.contains("Teleportation.CommandGreeting"))
			config.set("Teleportation.CommandGreeting", "&bYou'll be teleported in 5 seconds, don't move!");

		saveConfig();

		delayTpBy = config.getInt("Teleportation.DelayInSeconds");
		// Colour codes written with & are translated once here rather than on every message.
		successfulTp = ChatColor.translateAlternateColorCodes('&',
				config.getString("Teleportation.Success"));
		failedTp = ChatColor.translateAlternateColorCodes('&',
				config.getString("Teleportation.Failure"));
		
		greetingTp = ChatColor.translateAlternateColorCodes('&', 
				config.getString("Teleportation.CommandGreeting"));

		plugin = this;

		skyBlock = ASkyBlockAPI.getInstance();

		// Main serves both as the scheduler owner and as the source of messages and delay for the
		// listener.
		getServer().getPluginManager().registerEvents(new Events(this, this),
				this);

		getCommand("skyrl").setExecutor(this);

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		if (label.equalsIgnoreCase("skyrl")) {

			// Senders without skyrl.reload get no reply. True is returned either way, so Bukkit
			// never prints the command's usage text.
			if (sender.hasPermission("skyrl.reload")) {
				
				reloadConfig();

				delayTpBy = getConfig().getInt("Teleportation.DelayInSeconds");
				successfulTp = ChatColor.translateAlternateColorCodes('&',
						getConfig().getString("Teleportation.Success"));
				failedTp = ChatColor.translateAlternateColorCodes('&',
						getConfig().getString("Teleportation.Failure"));
				
				greetingTp = ChatColor.translateAlternateColorCodes('&', 
						getConfig().getString("Teleportation.CommandGreeting"));
				
				sender.sendMessage(ChatColor.AQUA + "Config reloaded!");

			}

		}

		return true;
	}

}
