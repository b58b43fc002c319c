// Stand-in of the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** YAML through SnakeYAML; a Location is kept as a map tagged "==", with its world by name. */
public class YamlConfiguration extends FileConfiguration {

	private static final String LOCATION = "org.bukkit.Location";

	public YamlConfiguration(Map<String, Object> map) {
		super(map);
	}

	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(Reader reader) {
		Object map = convert(new Yaml().load(reader), true);
		return new YamlConfiguration(map == null ? new LinkedHashMap<String, Object>() : (Map<String, Object>) map);
	}

	/** A file that is missing or can't be read gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
			return loadConfiguration(reader);
		} catch (IOException e) {
			return new YamlConfiguration(new LinkedHashMap<String, Object>());
		}
	}

	@Override
	public void save(File file) throws IOException {
		if (copyDefaults && defaults != null) {
			copyMissing(map, defaults.getValues(true));
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml(options).dump(convert(map, false)));
	}

	@SuppressWarnings("unchecked")
	private static void copyMissing(Map<String, Object> into, Map<String, Object> from) {
		from.forEach((key, value) -> {
			Object mine = into.putIfAbsent(key, value);
			if (mine instanceof Map && value instanceof Map) {
				copyMissing((Map<String, Object>) mine, (Map<String, Object>) value);
			}
		});
	}

	/** Copies maps and lists, turning tagged maps into Locations when loading and back when saving. */
	private static Object convert(Object value, boolean loading) {
		// Writes no yaw or pitch, which Bukkit's Location.serialize includes.
		if (value instanceof Location location && !loading) {
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			map.put("==", LOCATION);
			map.put("world", location.getWorld().getName());
			map.put("x", location.getX());
			map.put("y", location.getY());
			map.put("z", location.getZ());
			return map;
		}
		if (value instanceof Map<?, ?> map && loading && LOCATION.equals(map.get("=="))) {
			// A world name with no match gives a null world here, whereas Bukkit's
			// Location.deserialize throws.
			return new Location(Bukkit.getWorld((String) map.get("world")), number(map.get("x")), number(map.get("y")), number(map.get("z")));
		}
		if (value instanceof Map<?, ?> map) {
			Map<Object, Object> copy = new LinkedHashMap<Object, Object>();
			map.forEach((key, item) -> copy.put(key, convert(item, loading)));
			return copy;
		}
		if (value instanceof List<?> list) {
			List<Object> copy = new ArrayList<Object>();
			list.forEach(item -> copy.add(convert(item, loading)));
			return copy;
		}
		return value;
	}

	private static double number(Object value) {
		return ((Number) value).doubleValue();
	}
}
