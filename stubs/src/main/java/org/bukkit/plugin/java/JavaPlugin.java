// Stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private final File file = new File("plugins/config.yml");
	private final Command command = new Command();
	private FileConfiguration config = new FileConfiguration(file);

	public abstract void onEnable();

	public Bukkit getServer() {
		return Bukkit.getServer();
	}

	/**
	 * Gives the same command for any name, where Bukkit returns null for a name that plugin.yml
	 * does not list.
	 */
	public Command getCommand(String name) {
		return command;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(file);
	}

	public void saveConfig() {
		config.save(file);
	}

}
