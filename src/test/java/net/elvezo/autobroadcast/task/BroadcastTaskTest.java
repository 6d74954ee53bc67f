/*
 * Enables the plug-in via the stub server, then compares the console output of three task runs
 * with the expected colour-coded lines.
 */
package net.elvezo.autobroadcast.task;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.plugin.java.JavaPlugin;

public class BroadcastTaskTest {

	public void testBroadcastsInTurn() throws Exception {
		JavaPlugin.main(null);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Output is redirected only after enabling, so start-up output is not compared.
		System.setOut(new PrintStream(out));
		BroadcastTask task = new BroadcastTask();
		task.run();
		task.run();
		task.run();
		assert out.toString().equals("\u00A76Welcome!\n\u00A76Be kind.\n\u00A76\u00A7aHave fun!\n\u00A76Welcome!\n") : out;
	}

}
