// Stand-in for the Bukkit API: the enchantment of the sample kit.
package org.bukkit.enchantments;

public enum Enchantment {
	FIRE_ASPECT
}
