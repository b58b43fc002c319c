// Stand-in of the Bukkit API.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Values under dotted paths into nested maps; a value that is missing is taken from the defaults. */
public class ConfigurationSection {

	protected final Map<String, Object> map;
	protected ConfigurationSection defaults;

	public ConfigurationSection(Map<String, Object> map) {
		this.map = map;
	}

	public Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		}
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	public Object get(String path, Object def) {
		Object value = get(path);
		return value == null ? def : value;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = map;
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
		}
		section.put(keys[keys.length - 1], value);
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public double getDouble(String path) {
		return get(path) instanceof Number number ? number.doubleValue() : 0;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		for (Object value : (List<?>) get(path, List.of())) {
			list.add(String.valueOf(value));
		}
		return list;
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		return get(path) instanceof Map<?, ?> section ? new ConfigurationSection((Map<String, Object>) section) : null;
	}

	/**
	 * Ignores deep and returns the live backing map, where Bukkit builds a new map.
	 */
	public Map<String, Object> getValues(boolean deep) {
		return map;
	}

	/**
	 * Also ignores deep and returns the live key set, where Bukkit returns a new set.
	 */
	public Set<String> getKeys(boolean deep) {
		return map.keySet();
	}
}
