/*
 * Handles /kitpermission <kit> [permission]. With only a kit name it reports the kit's permission,
 * and with a second argument it replaces it. Players need the change-permissions node to change
 * it, while reading needs none. Console senders may do both.
 */
package code.CreeperKits;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KitPermissionExecutor implements CommandExecutor {
	
	public KitPermissionExecutor() {
		KitsMain.CreeperKits.getCommand("kitpermission").setExecutor(this);
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("kitpermission")) {

			if (args.length == 0) {
				sender.sendMessage("§cYou need to specify a kit!");
				return false;
			}

			if (!KitsMain.kits.containsKey(args[0])) {
				sender.sendMessage("§cInvalid kit!");
				return false;
			}

			Kit k = KitsMain.kits.get(args[0]);

			if (args.length == 1) {
				sender.sendMessage("§aThe permission for the kit §2" + args[0]
						+ "§a is §d" + k.permission + "§a.");
				return true;
			}

			if (sender instanceof Player
					& !sender.hasPermission("creeperkits.changepermissions")) {
				sender.sendMessage("§cYou don't have permission for this.");
				return false;
			}

			// Setting this back to "no_permission" makes the kit claimable without any permission.
			k.permission = args[1];
			return true;

		}
		return false;
	}

}
