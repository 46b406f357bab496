package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.*;

// Stand-in for Bukkit, on SnakeYAML: top-level keys over defaults.
public class YamlConfiguration {
	Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	boolean copyDefaults;
	
	public static YamlConfiguration loadConfiguration( File file ){
		try( InputStream in = new FileInputStream( file ) ){ return loadConfiguration( in ); }
		catch( IOException e ){ return new YamlConfiguration(); }
	}
	
	public static YamlConfiguration loadConfiguration( InputStream in ){
		YamlConfiguration config = new YamlConfiguration();
		Map<String, Object> values = new Yaml().load( in );
		if( values != null ) config.values = values;
		return config;
	}
	
	public void setDefaults( YamlConfiguration defaults ){ this.defaults = defaults.values; }
	public YamlConfiguration options(){ return this; }
	public void copyDefaults( boolean copy ){ this.copyDefaults = copy; }
	public void set( String path, Object value ){ values.put( path, value ); }
	Object get( String path ){ return values.getOrDefault( path, defaults.get( path ) ); }
	public int getInt( String path ){ return get( path ) instanceof Number number ? number.intValue() : 0; }
	public String getString( String path ){ return Objects.toString( get( path ), null ); }
	public boolean getBoolean( String path ){ return Boolean.TRUE.equals( get( path ) ); }
	
	public List<String> getStringList( String path ){
		List<String> list = new ArrayList<>();
		if( get( path ) instanceof List<?> values ) for( Object value : values ) list.add( String.valueOf( value ) );
		return list;
	}
	
	public void save( String file ) throws IOException{
		Map<String, Object> all = new LinkedHashMap<>( copyDefaults ? defaults : Map.of() );
		all.putAll( values );
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle( DumperOptions.FlowStyle.BLOCK );
		new File( file ).getParentFile().mkdirs();
		try( Writer writer = new FileWriter( file ) ){ new Yaml( options ).dump( all, writer ); }
	}
}
