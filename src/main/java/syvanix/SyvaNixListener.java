/*
 * Stores a right-clicked living entity as the player's selection when the player has
 * syvanix.select and holds the configured key item. A new selection replaces any earlier one for
 * that player name.
 */
package syvanix;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class SyvaNixListener implements Listener
{
	
	private SyvaNixPlayerManager playerManager;
	private Material key;
	
	public SyvaNixListener(SyvaNixPlayerManager playerManager, Material key)
	{
		this.playerManager = playerManager;
		this.key = key;
	}

	@EventHandler
	public void onPlayerInteractEntity(PlayerInteractEntityEvent e)
	{
		Entity entity = e.getRightClicked();
		if (entity instanceof LivingEntity)
		{
			if (e.getPlayer().hasPermission("syvanix.select") && e.getPlayer().getItemInHand().getType() == key)
			{
				playerManager.put(e.getPlayer().getName(), (LivingEntity) entity);
				e.getPlayer().sendMessage(ChatColor.GREEN + "[SyvaNix] Entity selected!" + ChatColor.RESET);
				// Cancelling stops the right-click from also doing its normal interaction with the
				// mob.
				e.setCancelled(true);
			}
		}
	}
}
