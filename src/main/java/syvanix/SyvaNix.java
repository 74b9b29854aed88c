package syvanix;

import org.bukkit.Material;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * @description This plugin allows players to equip mobs with armor, including any enchantments on the armor,
 * and a weapon of their choice.
 *
 * @usage '/equip' command is used to equip mobs once selected
 * 		<hand|head|chest|legs|feet>
 * 		Example: '/equip head' will equip a helmet on a selected entity
 * The selection key is a Diamond Axe by default, which can be changed in config.yml
 * All items must be held in the player's hand in order to use them.
 * 'syvanix.keep' permission tells the server to keep items held after equipping them.
 *
 * @permissions syvanix.select - Gives player ability to select a LivingEntity
 * 		syvanix.equip.<hand|head|chest|legs|feet>
 * 		Gives the player ability to equip the four different armor parts or a weapon
 */
public class SyvaNix extends JavaPlugin
{

	private SyvaNixPlayerManager playerManager;
	private Material key;

	public void onEnable()
	{
		saveDefaultConfig();
		try
		{
			// valueOf throws on a name that is not a Material, and on null if the entry is
			// missing; both fall back to the axe.
			key = Material.valueOf(getConfig().getString("selection.key"));
		}
		catch (Exception e)
		{
			key = Material.DIAMOND_AXE;
			// Writes the bundled default back and saves, so the bad value is gone from config.yml
			// on the next start.
			getConfig().set("selection.key", getConfig().getDefaults().getString("selection.key"));
			saveConfig();
		}

		// One shared map, so selections made by the listener are visible to the command.
		playerManager = new SyvaNixPlayerManager();

		SyvaNixListener listener = new SyvaNixListener(playerManager, key);
		SyvaNixCommandExecutor executor = new SyvaNixCommandExecutor(playerManager);

		getServer().getPluginManager().registerEvents(listener, this);
		getCommand("equip").setExecutor(executor);
	}
}
