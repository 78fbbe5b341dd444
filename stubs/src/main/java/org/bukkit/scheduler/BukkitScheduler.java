// Stand-in for the Bukkit API: runs tasks by tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<BukkitRunnable> tasks = new ArrayList<BukkitRunnable>();
	private long currentTick;

	public void runTaskLater(Plugin plugin, BukkitRunnable task, long delay) {
		runTaskTimer(plugin, task, delay, -1);
	}

	/** A negative period runs the task once; a delay of 0 runs it at the next tick. */
	public void runTaskTimer(Plugin plugin, BukkitRunnable task, long delay, long period) {
		task.nextRun = currentTick + delay;
		task.period = period;
		tasks.add(task);
	}

	public void tick() {
		currentTick++;
		for (BukkitRunnable task : new ArrayList<BukkitRunnable>(tasks)) {
			if (task.cancelled || task.nextRun > currentTick)
				continue;
			task.run();
			task.nextRun = currentTick + task.period;
			task.cancelled |= task.period < 0;
		}
		tasks.removeIf(task -> task.cancelled);
	}
}
