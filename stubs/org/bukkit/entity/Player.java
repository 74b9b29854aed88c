// Bukkit API stand-in, see README.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends LivingEntity implements CommandSender
{
	private final String name;
	private final String[] permissions;
	private ItemStack hand = new ItemStack(Material.AIR, 1);

	public Player(String name, String... permissions)
	{
		this.name = name;
		this.permissions = permissions;
	}

	public String getName()
	{
		return name;
	}

	public boolean hasPermission(String permission)
	{
		// Matches only the exact listed strings, while Bukkit also applies permission defaults and
		// operator status.
		return Arrays.asList(permissions).contains(permission);
	}

	public ItemStack getItemInHand()
	{
		return hand;
	}

	public void setItemInHand(ItemStack item)
	{
		hand = item;
	}

	public void sendMessage(String message)
	{
		System.out.println(name + " is told: " + message);
	}
}
