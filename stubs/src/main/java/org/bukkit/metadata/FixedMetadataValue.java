// Stand-in for the Bukkit API.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue implements MetadataValue {
	private final Plugin owningPlugin;
	private final Object value;

	public FixedMetadataValue(Plugin owningPlugin, Object value) {
		this.owningPlugin = owningPlugin;
		this.value = value;
	}

	public Plugin getOwningPlugin() {
		return owningPlugin;
	}

	public Object value() {
		return value;
	}

	public boolean asBoolean() {
		return Boolean.TRUE.equals(value);
	}

	public int asInt() {
		// Bukkit parses numeric strings; here any non-Number gives 0.
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
}
