// Bukkit API stand-in, see README.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;

import dev.dejvokep.boostedyaml.YamlDocument;

public abstract class JavaPlugin
{
	public Server server;
	public File dataFolder;
	private YamlDocument config;

	public void onEnable()
	{
	}

	public Server getServer()
	{
		return server;
	}

	public Command getCommand(String name)
	{
		return server.commands.get(name);
	}

	public void saveDefaultConfig()
	{
		getConfig();
	}

	/**
	 * Returns a boosted-yaml YamlDocument that is loaded once and cached, where Bukkit returns a
	 * FileConfiguration.
	 */
	public YamlDocument getConfig()
	{
		try
		{
			return config != null ? config : (config = YamlDocument.create(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml")));
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void saveConfig()
	{
		try
		{
			config.save();
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
