// Bukkit API stand-in, see README.
package org.bukkit.entity;

public class Entity
{
}
