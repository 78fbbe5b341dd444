/*
 * Handles /kitcooldown <kit> <seconds> and sets a stored kit's cooldown in place. Players need the
 * change-cooldown permission, and console senders skip that check. Returning false makes Bukkit
 * print the command's usage text.
 */
package code.CreeperKits;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KitCooldownExecutor implements CommandExecutor {
	public KitCooldownExecutor() {
		KitsMain.CreeperKits.getCommand("kitcooldown").setExecutor(this);
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("kitcooldown")) {
			if (sender instanceof Player & !sender.hasPermission("creeperkits.changecooldown")) {
				sender.sendMessage("§cYou don't have permission!");
				return true;
			}
			
			// Both a kit name and a number are required.
			if (args.length == 0 | args.length == 1)
				return false;
			
			if (!KitsMain.kits.containsKey(args[0])) {
				sender.sendMessage("§cInvalid kit!");
				return false;
			}
			
			int i;
			
			try {
				i = Integer.parseInt(args[1]);
			} catch (NumberFormatException e)  {
				return false;
			}
			
			// Zero is rejected along with negative values.
			if (i<=0) {
				sender.sendMessage("§cSeriously? Seriously. How can a negative cooldown be a thing?");
				return false;
			}
			
			Kit k = KitsMain.kits.get(args[0]);
			// This changes the shared kit object, so the new value is saved with the kits on
			// disable. A reset task that is already scheduled keeps the delay it was given.
			k.cooldown = i;
			
			return true;
			}
		return false;
	}
}
