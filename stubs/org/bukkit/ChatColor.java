// Bukkit API stand-in, see README.
package org.bukkit;

public enum ChatColor
{
	GREEN, RED, RESET
}
