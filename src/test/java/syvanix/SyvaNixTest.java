/*
 * Runs the plugin end to end on the stub server: start writes a selection key into a temporary
 * config.yml and builds the Server, which enables the plugin. click returns whether the listener
 * cancelled the interact event, which the tests read as a selection. equip runs a command and
 * returns the mob's equipment plus the sender's held item in one string.
 */
package syvanix;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SyvaNixTest
{
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private Server server;
	/**
	 * JUnit makes a new instance per test, so each test gets a fresh mob.
	 */
	private LivingEntity mob = new LivingEntity();
	private Player steve = new Player("steve", "syvanix.select", "syvanix.equip.head");

	private File start(String key) throws Exception
	{
		File config = new File(plugins.newFolder("SyvaNix"), "config.yml");
		Files.write(config.toPath(), ("selection:\n  key: " + key).getBytes());
		server = new Server(plugins.getRoot());
		return config;
	}

	private boolean click(Player player, Material item, Entity entity) throws Exception
	{
		player.setItemInHand(new ItemStack(item, 1));
		PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(player, entity);
		server.callEvent(event);
		return event.isCancelled();
	}

	private String equip(Player player, String line)
	{
		server.dispatchCommand(player, line);
		return mob.getEquipment() + " " + player.getItemInHand().getType();
	}

	@Test
	public void enableReadsTheKeyFromConfig() throws Exception
	{
		start("STICK");
		assertTrue(click(steve, Material.STICK, mob));
		assertFalse(click(steve, Material.DIAMOND_AXE, mob));
		// Removing the folder lets start create SyvaNix again, since newFolder fails on an
		// existing folder.
		plugins.delete();
		File config = start("NOPE");
		// An unknown key falls back to DIAMOND_AXE, and the next line finds that value written to
		// the file.
		assertTrue(click(steve, Material.DIAMOND_AXE, mob));
		assertTrue(new String(Files.readAllBytes(config.toPath())).contains("DIAMOND_AXE"));
	}

	@Test
	public void selectNeedsPermissionKeyAndLivingEntity() throws Exception
	{
		start("DIAMOND_AXE");
		assertFalse(click(new Player("alex"), Material.DIAMOND_AXE, mob));
		assertFalse(click(steve, Material.STICK, mob));
		assertFalse(click(steve, Material.DIAMOND_AXE, new Entity()));
		assertTrue(click(steve, Material.DIAMOND_AXE, mob));
	}

	@Test
	public void equipPutsTheHeldItemInTheNamedSlot() throws Exception
	{
		start("STICK");
		Player alex = new Player("alex", "syvanix.select", "syvanix.equip.hand", "syvanix.keep");
		equip(alex, "equip hand");
		click(steve, Material.STICK, mob);
		// With the mob invalid, the head equip below changes nothing.
		mob.valid = false;
		equip(steve, "equip head");
		mob.valid = true;
		for (String line : new String[] {"equip feet", "equip tail", "equip"})
		{
			// A missing feet permission, an unknown slot or no slot leaves the mob bare and the
			// STICK in steve's hand.
			assertEquals("hand=null head=null chest=null legs=null feet=null STICK", equip(steve, line));
		}
		server.dispatchCommand(message -> {}, "equip head");
		// Slot names ignore case: the STICK moves onto the head and steve's hand turns to AIR.
		assertEquals("hand=null head=STICK chest=null legs=null feet=null AIR", equip(steve, "equip HEAD"));
		click(alex, Material.STICK, mob);
		// alex holds syvanix.keep and still has his STICK after equipping.
		assertEquals("hand=STICK head=STICK chest=null legs=null feet=null STICK", equip(alex, "equip hand"));
	}
}
