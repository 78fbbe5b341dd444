/*
 * Handles /kitedit <kit> for players with the edit permission. It opens the stored kit's editing
 * inventory, filled with the kit's current items. It sets the same "kit" and "openkit" metadata as
 * creation, so the close listener writes the inventory's contents back over the kit's item list.
 * The kit in the metadata is the object from the map, so the edits land on that object.
 */
package code.CreeperKits;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.metadata.FixedMetadataValue;

public class KitEditExecutor implements CommandExecutor {
	
	public KitEditExecutor() {
		KitsMain.CreeperKits.getCommand("kitedit").setExecutor(this);
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("kitedit")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cMust be a player to edit a kit!");
				return true;
			}
			
			if (args.length == 0)
				return false;
			
			Player p = (Player) sender;
			
			if (!p.hasPermission("creeperkits.edit")) {
				sender.sendMessage("§cYou don't have permission!");
				return true;
			}
			
			// Returns false after the message, so Bukkit's usage text follows it.
			if (!KitsMain.kits.containsKey(args[0])) {
				sender.sendMessage("§cThis kit doesn't exist!");
				return false;
			}
			
			Kit kit = KitsMain.kits.get(args[0]);
			p.openInventory(kit.edit());
			
			p.setMetadata("kit", new FixedMetadataValue(KitsMain.CreeperKits, true));
			p.setMetadata("openkit", new FixedMetadataValue(KitsMain.CreeperKits, kit));
			return true;
		}
		return false;
	}

}
