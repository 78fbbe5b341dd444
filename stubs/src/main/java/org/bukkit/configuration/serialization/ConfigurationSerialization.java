// Stand-in for the Bukkit API: the classes that the config may build.
package org.bukkit.configuration.serialization;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public class ConfigurationSerialization {
	private static final Map<String, Class<?>> classes = new HashMap<String, Class<?>>();

	static {
		registerClass(ItemStack.class);
	}

	public static void registerClass(Class<? extends ConfigurationSerializable> type) {
		classes.put(type.getName(), type);
	}

	/** Builds the class named under "==" by its static deserialize(Map) or its Map constructor. */
	public static Object deserializeObject(Map<String, Object> map) {
		Class<?> type = classes.get(map.get("=="));
		if (type == null)
			throw new IllegalArgumentException("Not a registered class: " + map.get("=="));
		try {
			try {
				return type.getMethod("deserialize", Map.class).invoke(null, map);
			} catch (NoSuchMethodException e) {
				return type.getConstructor(Map.class).newInstance(map);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
