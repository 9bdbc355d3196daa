// Stand-in.
package com.wasteofplastic.askyblock;

/**
 * Each call here builds a new object, while ASkyBlock hands back one shared instance.
 */
public class ASkyBlockAPI {

	public static ASkyBlockAPI getInstance() {
		return new ASkyBlockAPI();
	}

}
