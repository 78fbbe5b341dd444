// Stand-in for the Bukkit API: the materials that the sample kit, README and tests use.
package org.bukkit;

public enum Material {
	ANVIL, BREAD, DIAMOND, IRON_SWORD, STONE
}
