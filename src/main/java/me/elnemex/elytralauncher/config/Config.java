/*
 * Wraps one YAML file in the plugin's data folder. The constructor loads the file. If the file is
 * not on disk and the plugin jar bundles a resource of the same name, that resource becomes the
 * defaults and is copied in and saved, which creates the file. reload re-reads the file from disk,
 * and saveConfig writes it back, logging any IOException. It needs ElytraLauncher.getPlugin() to
 * be set before it is built.
 */
package me.elnemex.elytralauncher.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;

import me.elnemex.elytralauncher.ElytraLauncher;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

	
	private FileConfiguration config = null;
	private File configFile = null;
	private String filename;
	
	public Config(String filename) {
		this.filename = filename;
		
		// Loading a file that is missing gives an empty configuration, so config is non-null after
		// this line.
		this.reload();
		File file = new File(ElytraLauncher.getPlugin().getDataFolder() + File.separator + filename);
		
		// Defaults are applied only when the file is first created; a file already on disk is used
		// as it is.
		if(!file.exists() && ElytraLauncher.getPlugin().getResource(filename) != null) {
			
			Reader defaultConfigFile = null;
			try {
				defaultConfigFile = new InputStreamReader(ElytraLauncher.getPlugin().getResource(filename), "UTF8");
			} catch (UnsupportedEncodingException e) {
				ElytraLauncher.getLog().log(Level.SEVERE, "An error occured while loading the config file " + filename + ".", e);
				defaultConfigFile = null;
			}
			if (defaultConfigFile != null) {
		         YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defaultConfigFile);
		         config.setDefaults(defConfig);
		         // copyDefaults turns the bundled values into real entries, so the save below
		         // writes them to the new file.
		         config.options().copyDefaults(true);
		         this.saveConfig();
		    }
		}
	}
	
	
	public void reload() {
		// The file path is resolved once, and later reloads reuse it.
		if (configFile == null) {
		      configFile = new File(ElytraLauncher.getPlugin().getDataFolder(), filename);
		}
		
		config = YamlConfiguration.loadConfiguration(configFile);
	}
	
	public FileConfiguration getConfig() {
		if(configFile == null) {
			this.reload();
		}
		return config;
	}
	
	public void saveConfig() {
		if (config == null || configFile == null) {
		      return;
		} else {
		  try {
			  this.getConfig().save(configFile);
		  } catch (IOException e) {
			  ElytraLauncher.getLog().log(Level.SEVERE, "An error occured while saving the config file " + filename + ".", e);
		  }
		}
	}
	
	
}
