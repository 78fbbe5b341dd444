// Stand-in for the Bukkit API: listeners and permissions.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;

public class PluginManager {
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	private final Map<String, Permission> permissions = new HashMap<String, Permission>();

	/**
	 * The plugin argument is ignored.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1)
				handlers.add(new Object[] { listener, m });
	}

	public void callEvent(Object event) {
		for (Object[] h : handlers) {
			Method m = (Method) h[1];
			if (!m.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				m.invoke(h[0], event);
			} catch (ReflectiveOperationException e) {
				// Bukkit logs a failing handler and carries on; this stub throws to the caller.
				throw new RuntimeException(e);
			}
		}
	}

	public void addPermission(Permission permission) {
		if (permissions.containsKey(permission.getName()))
			throw new IllegalArgumentException("The permission " + permission.getName() + " is already defined!");
		permissions.put(permission.getName(), permission);
	}

	public Permission getPermission(String name) {
		return permissions.get(name);
	}
}
