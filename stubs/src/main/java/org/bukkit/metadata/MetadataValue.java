// Stand-in for the Bukkit API: a value a plugin attached to a player.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public interface MetadataValue {
	Plugin getOwningPlugin();

	Object value();

	boolean asBoolean();

	int asInt();
}
