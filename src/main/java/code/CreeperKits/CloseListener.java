/*
 * Saves a kit when a player closes the editing inventory that the create or edit commands opened.
 * Those commands tag the player with "kit" and "openkit" metadata. On close the listener reads
 * both tags back, copies the filled slots into the kit's item list and stores the kit in the
 * shared map under its name. It then clears both tags.
 */
package code.CreeperKits;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.MetadataValue;

public class CloseListener implements Listener {
	/**
	 * Registering in the constructor means that creating the object starts the listening, so the
	 * plugin instance must already be set.
	 */
	public CloseListener() {
		Bukkit.getPluginManager().registerEvents(this, KitsMain.CreeperKits);
	}

	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		boolean hasKit = false;
		// Only values owned by this plugin count, so a "kit" flag set by another plugin is
		// ignored.
		for (MetadataValue m : e.getPlayer().getMetadata("kit")) {
			if (m.getOwningPlugin().getName() == KitsMain.CreeperKits.getName()) {
				hasKit = m.asBoolean();
			}
		}

		if (hasKit) {
			Kit kit = null;

			for (MetadataValue m : e.getPlayer().getMetadata("openkit")) {
				if (m.getOwningPlugin().getName() == KitsMain.CreeperKits.getName()) {
					kit = (Kit) m.value();
				}
			}

			if (kit == null)
				return;

			// A kit's editing inventory is titled with the kit name, so closing any other
			// inventory saves nothing.
			if (e.getInventory().getName() != kit.name)
				return;

			ItemStack items[] = e.getInventory().getContents();
			ArrayList<ItemStack> itemList = new ArrayList<ItemStack>();

			// Empty slots come back as null and are skipped, so a 36-slot inventory holding 3
			// stacks gives a 3-item list.
			for (ItemStack stack : items) {
				if (stack != null)
					itemList.add(stack);
			}
			kit.items = itemList;
			KitsMain.kits.put(kit.name, kit);
		}
		// Reached when the kit flag is false or the kit was saved; the early returns above leave
		// both tags in place.
		e.getPlayer().removeMetadata("kit", KitsMain.CreeperKits);
		e.getPlayer().removeMetadata("openkit", KitsMain.CreeperKits);
	}
}
