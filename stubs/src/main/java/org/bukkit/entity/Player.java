// Stand-in for the Bukkit API: a player, his inventories, permissions and metadata.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.Plugin;

public class Player implements CommandSender {
	private final String name;
	private final World world;
	private final PrintStream out;
	private final Location location = new Location();
	private final Inventory inventory = new Inventory(36, "Inventory");
	private final Set<String> permissions = new HashSet<String>();
	private final Map<String, Map<Plugin, MetadataValue>> metadata = new HashMap<String, Map<Plugin, MetadataValue>>();
	private Inventory openInventory;
	private boolean op;

	public Player(String name, World world, PrintStream out) {
		this.name = name;
		this.world = world;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	public void sendRawMessage(String message) {
		sendMessage(message);
	}

	/** An operator has every permission; anyone else those granted to him. */
	public boolean hasPermission(String name) {
		// Bukkit gives an operator only the permissions whose default admits operators; here op
		// grants any name.
		return op || permissions.contains(name);
	}

	public void setOp(boolean value) {
		op = value;
	}

	public void grant(String permission) {
		permissions.add(permission);
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Bukkit returns an InventoryView, never null; this stub returns the open inventory or null.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		closeInventory();
		openInventory = inventory;
	}

	public void closeInventory() {
		if (openInventory != null)
			Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, openInventory));
		openInventory = null;
	}

	public List<MetadataValue> getMetadata(String key) {
		return new ArrayList<MetadataValue>(metadata.getOrDefault(key, Map.of()).values());
	}

	public void setMetadata(String key, MetadataValue value) {
		metadata.computeIfAbsent(key, k -> new HashMap<Plugin, MetadataValue>()).put(value.getOwningPlugin(), value);
	}

	public boolean hasMetadata(String key) {
		return !getMetadata(key).isEmpty();
	}

	public void removeMetadata(String key, Plugin plugin) {
		metadata.getOrDefault(key, new HashMap<Plugin, MetadataValue>()).remove(plugin);
	}
}
