// Bukkit API stand-in, see README.
package org.bukkit;

public enum ChatColor
{
	GREEN, RED, RESET;

	public String toString()
	{
		return "\u00a7" + "acr".charAt(ordinal());
	}
}
