// Bukkit API stand-in, see README.
package org.bukkit.entity;

public class Entity
{
	public boolean valid = true;

	public boolean isValid()
	{
		return valid;
	}
}
