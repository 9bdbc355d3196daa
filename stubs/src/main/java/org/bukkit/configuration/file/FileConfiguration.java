// Stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.util.Properties;

public class FileConfiguration extends Properties {

	public FileConfiguration(File file) {
		try (FileInputStream in = new FileInputStream(file)) {
			load(in);
		} catch (IOException e) {
		}
	}

	public void save(File file) {
		file.getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file)) {
			forEach((path, value) -> out.println(path + ": " + value));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
	}

	public boolean contains(String path) {
		return containsKey(path);
	}

	public void set(String path, Object value) {
		setProperty(path, String.valueOf(value));
	}

	/**
	 * Throws on a missing or non-numeric value, where Bukkit returns 0.
	 */
	public int getInt(String path) {
		return Integer.parseInt(getProperty(path));
	}

	public String getString(String path) {
		return getProperty(path);
	}

}
