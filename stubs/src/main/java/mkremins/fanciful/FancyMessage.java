// Stand-in for the fanciful chat library: builds a JSON chat message.
package mkremins.fanciful;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import com.google.gson.Gson;

public class FancyMessage {
	private final List<Map<String, Object>> parts = new ArrayList<Map<String, Object>>();

	public FancyMessage(String text) {
		then(text);
	}

	/** Starts the next part; color and tooltip apply to the latest. */
	public FancyMessage then(String text) {
		parts.add(new LinkedHashMap<String, Object>());
		latest().put("text", text);
		return this;
	}

	public FancyMessage color(ChatColor color) {
		latest().put("color", color.name().toLowerCase());
		return this;
	}

	public FancyMessage tooltip(String text) {
		Map<String, Object> hover = new LinkedHashMap<String, Object>();
		hover.put("action", "show_text");
		hover.put("value", text);
		latest().put("hoverEvent", hover);
		return this;
	}

	private Map<String, Object> latest() {
		return parts.get(parts.size() - 1);
	}

	/**
	 * Passes the JSON to sendRawMessage as plain text, unlike fanciful, which sends it to the
	 * client as a formatted chat component.
	 */
	public void send(Player player) {
		player.sendRawMessage("{\"text\":\"\",\"extra\":" + new Gson().toJson(parts) + "}");
	}
}
