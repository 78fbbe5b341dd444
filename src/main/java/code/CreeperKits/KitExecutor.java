/*
 * Handles /kit <name> and gives a player the kit's items. It checks that the kit exists and that
 * the player holds its permission, unless that is "no_permission". It also checks for a cooldown
 * flag stored as player metadata under the kit name. After handing out the items it sets that flag
 * and schedules two tasks. One clears the flag after the cooldown, and the other counts down each
 * second so the wait can be shown to a player who asks too early.
 */
package code.CreeperKits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.metadata.MetadataValue;

public class KitExecutor implements CommandExecutor {

	public KitExecutor() {
		KitsMain.CreeperKits.getCommand("kit").setExecutor(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("kit")) {
			if (args.length == 0)
				return false;

			if (!(sender instanceof Player)) {
				sender.sendMessage("§cYou must be a player to get a kit!");
				return true;
			}

			Player p = (Player) sender;

			if (!KitsMain.kits.containsKey(args[0])) {
				sender.sendMessage("§cThis kit does not exist!");
				return false;
			}

			Kit kit = KitsMain.kits.get(args[0]);

			if (!"no_permission".equals(kit.permission)) {
				if (!p.hasPermission(kit.permission)) {
					sender.sendMessage("§cYou don't have permission for this kit.");
					return true;
				}
			}

			// The flag is present from the claim until the reset task runs.
			if (p.hasMetadata(kit.name)) {
				String msg = "§cWait for the kit to cool down!";
				// The countdown key is the kit name followed by a marker character, so it differs
				// from the flag key.
				if (p.hasMetadata(kit.name + "\u00a4")) {
					for (MetadataValue m : p.getMetadata(kit.name + "\u00a4")) {
						if (m.getOwningPlugin().getName() == KitsMain.CreeperKits
								.getName()) {
							// Shows the last value the countdown stored, for example " (42
							// seconds)".
							msg += " (" + m.asInt() + " seconds)";
						}
					}
				}
				sender.sendMessage(msg);
				return true;
			}

			List<ItemStack> l = new ArrayList<ItemStack>();

			for (ItemStack is : kit.items) {
				if (is != null)
					l.add(is);
			}

			// addItem returns the stacks that didn't fit, keyed by their index in the array passed
			// in. Those stacks are dropped at the player's location.
			HashMap<Integer, ItemStack> returns = p.getInventory().addItem(
					l.toArray(new ItemStack[0]));

			for (int i : returns.keySet())
				p.getWorld().dropItemNaturally(p.getLocation(), returns.get(i));

			// Players with the bypass permission get the items with no flag set and no tasks
			// scheduled.
			if (!p.hasPermission("creeperkits.bypasscooldown")) {
				p.setMetadata(kit.name, new FixedMetadataValue(
						KitsMain.CreeperKits, true));
				// The delay is in ticks, at 20 ticks a second, so a 300-second cooldown is 6000
				// ticks.
				Bukkit.getScheduler().runTaskLater(KitsMain.CreeperKits,
						new CooldownResetter(p, kit), (kit.cooldown * 20));
				// Starts at once and repeats every 20 ticks, which is once a second.
				Bukkit.getScheduler().runTaskTimer(KitsMain.CreeperKits,
						new Countdown(kit, p), 0, 20);
			}
			return true;
		}
		return false;
	}
}
