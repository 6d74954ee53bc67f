/*
 * Each timer run broadcasts one configured message line by line, between optional header and
 * footer lines, cycling through indexes in order or picking one at random. Mode, header, footer
 * and prefix are read once, while messages are reread each run.
 */
package net.elvezo.autobroadcast.task;

import java.util.List;
import java.util.Random;

import net.elvezo.autobroadcast.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.scheduler.BukkitRunnable;

public class BroadcastTask extends BukkitRunnable {
	
	private boolean random = Main.instance.getConfig().getBoolean("random-mode");
	private String header = Main.instance.getConfig().getString("message-header");
	private String footer = Main.instance.getConfig().getString("message-footer");
	private String prefix = Main.instance.getConfig().getString("message-prefix");
	private int counter = 0;

	@Override
	public void run() {
		// Wraps back to index 0 after the last message; with 3 messages, runs use 0, 1, 2, 0.
		if (counter == Main.instance.getConfig().getConfigurationSection("messages").getKeys(false).size()) {
			counter = 0;
		}
		if (random) {
			counter = new Random().nextInt(Main.instance.getConfig().getConfigurationSection("messages").getKeys(false).size());
		}
			
		if (!header.equals("none")) {
			Bukkit.broadcastMessage(color(header));
		}
		
		// Once cleared, the prefix stays empty for later runs.
		if (prefix.equals("none")) {
			prefix = "";
		}
		
		// Looks up messages by numeric key, so keys must run from 0 to n-1.
		List<String> message = Main.instance.getConfig().getStringList("messages." + counter + ".message");
		
		for (String s : message) {
			Bukkit.broadcastMessage(color(prefix + s));
		}
		
		if (!footer.equals("none")) {
			Bukkit.broadcastMessage(color(footer));
		}
		
		counter++;
	}
	
	private String color(String s) {
		// Turns '&' codes into chat colors.
		return ChatColor.translateAlternateColorCodes('&', s);
	}

}
