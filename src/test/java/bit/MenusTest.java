/*
 * Checks the plug-in's two chest menus: the Game Menu opened with the nether star, and the Bazaar
 * opened by right-clicking a barrier. The tests fire interact and click events and read whatever
 * inventory is open. Layout tests compare each slot's item type and colour-free name. Click tests
 * check that clicks inside the menus are cancelled and that the Mine Hub and close items take
 * effect. The last test opens both menus for two players at once, to show that each player's copy
 * is guarded.
 */
package bit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class MenusTest extends HostTest {

    Inventory openGameMenu(Player player, Action action) {
        // Slot 8 holds the star the plug-in gives on join.
        player.getInventory().setHeldItemSlot(8);
        fire(new PlayerInteractEvent(player, action, block("world", 0, 4, 0)));
        // This is null when nothing was opened, as the renamed-star test expects.
        return player.getOpenInventory();
    }

    boolean click(Player player, Inventory inventory, int slot) {
        // Builds the click from the item now in that slot and reports whether any listener
        // cancelled it.
        return fire(new InventoryClickEvent(player, inventory, inventory.getItem(slot))).isCancelled();
    }

    String item(Inventory inventory, int slot) {
        ItemStack item = inventory.getItem(slot);
        // Joins the type and the colour-free name with one space. A pane whose name strips to a
        // single space therefore reads as "BLACK_STAINED_GLASS_PANE" followed by two spaces.
        return item.getType() + " " + ChatColor.stripColor(item.getItemMeta().getDisplayName());
    }

    @Test
    void joinSendsToHubWithTheStar() {
        // The host spawns players at (0.5, 5, 0.5), so this position shows the join listener moved
        // Steve to the hub.
        assertEquals("world (0.0, 5.0, 0.0)", steve.getLocation().toString());
        ItemStack star = steve.getInventory().getItem(8);
        assertEquals(Material.NETHER_STAR, star.getType());
        assertEquals(ChatColor.GREEN + "Game Menu", star.getItemMeta().getDisplayName());
    }

    @Test
    void starOpensTheGameMenu() {
        Inventory menu = openGameMenu(steve, Action.RIGHT_CLICK_AIR);
        assertEquals("Game Menu", menu.getTitle());
        // 36 slots make four rows of nine. The top row, slots 0 to 8, is black panes, and row
        // three holds the pickaxe at slot 20 and red panes at slots 21 to 24.
        assertEquals(36, menu.getSize());
        for (int slot = 0; slot < 9; slot++) {
            assertEquals(Material.BLACK_STAINED_GLASS_PANE, menu.getItem(slot).getType());
        }
        assertEquals("IRON_PICKAXE Mine Hub", item(menu, 20));
        for (int slot = 21; slot < 25; slot++) {
            assertEquals(Material.RED_STAINED_GLASS_PANE, menu.getItem(slot).getType());
        }
    }

    @Test
    void gameMenuClicksAreCancelledAndMineHubTeleports() {
        // MineHub must exist before the Mine Hub item can send anyone there.
        server.dispatch(steve, "/createworld MineHub");
        Inventory menu = openGameMenu(steve, Action.RIGHT_CLICK_AIR);
        // A pane click is cancelled and moves no one.
        assertTrue(click(steve, menu, 0));
        assertEquals("world (0.0, 5.0, 0.0)", steve.getLocation().toString());
        assertTrue(click(steve, menu, 20));
        assertEquals("MineHub (0.0, 5.0, 0.0)", steve.getLocation().toString());
    }

    @Test
    void renamedStarOpensNothing() {
        ItemStack star = steve.getInventory().getItem(8);
        ItemMeta meta = star.getItemMeta();
        // The star's real name starts with a green colour code. Dropping that code means no menu
        // opens, so the star is matched on its full coloured name.
        meta.setDisplayName("Game Menu");
        star.setItemMeta(meta);
        assertNull(openGameMenu(steve, Action.RIGHT_CLICK_AIR));
    }

    @Test
    void starClickOutsideTheMenuIsCancelled() {
        // The star is guarded in the player's own inventory too, while an ordinary log in slot 0
        // can be clicked freely.
        assertTrue(click(steve, steve.getInventory(), 8));
        steve.getInventory().setItem(0, new ItemStack(Material.OAK_LOG));
        assertFalse(click(steve, steve.getInventory(), 0));
    }

    @Test
    void barrierOpensTheBazaarAndItsBarrierClosesIt() {
        Inventory bazaar = openBazaar(steve);
        assertEquals("Bazaar", bazaar.getTitle());
        // 45 slots make five rows of nine. The left column holds the category items at slots 0, 9,
        // 18, 27 and 36, and the close barrier sits in the bottom row at slot 40.
        assertEquals(45, bazaar.getSize());
        assertEquals("ENCHANTING_TABLE Oddities", item(bazaar, 0));
        assertEquals("BLACK_STAINED_GLASS_PANE  ", item(bazaar, 1));
        assertEquals("DIAMOND_PICKAXE Mining", item(bazaar, 9));
        assertEquals("FISHING_ROD Woods & Fishes", item(bazaar, 18));
        assertEquals("RED_STAINED_GLASS_PANE Coming Soon!", item(bazaar, 27));
        assertEquals("RED_STAINED_GLASS_PANE Coming Soon!", item(bazaar, 36));
        assertEquals("BARRIER Close Bazaar", item(bazaar, 40));
        assertTrue(click(steve, bazaar, 0));
        // Clicking a category item is cancelled and leaves the bazaar open.
        assertEquals(bazaar, steve.getOpenInventory());
        assertTrue(click(steve, bazaar, 40));
        assertNull(steve.getOpenInventory());
    }

    @Test
    void menusOpenedByTwoPlayersProtectBoth() {
        server.dispatch(steve, "/createworld MineHub");
        Player alex = server.join("Alex");
        Inventory menu = openGameMenu(steve, Action.RIGHT_CLICK_AIR);
        // Alex opens the menu with a block click while Steve used air, so both actions open it.
        openGameMenu(alex, Action.RIGHT_CLICK_BLOCK);
        assertEquals("Game Menu", alex.getOpenInventory().getTitle());
        assertTrue(click(steve, menu, 1));
        assertTrue(click(steve, menu, 20));
        assertEquals("MineHub (0.0, 5.0, 0.0)", steve.getLocation().toString());

        Inventory bazaar = openBazaar(steve);
        openBazaar(alex);
        // Each player's clicks are cancelled in their own bazaar, not only in the one opened
        // first.
        assertTrue(click(steve, bazaar, 0));
        assertTrue(click(alex, alex.getOpenInventory(), 0));
    }
}
