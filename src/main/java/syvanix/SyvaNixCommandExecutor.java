/*
 * Puts the item a player is holding into one equipment slot of the mob that player last selected,
 * with the slot named by the only command argument. The selection is read from the name-to-mob map
 * that the listener fills, so a player must select a mob before running the command. Each slot
 * needs its own permission. Returning false for a wrong argument count or an unknown slot makes
 * the server show the command's usage.
 */
package syvanix;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SyvaNixCommandExecutor implements CommandExecutor
{

	private SyvaNixPlayerManager playerManager;

	public SyvaNixCommandExecutor(SyvaNixPlayerManager playerManager)
	{
		this.playerManager = playerManager;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Exactly one argument is accepted, and returning false makes Bukkit print the usage text.
		if (args.length != 1)
		{
			return false;
		}
		if (!(sender instanceof Player))
		{
			sender.sendMessage(ChatColor.RED + "[SyvaNix] Only players can equip mobs!" + ChatColor.RESET);
			return true;
		}
		Player p = (Player) sender;
		// Selection is keyed by player name and lasts until the player selects another entity or the mob is gone.
		if (!playerManager.containsKey(p.getName()) || !playerManager.get(p.getName()).isValid())
		{
			p.sendMessage(ChatColor.RED + "[SyvaNix] You must select a mob to equip!" + ChatColor.RESET);
			return true;
		}
		ItemStack give = p.getItemInHand();
		LivingEntity giveTo = playerManager.get(p.getName());
		// Lowercasing makes "HEAD" and "head" pick the same slot.
		String type = args[0].toLowerCase();
		if (type.equals("hand"))
		{
			if (!p.hasPermission("syvanix.equip.hand"))
			{
				p.sendMessage(ChatColor.RED + "[SyvaNix] You don't have permission to do that!" + ChatColor.RESET);
				return true;
			}
			giveTo.getEquipment().setItemInHand(give);
		}
		else if (type.equals("head"))
		{
			if (!p.hasPermission("syvanix.equip.head"))
			{
				p.sendMessage(ChatColor.RED + "[SyvaNix] You don't have permission to do that!" + ChatColor.RESET);
				return true;
			}
			giveTo.getEquipment().setHelmet(give);
		}
		else if (type.equals("chest"))
		{
			if (!p.hasPermission("syvanix.equip.chest"))
			{
				p.sendMessage(ChatColor.RED + "[SyvaNix] You don't have permission to do that!" + ChatColor.RESET);
				return true;
			}
			giveTo.getEquipment().setChestplate(give);
		}
		else if (type.equals("legs"))
		{
			if (!p.hasPermission("syvanix.equip.legs"))
			{
				p.sendMessage(ChatColor.RED + "[SyvaNix] You don't have permission to do that!" + ChatColor.RESET);
				return true;
			}
			giveTo.getEquipment().setLeggings(give);
		}
		else if (type.equals("feet"))
		{
			if (!p.hasPermission("syvanix.equip.feet"))
			{
				p.sendMessage(ChatColor.RED + "[SyvaNix] You don't have permission to do that!" + ChatColor.RESET);
				return true;
			}
			giveTo.getEquipment().setBoots(give);
		}
		else
		{
			// An unknown slot name also returns false, so the usage is shown and nothing is
			// equipped or taken from the hand.
			return false;
		}
		// Without syvanix.keep the player's hand is emptied after equipping, so the player gives
		// up the item; with the permission the hand is left as it was.
		if (!p.hasPermission("syvanix.keep"))
		{
			p.setItemInHand(new ItemStack(Material.AIR, 1));
		}
		return true;
	}
}
