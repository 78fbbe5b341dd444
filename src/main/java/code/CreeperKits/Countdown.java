/*
 * Repeating task that stores the seconds left on a kit's cooldown as player metadata. The key is
 * the kit name plus a marker character, and the kit command reads it to show the wait.
 */
package code.CreeperKits;

import org.bukkit.entity.Player;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.scheduler.BukkitRunnable;

public class Countdown extends BukkitRunnable {
	Kit kit;
	Player player;
	int countdown = -1;

	public Countdown(Kit kit, Player player) {
		this.kit = kit;
		this.player = player;
	}

	public void run() {
		if (countdown == 0) {
			try {
				this.cancel();
			} catch (IllegalStateException e) {
			}
			return;
		}

		// The first run loads the cooldown, so with 300 the runs store 299, 298 … 0, and the run
		// after that cancels the task.
		if (countdown == -1)
			countdown = (int) kit.cooldown;

		countdown--;

		player.setMetadata(kit.name + "\u00a4",
				new FixedMetadataValue(KitsMain.CreeperKits, countdown));
	}
}
