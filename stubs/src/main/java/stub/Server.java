// Stand-in for a Minecraft server: loads the plugin that plugin.yml names, and runs console lines
// (see the README) and 20 ticks a second on one thread.
package stub;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Only the single plugin that plugin.yml names is loaded, unlike a real Bukkit server, which loads
 * every plugin jar in its plugins folder. Its main loop waits up to 50 ms for a console line, then
 * runs every scheduler tick owed by the elapsed time before handling that line. Players are
 * created the first time a line names them.
 */
public class Server implements CommandSender {
	private final PrintStream out;
	private final World world = new World();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final JavaPlugin plugin;

	/** Loads and enables the plugin, with its data folder at plugins/<name>/ under root. */
	public Server(File root, PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		Bukkit.reset();
		PluginDescriptionFile description = new PluginDescriptionFile(
				Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(root, "plugins/" + description.getName()));
		plugin.onEnable();
	}

	/** The console: its messages print as they are, and it has every permission. */
	public void sendMessage(String message) {
		out.println(message);
	}

	public boolean hasPermission(String name) {
		return true;
	}

	/** Runs one console line; false once it has stopped the server. */
	public boolean line(String line) {
		String[] words = line.trim().split(" +");
		if (words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		}
		if (words[0].isEmpty())
			return true;
		if (words.length < 2 || !List.of("as", "op", "perm", "put", "close", "inv").contains(words[0])) {
			dispatch(this, words, 0);
			return true;
		}
		Player p = players.computeIfAbsent(words[1], name -> new Player(name, world, out));
		if (words[0].equals("as"))
			dispatch(p, words, 2);
		else if (words[0].equals("op"))
			p.setOp(true);
		else if (words[0].equals("perm"))
			p.grant(words[2]);
		else if (words[0].equals("close"))
			p.closeInventory();
		else if (words[0].equals("inv"))
			out.println(p.getName() + " carries " + Arrays.stream(p.getInventory().getContents()).filter(Objects::nonNull)
					.toList() + "; at his feet: " + world.drops.getOrDefault(p.getLocation(), List.of()));
		else if (p.getOpenInventory() == null)
			out.println(p.getName() + " has no inventory open");
		else
			p.getOpenInventory().addItem(new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3])));
		return true;
	}

	private void dispatch(CommandSender sender, String[] words, int at) {
		PluginCommand command = at < words.length ? plugin.getCommand(words[at].toLowerCase()) : null;
		if (command == null)
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		else
			command.execute(sender, words[at], Arrays.copyOfRange(words, at + 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), System.out);
		BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
		Thread reader = new Thread(() -> {
			new BufferedReader(new InputStreamReader(System.in)).lines().forEach(lines::add);
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		long start = System.nanoTime();
		for (long ticks = 0;;) {
			String line = lines.poll(50, TimeUnit.MILLISECONDS);
			for (; ticks < (System.nanoTime() - start) / 50_000_000; ticks++)
				Bukkit.getScheduler().tick();
			try {
				if (line != null && !server.line(line))
					return;
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}
}
