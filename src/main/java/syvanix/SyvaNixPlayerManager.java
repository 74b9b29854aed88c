/*
 * Maps player names to selected mobs, shared by the listener and the command.
 */
package syvanix;

import java.util.HashMap;

import org.bukkit.entity.LivingEntity;

public class SyvaNixPlayerManager extends HashMap<String, LivingEntity>
{

	private static final long serialVersionUID = -2591850362009865700L;
}
