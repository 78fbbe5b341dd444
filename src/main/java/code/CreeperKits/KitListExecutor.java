/*
 * Lists kit names for /kitlist. The console gets a plain line with the names separated by spaces.
 * Players get a chat message built with the fanciful library, in which each kit name carries a
 * hover tooltip. The tooltip shows the kit's permission if it has one, and its cooldown in
 * seconds.
 */
package code.CreeperKits;

import mkremins.fanciful.FancyMessage;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KitListExecutor implements CommandExecutor {

	public KitListExecutor() {
		KitsMain.CreeperKits.getCommand("kitlist").setExecutor(this);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (!(sender instanceof Player)) {
			String s = "Kits: ";
			for (Kit k : KitsMain.kits.values()) {
				s += k.name + " ";
			}
			sender.sendMessage(s);
			return true;
		} else {
			FancyMessage message = new FancyMessage("Kits: ")
					.color(ChatColor.GREEN);
			for (Kit k : KitsMain.kits.values()) {
				String tooltip = "";
				// The tooltip set below applies to this part, the kit name.
				message.then(k.name).color(ChatColor.LIGHT_PURPLE);
				if (!"no_permission".equals(k.permission))
					tooltip += "§aPermission: §e" + k.permission;

				tooltip += "\n" + "§aCooldown: §e" + k.cooldown + " §aseconds";
				message.tooltip(tooltip);
				// The trailing space is a separate part, so it carries no tooltip.
				message.then(" ");
			}
			Player p = (Player) sender;
			message.send(p);
		}
		return true;
	}
}
