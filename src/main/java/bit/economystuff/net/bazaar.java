/*
 * Opens a shared 45-slot bazaar menu when a player interacts with a barrier block, and cancels
 * clicks inside it. openBazaar fills the menu once from bazaarItems and reuses it after that.
 * antiMenu recognises the menu by reference, and it also closes whatever inventory is open when a
 * barrier item is clicked, which is how the barrier close button in slot 40 works.
 */
package bit.economystuff.net;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class bazaar implements Listener {


    /**
     * The bazaar menu, built on its first opening and shared by every player; antiMenu recognises
     * the menu by comparing against this reference.
     */
    private Inventory bazaar;
    bazaarItems BI = new bazaarItems();




    @EventHandler
    public void openBazaar(PlayerInteractEvent event){
        // getClickedBlock is null for clicks on air, so it is checked before the type.
        if (event.getClickedBlock() != null && event.getClickedBlock().getType() == Material.BARRIER){
            if (bazaar != null){
                event.getPlayer().openInventory(bazaar);
                return;
            }
            // 45 slots are five rows of nine. The black panes frame the top row, column 1 and
            // column 8. The bottom row holds the close button at 40 (row 4, column 4: 4*9+4), and
            // column 0 holds the category icons at 0, 9, 18, 27 and 36.
            bazaar = Bukkit.createInventory(null, 45, "Bazaar");


            bazaar.setItem(1, BI.voidItem());
            bazaar.setItem(2, BI.voidItem());
            bazaar.setItem(3, BI.voidItem());
            bazaar.setItem(4, BI.voidItem());
            bazaar.setItem(5, BI.voidItem());
            bazaar.setItem(6, BI.voidItem());
            bazaar.setItem(7, BI.voidItem());
            bazaar.setItem(8, BI.voidItem());
            bazaar.setItem(10, BI.voidItem());
            bazaar.setItem(19, BI.voidItem());
            bazaar.setItem(28, BI.voidItem());
            bazaar.setItem(37, BI.voidItem());
            bazaar.setItem(17, BI.voidItem());
            bazaar.setItem(26, BI.voidItem());
            bazaar.setItem(35, BI.voidItem());
            bazaar.setItem(44, BI.voidItem());
            bazaar.setItem(38, BI.voidItem());
            bazaar.setItem(39, BI.voidItem());
            bazaar.setItem(40, BI.closeItem());
            bazaar.setItem(41, BI.voidItem());
            bazaar.setItem(42, BI.voidItem());
            bazaar.setItem(43, BI.voidItem());
            bazaar.setItem(0, BI.oddities());

            bazaar.setItem(9, BI.mining());
            bazaar.setItem(18, BI.woodfish());
            bazaar.setItem(27, BI.soonItem());
            bazaar.setItem(36, BI.soonItem());




            event.getPlayer().openInventory(bazaar);
        }
    }



    @EventHandler
    public void antiMenu(InventoryClickEvent event){

        // This check runs before the menu test, so clicking a barrier item in any inventory closes
        // it.
        if (event.getCurrentItem() != null && event.getCurrentItem().getType() == Material.BARRIER){
            event.getWhoClicked().closeInventory();
        }
        if (event.getInventory() != bazaar){
            return;
        }

        // Cancelling every click in the menu keeps its icons from being taken or moved.
        event.setCancelled(true);


        ItemStack clickedItem = event.getCurrentItem();

        if (clickedItem == null || clickedItem.getType().isAir()){
            return;
        }


    }

}
