/*
 * Scheduled once per claim after the kit's cooldown. Removing the player's metadata keyed by the
 * kit name lets them claim that kit again.
 */
package code.CreeperKits;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class CooldownResetter extends BukkitRunnable{
	Player p;
	Kit kit;
	
	public CooldownResetter(Player p, Kit kit) {
		this.p = p;
		this.kit = kit;
	}
	
	public void run() {
		p.removeMetadata(kit.name, KitsMain.CreeperKits);
	}
}
