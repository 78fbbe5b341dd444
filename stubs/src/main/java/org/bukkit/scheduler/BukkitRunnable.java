// Stand-in for the Bukkit API: a task that can end itself.
package org.bukkit.scheduler;

public abstract class BukkitRunnable implements Runnable {
	long nextRun, period;
	boolean cancelled;

	public void cancel() {
		cancelled = true;
	}
}
