/*
 * Stores the plugin in a static field, saves the default config, then starts the repeating
 * broadcast task.
 */
package net.elvezo.autobroadcast;

import net.elvezo.autobroadcast.task.BroadcastTask;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static Main instance;

	@Override
	public void onEnable() {
		Main.instance = this;
		saveDefaultConfig();
		
		// The task's field initializers read Main.instance, so it must be assigned before this
		// point.
		BroadcastTask task = new BroadcastTask();
		// The delay is read in seconds and converted to ticks, 20 per second; for example, 30
		// gives 600 for both the first run and the period.
		task.runTaskTimer(Main.instance, getConfig().getInt("delay") * 20, getConfig().getInt("delay") * 20);
	}

}
