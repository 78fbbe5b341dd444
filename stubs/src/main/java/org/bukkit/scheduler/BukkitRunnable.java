// Stand-in for the Bukkit API: a task that can end itself.
package org.bukkit.scheduler;

public abstract class BukkitRunnable implements Runnable {
	long nextRun, period;
	boolean scheduled, cancelled;

	public void cancel() {
		if (!scheduled)
			throw new IllegalStateException("Not scheduled yet");
		cancelled = true;
	}
}
