// Bukkit API stand-in, see README.
package org.bukkit;

public enum Material
{
	AIR, DIAMOND_AXE, STICK, DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS
}
