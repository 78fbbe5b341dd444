/*
 * Handles /kitcreate <name> [permission] [cooldown] for players. It builds an empty kit from the
 * arguments, opens its editing inventory and tags the player with "kit" and "openkit" metadata.
 * The kit enters the map only when the close listener sees that inventory closed. A named
 * permission is registered with the server if it isn't already known. The map is keyed by name, so
 * a kit with the same name is replaced when the inventory closes.
 */
package code.CreeperKits;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.permissions.Permission;

public class KitCreateExecutor implements CommandExecutor {
	public KitCreateExecutor() {
		KitsMain.CreeperKits.getCommand("kitcreate").setExecutor(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("kitcreate")) {
			// A console has no inventory to edit.
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou must be a player to create a kit.");
				return true;
			}

			if (args.length == 0) {
				return false;
			}

			Player p = (Player) sender;

			if (!p.hasPermission("creeperkits.create")) {
				p.sendMessage("§cYou don't have permission.");
				return true;
			}

			// The three argument counts below differ only in which Kit constructor they use. With
			// one argument the permission stays "no_permission" and the cooldown stays 300.
			if (args.length == 1) {
				Kit kit = new Kit(args[0], new ArrayList<ItemStack>());
				p.openInventory(kit.edit());
				// The close listener looks for both of these tags.
				p.setMetadata("kit",
						new FixedMetadataValue(KitsMain.CreeperKits, true));
				p.setMetadata("openkit", new FixedMetadataValue(
						KitsMain.CreeperKits, kit));
			}

			if (args.length == 2) {
				Kit kit = new Kit(args[0], new ArrayList<ItemStack>(), args[1]);
				// Bukkit's addPermission throws if a permission with that name is already
				// registered, so a name that another kit shares is not added again.
				if (Bukkit.getPluginManager().getPermission(args[1]) == null)
					Bukkit.getPluginManager().addPermission(
							new Permission(args[1]));
				p.openInventory(kit.edit());
				p.setMetadata("kit",
						new FixedMetadataValue(KitsMain.CreeperKits, true));
				p.setMetadata("openkit", new FixedMetadataValue(
						KitsMain.CreeperKits, kit));
			}

			// If the cooldown doesn't parse as an integer, the command returns usage text and
			// nothing is opened.
			if (args.length == 3) {
				int i;
				try {
					i = Integer.parseInt(args[2]);
				} catch (NumberFormatException e) {
					return false;
				}

				Kit kit = new Kit(args[0], new ArrayList<ItemStack>(), args[1],
						i);
				if (Bukkit.getPluginManager().getPermission(args[1]) == null)
					Bukkit.getPluginManager().addPermission(
							new Permission(args[1]));
				p.openInventory(kit.edit());
				p.setMetadata("kit",
						new FixedMetadataValue(KitsMain.CreeperKits, true));
				p.setMetadata("openkit", new FixedMetadataValue(
						KitsMain.CreeperKits, kit));
			}

			// Sent for any argument count above zero, including four or more, where no inventory
			// is opened.
			sender.sendMessage("§aClose the inventory to create the kit.");
			return true;
		}
		return false;
	}
}
