/*
 * Drives the plug-in's event listeners by firing Bukkit events straight through the host's plugin
 * manager. Each test then checks whether the event was cancelled and what it changed in the world
 * or in an inventory. The portal tests build a ring of eight end portal frames and right-click
 * some of them with the /amogus head in hand. They then look for the zombie that the eighth eye
 * brings. Other tests cover cancelled block placing and breaking, slime spawns, the teleport pad,
 * and a log that turns to bedrock and grows back through the scheduler.
 */
package bit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.data.type.EndPortalFrame;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Zombie;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class EventsTest extends HostTest {
    /**
     * These are the x and z of eight frames at y 81, forming a ring round (329, -366). The
     * midpoints are (327 + 331) / 2 = 329 and (-364 + -368) / 2 = -366, which is where the zombie
     * is expected.
     */
    static final int[][] FRAMES = {{330, -364}, {328, -364}, {327, -365}, {327, -367}, {328, -368}, {330, -368}, {331, -367}, {331, -365}};

    /** Sets the portal's eight frames, then right-clicks the first ones with the /amogus head in hand. */
    List<Block> clickFrames(int count) {
        // /amogus puts the head in slot 0, which is then made the held slot.
        server.dispatch(steve, "/amogus");
        steve.getInventory().setHeldItemSlot(0);
        List<Block> frames = new ArrayList<>();
        for (int[] at : FRAMES) {
            Block frame = block("world", at[0], 81, at[1]);
            // setType gives each frame fresh EndPortalFrame data, so every frame starts without an
            // eye.
            frame.setType(Material.END_PORTAL_FRAME);
            // A Block keeps only the world's block map and its position, so this list still reads
            // each frame's current data after the clicks.
            frames.add(frame);
        }
        for (Block frame : frames.subList(0, count)) {
            fire(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, frame));
        }
        return frames;
    }

    /**
     * getBlockData hands back a copy, so this reads the frame as it is now. The cast holds only
     * for END_PORTAL_FRAME blocks.
     */
    boolean eye(Block frame) {return ((EndPortalFrame) frame.getBlockData()).hasEye();}

    void assertItem(ItemStack item, Material type, Enchantment enchantment, int level) {
        assertEquals(type, item.getType());
        assertEquals(level, item.getItemMeta().getEnchantLevel(enchantment));
    }

    @Test
    void startRegistersListenersAndBroadcastsWorlds() {
        // start holds the console output of Server.start, and the host strips colour codes from
        // broadcasts there. This line shows the plug-in broadcast "world" while enabling.
        assertTrue(start.contains("[Broadcast] world"));
        assertEquals(Material.NETHER_STAR, steve.getInventory().getItem(8).getType());
        assertEquals("Bazaar", openBazaar(steve).getTitle());
        // openBazaar left a barrier at (3, 5, 3). Breaking that barrier is cancelled, which shows
        // the break listener is active as well.
        assertTrue(fire(new BlockBreakEvent(block("world", 3, 5, 3), steve)).isCancelled());
    }

    @Test
    void eightEyesSummonTheZombie() {
        List<Block> frames = clickFrames(8);
        for (Block frame : frames) {
            // After the eighth eye, every frame is emptied again.
            assertFalse(eye(frame));
        }
        Zombie zombie = (Zombie) server.getWorld("world").getEntities().get(0);
        // The zombie stands one block above the frames' y 81, at the centre of the ring.
        assertEquals("world (329.0, 82.0, -366.0)", zombie.getLocation().toString());
        EntityEquipment equipment = zombie.getEquipment();
        assertItem(equipment.getHelmet(), Material.DIAMOND_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 20000);
        assertItem(equipment.getChestplate(), Material.DIAMOND_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 20000);
        assertItem(equipment.getLeggings(), Material.DIAMOND_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 20000);
        assertItem(equipment.getBoots(), Material.DIAMOND_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 20000);
        assertItem(equipment.getItemInMainHand(), Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL, 430);
    }

    @Test
    void aFrameWithoutAnEyeKeepsTheEyesAndNoZombie() {
        List<Block> frames = clickFrames(7);
        // The seven eyes stay where they were put and no entity appears, so the zombie needs all
        // eight.
        for (Block frame : frames.subList(0, 7)) {
            assertTrue(eye(frame));
        }
        assertEquals(List.of(), server.getWorld("world").getEntities());
    }

    @Test
    void placingWithHeadOrEyeAndThrowingEyesAreCancelled() {
        hold(steve, Material.PLAYER_HEAD);
        assertTrue(fire(new BlockPlaceEvent(steve)).isCancelled());
        hold(steve, Material.ENDER_EYE);
        assertTrue(fire(new BlockPlaceEvent(steve)).isCancelled());
        // With an eye in hand, right-clicking air is cancelled, but right-clicking a block (here
        // the grass at 0, 4, 0) is let through.
        assertTrue(fire(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR, null)).isCancelled());
        assertFalse(fire(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, block("world", 0, 4, 0))).isCancelled());
        hold(steve, Material.OAK_LOG);
        // An ordinary block still places, so only the head and the eye are blocked.
        assertFalse(fire(new BlockPlaceEvent(steve)).isCancelled());
    }

    @Test
    void slimesDoNotSpawn() {
        World world = server.getWorld("world");
        // spawnEntity fires a CreatureSpawnEvent and keeps the entity only if no listener cancels
        // it. The slime is dropped and the zombie is kept.
        world.spawnEntity(new Location(world, 0, 5, 0), EntityType.SLIME);
        world.spawnEntity(new Location(world, 0, 5, 0), EntityType.ZOMBIE);
        assertEquals(1, world.getEntities().size());
        assertEquals(EntityType.ZOMBIE, world.getEntities().get(0).getType());
    }

    @Test
    void padSendsToForest() {
        // Forest has to be loaded before the pad can send anyone there, and /checkmap loads it.
        server.dispatch(steve, "/checkmap Forest");
        // Standing at y 5 inside block (5, 5, 5) puts the block under Steve's feet at (5, 4, 5).
        block("world", 5, 4, 5).setType(Material.INFESTED_CHISELED_STONE_BRICKS);
        steve.teleport(new Location(server.getWorld("world"), 5.5, 5, 5.5));
        fire(new PlayerMoveEvent(steve));
        assertEquals("Forest (0.0, 5.0, 0.0)", steve.getLocation().toString());
    }

    @Test
    void brokenLogTurnsToBedrockAndGrowsBack() {
        Block log = block("world", 2, 5, 2);
        log.setType(Material.OAK_LOG);
        // The break is cancelled, yet the log still goes into Steve's free slot 0, and its place
        // turns to bedrock.
        assertTrue(fire(new BlockBreakEvent(log, steve)).isCancelled());
        assertEquals(List.of(ChatColor.RED + "You cant break blocks here!"), steve.getMessages());
        assertEquals(Material.OAK_LOG, steve.getInventory().getItem(0).getType());
        assertEquals(Material.BEDROCK, log.getType());
        // After 299 ticks the bedrock is still there; the 300th tick brings the log back.
        server.tick(299);
        assertEquals(Material.BEDROCK, log.getType());
        server.tick(1);
        assertEquals(Material.OAK_LOG, log.getType());
    }

    @Test
    void buildModeLetsBlocksBreak() {
        server.dispatch(steve, "/buildmode");
        assertFalse(fire(new BlockBreakEvent(block("world", 0, 4, 0), steve)).isCancelled());
        // The only message is the Build-mode notice, so no refusal was sent for the break.
        assertEquals(1, steve.getMessages().size());
    }
}
