// Bukkit server stand-in, see README.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import dev.dejvokep.boostedyaml.YamlDocument;

public class Server
{
	public final Map<String, Command> commands = new HashMap<>();
	private Listener listener;

	public Server(File plugins) throws Exception
	{
		YamlDocument description = YamlDocument.create(Server.class.getResourceAsStream("/plugin.yml"));
		for (String name : description.getSection("commands").getRoutesAsStrings(false))
		{
			commands.put(name, new Command(description.getString("commands." + name + ".usage")));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.server = this;
		plugin.dataFolder = new File(plugins, description.getString("name"));
		plugin.onEnable();
	}

	/**
	 * Returns this server itself, whereas Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager()
	{
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		// Keeps only the latest listener and replaces any earlier one, whereas Bukkit's plugin
		// manager dispatches to every registered listener.
		this.listener = listener;
	}

	public void callEvent(Object event) throws Exception
	{
		for (Method method : listener.getClass().getMethods())
		{
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
			{
				method.invoke(listener, event);
			}
		}
	}

	/**
	 * Returns nothing, unlike Bukkit, which reports whether the command was handled.
	 */
	public void dispatchCommand(CommandSender sender, String line)
	{
		String[] words = line.split(" +");
		Command command = commands.get(words[0]);
		if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
		{
			sender.sendMessage(command.usage.replace("<command>", words[0]));
		}
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File("plugins"));
		Map<String, LivingEntity> entities = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String line = in.nextLine();
			String[] words = line.split(" +");
			Player actor = (Player) entities.get(words[0]);
			if (line.contains("/"))
			{
				server.dispatchCommand(line.startsWith("/") ? message -> System.out.println("console is told: " + message) : actor, line.substring(line.indexOf('/') + 1));
			}
			else if (words[0].equals("join"))
			{
				entities.put(words[1], new Player(words[1], Arrays.copyOfRange(words, 2, words.length)));
			}
			else if (words[0].equals("show"))
			{
				System.out.println(words[1] + ": " + entities.get(words[1]).getEquipment());
			}
			else if (words[1].equals("holds"))
			{
				actor.setItemInHand(new ItemStack(Material.valueOf(words[2]), 1));
			}
			else
			{
				entities.putIfAbsent(words[2], new LivingEntity());
				server.callEvent(new PlayerInteractEntityEvent(actor, entities.get(words[2])));
			}
		}
	}
}
