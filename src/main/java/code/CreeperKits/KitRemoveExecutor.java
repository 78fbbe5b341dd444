/*
 * Handles /kitremove <kit> and deletes the kit from the shared map. Players need the remove
 * permission, and console senders skip it. The deletion reaches disk when the plugin disables and
 * writes the map's kits to the config.
 */
package code.CreeperKits;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KitRemoveExecutor implements CommandExecutor {
	public KitRemoveExecutor() {
		KitsMain.CreeperKits.getCommand("kitremove").setExecutor(this);
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("kitremove")) {

			if (sender instanceof Player
					& !sender.hasPermission("creeperkits.remove")) {
				sender.sendMessage("§cYou don't have permission.");
				return false;
			}

			if (args.length == 0) {
				sender.sendMessage("§cYou must specify a kit name!");
				return false;
			}

			if (!KitsMain.kits.containsKey(args[0])) {
				sender.sendMessage("§cThat kit does not exist!");
				return false;
			}

			// Players cooling down on this kit keep their pending tasks, which only touch their
			// metadata.
			KitsMain.kits.remove(args[0]);
			return true;
		}
		return false;
	}
}
