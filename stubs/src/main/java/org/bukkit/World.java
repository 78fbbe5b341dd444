// Stand-in for the Bukkit API: keeps what is dropped, by place.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public class World {
	public final Map<Location, List<ItemStack>> drops = new HashMap<Location, List<ItemStack>>();

	public void dropItemNaturally(Location location, ItemStack item) {
		drops.computeIfAbsent(location, l -> new ArrayList<ItemStack>()).add(item.clone());
	}
}
