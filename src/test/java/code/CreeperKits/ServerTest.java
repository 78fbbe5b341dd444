package code.CreeperKits;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import stub.Server;

/** Drives the plugin through the stand-in server, in a fresh folder, by console lines. */
abstract class ServerTest {
	@TempDir
	File folder;
	final ByteArrayOutputStream output = new ByteArrayOutputStream();
	Server server;

	@BeforeEach
	void start() throws Exception {
		server = new Server(folder, new PrintStream(output, true, StandardCharsets.UTF_8));
	}

	/** Runs the lines and returns what they printed. */
	String run(String... lines) {
		output.reset();
		for (String line : lines)
			server.line(line);
		return output.toString(StandardCharsets.UTF_8);
	}

	void ticks(int count) {
		for (int i = 0; i < count; i++)
			Bukkit.getScheduler().tick();
	}

	String describe(String kit) {
		Kit k = KitsMain.kits.get(kit);
		return k.items + " " + k.permission + " " + k.cooldown;
	}
}
