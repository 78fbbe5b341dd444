// Stand-in for the Bukkit API: what plugin.yml says.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream stream) {
		yaml = new Yaml().load(stream);
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yaml.get("commands");
		if (declared != null)
			for (Map.Entry<String, Map<String, Object>> c : declared.entrySet())
				commands.put(c.getKey(), new PluginCommand(c.getKey(), (String) c.getValue().get("usage")));
	}

	public String getName() {
		return (String) yaml.get("name");
	}

	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}

	public String getMain() {
		return (String) yaml.get("main");
	}

	/**
	 * Bukkit returns each command's raw plugin.yml map here, not PluginCommand objects.
	 */
	public Map<String, PluginCommand> getCommands() {
		return commands;
	}
}
