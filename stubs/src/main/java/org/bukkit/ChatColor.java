// Stand-in.
package org.bukkit;

public enum ChatColor {

	AQUA;

	public String toString() {
		return "\u00a7b";
	}

	/**
	 * Only lowercase codes are turned into colour codes here, while Bukkit also accepts the
	 * uppercase letters.
	 */
	public static String translateAlternateColorCodes(char code, String text) {
		return text.replaceAll("\\" + code + "([0-9a-fk-or])", "\u00a7$1");
	}

}
