package bit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the plug-in as the stand-in host loads it, from plugin.yml. */
class PluginTest {
    @TempDir
    File folder;

    @Test
    void startRegistersListenersAndBroadcastsWorlds() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        Server server;
        try {
            server = Server.start(folder);
        } finally {
            System.setOut(console);
        }
        assertTrue(out.toString().contains("[Broadcast] world"));

        Player steve = server.join("Steve");
        assertEquals(Material.NETHER_STAR, steve.getInventory().getItem(8).getType());
        Location barrier = new Location(steve.getWorld(), 3, 5, 3);
        barrier.getBlock().setType(Material.BARRIER);
        server.getPluginManager().callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, barrier.getBlock()));
        assertEquals("Bazaar", steve.getOpenInventory().getTitle());
        BlockBreakEvent breaking = new BlockBreakEvent(barrier.getBlock(), steve);
        server.getPluginManager().callEvent(breaking);
        assertTrue(breaking.isCancelled());
    }
}
