// Stand-in for Bukkit, on SnakeYAML: top-level keys over defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import java.nio.file.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	boolean copyDefaults;
	
	public static YamlConfiguration loadConfiguration(File file){
		try(InputStream in = new FileInputStream(file)){ return loadConfiguration(in); }
		catch(IOException e){ return new YamlConfiguration(); }
	}
	
	public static YamlConfiguration loadConfiguration(InputStream in){
		YamlConfiguration config = new YamlConfiguration();
		config.values = Objects.requireNonNullElse(new Yaml().load(in), config.values);
		return config;
	}
	
	public void setDefaults(YamlConfiguration defaults){ this.defaults = defaults.values; }
	public YamlConfiguration options(){ return this; }
	public void copyDefaults(boolean copy){ this.copyDefaults = copy; }
	public void set(String path, Object value){ values.put(path, value); }
	Object get(String path){ return values.getOrDefault(path, defaults.get(path)); }
	/**
	 * A quoted number such as "6" reads as 0 here; Bukkit parses it to 6.
	 */
	public int getInt(String path){ return get(path) instanceof Number number ? number.intValue() : 0; }
	public String getString(String path){ return Objects.toString(get(path), null); }
	public boolean getBoolean(String path){ return Boolean.TRUE.equals(get(path)); }
	
	public List<String> getStringList(String path){ return get(path) instanceof List<?> values ? values.stream().map(String::valueOf).toList() : List.of(); }
	
	public void save(String file) throws IOException{
		Map<String, Object> all = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		all.putAll(values);
		new File(file).getParentFile().mkdirs();
		Files.writeString(Path.of(file), new Yaml().dumpAsMap(all));
	}
}
