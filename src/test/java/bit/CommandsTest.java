/*
 * Checks the plug-in's chat commands by typing them through the host's dispatch, mostly as the
 * operator Steve and sometimes as a newly joined Alex. Each test then reads back worlds, blocks,
 * positions, inventory slots and the messages each player received. Every test starts from
 * HostTest's fresh server, so "world" is the only loaded world and Steve stands at its hub point
 * (0.0, 5.0, 0.0). Tests that need a second world make it with /createworld first, because
 * /joinworld, /visit and /closeworld look a world up by its name.
 */
package bit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class CommandsTest extends HostTest {

    @Test
    void amogusGivesHead331() {
        server.dispatch(steve, "/amogus");
        ItemStack head = steve.getInventory().getItem(0);
        assertEquals(Material.PLAYER_HEAD, head.getType());
        assertTrue(head.getItemMeta().getDisplayName().contains("331"));
    }

    /**
     * Block (0, 4, 0) tells the two worlds apart. The flat ground of "world" puts grass at y 4,
     * while Island1 has air there, so Island1 is made with a generator that leaves that spot
     * empty.
     */
    @Test
    void createworldMakesAWorldWithNoBlocks() {
        server.dispatch(steve, "/createworld Island1");
        assertEquals(Material.AIR, block("Island1", 0, 4, 0).getType());
        assertEquals(Material.GRASS_BLOCK, block("world", 0, 4, 0).getType());
    }

    @Test
    void closeworldUnloadsTheWorldAndDeletesItsFolder() throws IOException {
        server.dispatch(steve, "/createworld Island1");
        File folder = server.getWorld("Island1").getWorldFolder();
        // The extra file keeps the folder non-empty, so its disappearance shows that the command
        // removes the folder's contents and not only an empty directory.
        assertTrue(new File(folder, "level.dat").createNewFile());
        // Steve stands in "world", so the host's unloadWorld, which refuses any world with a
        // player in it, lets Island1 go.
        server.dispatch(steve, "/closeworld Island1");
        // Closing a world that is not loaded must stay silent, as the empty message list below
        // checks.
        server.dispatch(steve, "/closeworld Nowhere");
        assertNull(server.getWorld("Island1"));
        assertFalse(folder.exists());
        assertEquals(List.of(), steve.getMessages());
    }

    @Test
    void hubTeleportsWithoutUsage() {
        steve.teleport(new Location(server.getWorld("world"), 9, 9, 9));
        // There is no leading slash here; Server.dispatch strips one only when it is present, so
        // "hub" reaches the same command.
        server.dispatch(steve, "hub");
        assertEquals("world (0.0, 5.0, 0.0)", steve.getLocation().toString());
        // Server.dispatch sends the usage line whenever onCommand returns false, so no messages
        // means the command reported success.
        assertEquals(List.of(), steve.getMessages());
    }

    @Test
    void joinworldTeleportsToTheWorld() {
        server.dispatch(steve, "/createworld Island1");
        server.dispatch(steve, "/joinworld Island1");
        assertEquals("Island1 (0.0, 5.0, 0.0)", steve.getLocation().toString());
    }

    @Test
    void buildmodeTogglesOnAndOff() {
        server.dispatch(steve, "/buildmode");
        server.dispatch(steve, "/buildmode");
        assertEquals(List.of(ChatColor.GREEN + "You enabled Build-mode!", ChatColor.GREEN + "You disabled Build-mode!"),
                steve.getMessages());
    }

    @Test
    void checkmapLoadsForestAndFindsTheWorld() {
        server.dispatch(steve, "/checkmap world");
        // Checking "world" still leaves Forest loaded.
        assertNotNull(server.getWorld("Forest"));
        assertEquals(List.of("you did it"), steve.getMessages());
    }

    @Test
    void visitTeleportsAnyPlayer() {
        server.dispatch(steve, "/createworld Island1");
        // Alex joins without operator rights, so this test shows that /visit needs none.
        Player alex = server.join("Alex");
        server.dispatch(alex, "/visit Island1");
        assertEquals("Island1 (0.0, 5.0, 0.0)", alex.getLocation().toString());
    }

    @Test
    void operatorCommandsRefuseOthers() {
        Player alex = server.join("Alex");
        // Alex is not an operator, so the command must answer with the refusal and make no world.
        server.dispatch(alex, "/createworld Island2");
        assertNull(server.getWorld("Island2"));
        assertEquals(List.of(ChatColor.RED + "You are not allowed to perform this Command!"), alex.getMessages());
    }

    @Test
    void wrongArgumentCountDoesNothing() {
        // Both lines have the wrong number of words: the first gives no world name, and the second
        // gives two names where /visit takes one.
        server.dispatch(steve, "/createworld");
        server.dispatch(steve, "/visit a b");
        // Only "world" is loaded and Steve has not moved. The empty message list shows that not
        // even a usage line was sent.
        assertEquals(1, server.getWorlds().size());
        assertEquals("world (0.0, 5.0, 0.0)", steve.getLocation().toString());
        assertEquals(List.of(), steve.getMessages());
    }
}
