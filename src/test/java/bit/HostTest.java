package bit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the plug-in from plugin.yml under the stand-in host, with the operator Steve joined. */
abstract class HostTest {
    @TempDir
    File folder;
    Server server;
    Player steve;
    /** What the console showed while the server started. */
    String start;

    @BeforeEach
    void start() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Server.start prints to standard output, so that output is captured here. The finally
        // block restores the console even if start throws.
        System.setOut(new PrintStream(out, true));
        try {
            server = Server.start(folder);
        } finally {
            System.setOut(console);
        }
        start = out.toString();
        // Steve joins after the plug-in is enabled, so its join listener runs for him. He becomes
        // an operator only after joining.
        steve = server.join("Steve");
        steve.setOp(true);
    }

    <E extends Event> E fire(E event) {
        // Returns the same event after every listener has seen it, so callers can read
        // isCancelled.
        server.getPluginManager().callEvent(event);
        return event;
    }

    Block block(String world, int x, int y, int z) {return new Location(server.getWorld(world), x, y, z).getBlock();}

    /** Right-clicks a barrier block, which opens the bazaar. */
    Inventory openBazaar(Player player) {
        // (3, 5, 3) is just above the flat ground's grass at y 4.
        Block barrier = block("world", 3, 5, 3);
        barrier.setType(Material.BARRIER);
        fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, barrier));
        return player.getOpenInventory();
    }

    void hold(Player player, Material type) {
        // Slot 1 leaves slot 0, where /amogus puts its head, and the star in slot 8 alone.
        player.getInventory().setItem(1, new ItemStack(type));
        player.getInventory().setHeldItemSlot(1);
    }
}
