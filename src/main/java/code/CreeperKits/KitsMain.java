/*
 * Plugin entry point. On enable it registers Kit for configuration serialization and loads the
 * "kits" list into a map keyed by name. It publishes the plugin instance through a static field
 * and refreshes config defaults when the plugin version changes. It then creates the listener and
 * the command executors, which register themselves. On disable the map's kits are written back as
 * the "kits" list.
 */
package code.CreeperKits;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.configuration.serialization.ConfigurationSerialization;
import org.bukkit.plugin.java.JavaPlugin;

public class KitsMain extends JavaPlugin {
		
	/**
	 * Shared by every executor and the close listener, and keyed by kit name.
	 */
	static HashMap<String, Kit> kits;
	
	public static KitsMain CreeperKits;
	
	CloseListener cl;
	KitCreateExecutor kce;
	KitEditExecutor kee;
	KitExecutor ke;
	KitRemoveExecutor kre;
	KitListExecutor kle;
	KitPermissionExecutor kpe;
	KitCooldownExecutor kcoe;
	
	public void onEnable() {
		// Must come before the config is read so that list entries come back as Kit objects.
		ConfigurationSerialization.registerClass(Kit.class);
		saveDefaultConfig();
		
		kits = new HashMap<String, Kit>();
		
		if (getConfig().contains("kits")) {
			for (Object kito :getConfig().getList("kits")) {
				Kit kit = (Kit)kito;
				if (kit != null)
					kits.put(kit.name, kit);
			}
		}
		
		// Set before the listener and executors are built, because their constructors register
		// through this field.
		CreeperKits = this;
		
		if (!getDescription().getVersion().equals(getConfig().getString("version"))) {
			getConfig().options().copyDefaults(true);
			saveConfig();
			getConfig().options().copyDefaults(false);
			// The version is set after the save, so it is written by the next save, such as the
			// one on disable.
			getConfig().set("version", getDescription().getVersion());
		}
		
		cl = new CloseListener();
		
		kce = new KitCreateExecutor();
		kee = new KitEditExecutor();
		ke = new KitExecutor();
		kre = new KitRemoveExecutor();
		kle = new KitListExecutor();
		kpe = new KitPermissionExecutor();
		kcoe = new KitCooldownExecutor();
		
		SampleKit.samplekit();
	}
	
	public void onDisable() {
		ArrayList<Kit> k = new ArrayList<Kit>(); 
		// Saved as a list. On load each entry's name becomes its map key again, so of two kits
		// with the same name the later one wins.
		k.addAll(kits.values());
		getConfig().set("kits", k);
		saveConfig();
	}
}
