// Stand-in for the Bukkit API: a plugin's config in YAML, top-level keys only.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.configuration.serialization.ConfigurationSerialization;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private boolean copyDefaults;

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	/**
	 * Paths are whole top-level keys here; Bukkit splits a path on dots to reach nested sections.
	 */
	public boolean contains(String path) {
		return values.containsKey(path) || defaults.containsKey(path);
	}

	private Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public List<?> getList(String path) {
		return get(path) instanceof List ? (List<?>) get(path) : null;
	}

	public String getString(String path) {
		return get(path) == null ? null : get(path).toString();
	}

	public void set(String path, Object value) {
		if (value == null)
			values.remove(path);
		else
			values.put(path, value);
	}

	/**
	 * Not a Bukkit method: Bukkit reads with load(Reader) or load(File) and takes defaults through
	 * setDefaults.
	 */
	@SuppressWarnings("unchecked")
	public void load(InputStream in, boolean asDefaults) throws IOException {
		try (in) {
			Object loaded = convert(new Yaml().load(in), false);
			if (loaded instanceof Map)
				(asDefaults ? defaults : values).putAll((Map<String, Object>) loaded);
		}
	}

	public void save(File file) throws IOException {
		Map<String, Object> all = new LinkedHashMap<String, Object>();
		if (copyDefaults)
			all.putAll(defaults);
		all.putAll(values);
		DumperOptions dump = new DumperOptions();
		dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml(dump).dump(convert(all, true)).getBytes(StandardCharsets.UTF_8));
	}

	/** Saving, a ConfigurationSerializable becomes a map naming its class under "=="; loading, the reverse. */
	private static Object convert(Object value, boolean saving) {
		if (saving && value instanceof ConfigurationSerializable) {
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			map.put("==", value.getClass().getName());
			map.putAll(((ConfigurationSerializable) value).serialize());
			value = map;
		}
		if (value instanceof Map) {
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet())
				map.put(String.valueOf(e.getKey()), convert(e.getValue(), saving));
			return !saving && map.containsKey("==") ? ConfigurationSerialization.deserializeObject(map) : map;
		}
		if (value instanceof List) {
			List<Object> list = new ArrayList<Object>();
			for (Object o : (List<?>) value)
				list.add(convert(o, saving));
			return list;
		}
		return value;
	}
}
