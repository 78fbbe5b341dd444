/*
 * Holds one kit: its name, its required permission, its item list and its cooldown in seconds. It
 * converts to and from a map so Bukkit's configuration can store kits. It also builds a titled
 * inventory for editing. The command executors read and change its public fields directly.
 */
package code.CreeperKits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Kit implements ConfigurationSerializable {
	public String name;
	/**
	 * "no_permission" is the value the kit and list commands treat as meaning no permission is
	 * needed.
	 */
	public String permission="no_permission";
	public ArrayList<ItemStack> items;
	/**
	 * In seconds; the kit command multiplies it by 20 to get server ticks.
	 */
	public long cooldown = 300;
	
	@Override
	public Map<String, Object> serialize() {
		HashMap<String, Object> stuff = new HashMap<String, Object>();
		stuff.put("items", items);
		stuff.put("permission", permission);
		stuff.put("name", name);
		// This key must match the one the map constructor reads back.
		stuff.put("cooldown-seconds", cooldown);
		
		return stuff;
	}
	
	/**
	 * Bukkit's configuration calls this when it rebuilds a registered class, and the keys must
	 * match those in serialize.
	 */
	public Kit(Map<String, Object> stuff) {
		items = (ArrayList<ItemStack>) stuff.get("items");
		permission = (String) stuff.get("permission");
		name = (String) stuff.get("name");
		// The value is cast to int and then widened into the long field.
		cooldown = (int) stuff.get("cooldown-seconds");
	}
	
	public Kit(String name, ArrayList<ItemStack> items) {
		this.name = name;
		this.items = items;
	}
	
	public Kit(String name, ArrayList<ItemStack> items, String permission) {
		this.name = name;
		this.items = items;
		this.permission = permission;
	}
	
	public Kit(String name, ArrayList<ItemStack> items, String permission, int cooldown) {
		this.name = name;
		this.items = items;
		this.permission = permission;
		this.cooldown = cooldown;
	}
	
	public Inventory edit() {
		// 36 slots make four rows of nine. addItem leaves out any items that don't fit.
		Inventory edit = Bukkit.createInventory(null , 36, name);
		for (ItemStack i: items) {
			if (i != null)
				edit.addItem(i);
		}
		return edit;
	}
	
	public int rows() {
		// Gives the rows the items need, for example 10 items gives ceil(10/9.0) = 2.
		return (int)Math.ceil(items.size()/9.0);
	}
}
