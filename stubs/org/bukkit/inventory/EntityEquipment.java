// Bukkit API stand-in, see README.
package org.bukkit.inventory;

import org.bukkit.Material;

public class EntityEquipment
{
	/**
	 * Only each item's material is kept, while Bukkit stores the whole ItemStack.
	 */
	private Material hand, head, chest, legs, feet;

	public void setItemInHand(ItemStack item)
	{
		hand = item.getType();
	}

	public void setHelmet(ItemStack item)
	{
		head = item.getType();
	}

	public void setChestplate(ItemStack item)
	{
		chest = item.getType();
	}

	public void setLeggings(ItemStack item)
	{
		legs = item.getType();
	}

	public void setBoots(ItemStack item)
	{
		feet = item.getType();
	}

	public String toString()
	{
		return "hand=" + hand + " head=" + head + " chest=" + chest + " legs=" + legs + " feet=" + feet;
	}
}
