/*
 * Hub-world listeners. A nether star handed out on join opens a shared 36-slot game menu, end
 * portal frames take player heads as eyes, and stray ender eyes, slime spawns and moves of the
 * menu star are cancelled. menu builds the inventory once into inv and reuses it, and antiMenu
 * identifies it by that reference and sends a click on the Mine Hub pickaxe to the MineHub world.
 * teleporter sends anyone standing on infested chiseled stone bricks to Forest. Several handlers
 * check the item in the main hand, not the hand named by the event.
 */
package bit.mainpackage.net;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.data.type.EndPortalFrame;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MainEvents implements Listener {

    /**
     * The game menu, built on its first opening and shared by every player; antiMenu recognises
     * the menu by comparing against this reference.
     */
    private Inventory inv;


    public MainEvents(Main main) {this.main = main;}


    functions func = new functions();

    private Main main;



    CustomItems CI = new CustomItems(this.main);



    /**
     * Right-clicking a portal frame with a player head in the main hand fills the frame's eye and
     * calls activatePortal. Ender eyes are cancelled only for actions other than right-clicking a
     * block.
     */
    @EventHandler
    public void placeEye(PlayerInteractEvent event){
        if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK)){

            if (event.getClickedBlock().getType() == Material.END_PORTAL_FRAME &&
                    event.getPlayer().getInventory().getItemInMainHand().getType() == Material.PLAYER_HEAD){
                Block endFrame = event.getClickedBlock();
                // getBlockData gives a copy, so the eye is set on it and then written back with
                // setBlockData.
                EndPortalFrame frame = (EndPortalFrame) endFrame.getBlockData();
                frame.setEye(true);
                endFrame.setBlockData(frame);

                func.activatePortal(event.getPlayer());
            }
        } else{
            if (event.getPlayer().getInventory().getItemInMainHand().getType() == Material.ENDER_EYE){
                event.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void placeEyePreventer(BlockPlaceEvent event){
        // Placing is cancelled while a player head or ender eye is in the main hand, so heads
        // cannot be put down as blocks.
        if (event.getPlayer().getInventory().getItemInMainHand().getType() == Material.PLAYER_HEAD){
            event.setCancelled(true);
        } else{
            if (event.getPlayer().getInventory().getItemInMainHand().getType() == Material.ENDER_EYE){
                event.setCancelled(true);
            }
        }
    }



    @EventHandler
    public void playerJoin(PlayerJoinEvent event){
        ItemStack menu = new ItemStack(Material.NETHER_STAR);
        ItemMeta meta = menu.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + "Game Menu");
        menu.setItemMeta(meta);

        // Every join lands at (0, 5, 0) in the world named "world", with the menu star in slot 8,
        // the last hotbar slot.
        event.getPlayer().teleport(new Location(Bukkit.getWorld("world"), 00.00, 5.00, 00.00));

        event.getPlayer().getInventory().setItem(8, menu);
    }

    @EventHandler
    public void menu(PlayerInteractEvent event){

        if (event.getAction().equals(Action.RIGHT_CLICK_AIR) || event.getAction().equals(Action.RIGHT_CLICK_BLOCK)){
            if(event.getPlayer().getInventory().getItemInMainHand().getType() == Material.NETHER_STAR){
                // A star opens the menu only if its name equals the green "Game Menu" text, colour
                // code included, ignoring case.
                if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().
                        equalsIgnoreCase(ChatColor.GREEN + "Game Menu")){
                    if (inv != null){
                        event.getPlayer().openInventory(inv);
                        return;
                    }
                    // 36 slots are four rows of nine. The top row, 0 to 8, is black panes, the
                    // Mine Hub pickaxe sits at 20 (row 2, column 2: 2*9+2), and red panes fill 21
                    // to 24.
                    inv = Bukkit.createInventory(null, 36, "Game Menu");
                    inv.setItem(0, new ItemStack(Material.BLACK_STAINED_GLASS_PANE));
                    inv.setItem(1, new ItemStack(Material.BLACK_STAINED_GLASS_PANE));
                    inv.setItem(2, new ItemStack(Material.BLACK_STAINED_GLASS_PANE));
                    inv.setItem(3, new ItemStack(Material.BLACK_STAINED_GLASS_PANE));
                    inv.setItem(4, new ItemStack(Material.BLACK_STAINED_GLASS_PANE));
                    inv.setItem(5, new ItemStack(Material.BLACK_STAINED_GLASS_PANE));
                    inv.setItem(6, new ItemStack(Material.BLACK_STAINED_GLASS_PANE));
                    inv.setItem(7, new ItemStack(Material.BLACK_STAINED_GLASS_PANE));
                    inv.setItem(8, new ItemStack(Material.BLACK_STAINED_GLASS_PANE));

                    inv.setItem(20, CI.miningGame());
                    inv.setItem(21, new ItemStack(Material.RED_STAINED_GLASS_PANE));
                    inv.setItem(22, new ItemStack(Material.RED_STAINED_GLASS_PANE));
                    inv.setItem(23, new ItemStack(Material.RED_STAINED_GLASS_PANE));
                    inv.setItem(24, new ItemStack(Material.RED_STAINED_GLASS_PANE));



                    event.getPlayer().openInventory(inv);
                }
            }
        }
    }


    @EventHandler
    public void antiMenu(InventoryClickEvent event){
        if (event.getInventory() != inv){
            // Outside the menu, clicks on a nether star are cancelled so the menu item stays in
            // place.
            if (event.getCurrentItem() != null && event.getCurrentItem().getType() == Material.NETHER_STAR){
                event.setCancelled(true);
            }
            return;
        }

        // Every click in the menu is cancelled so items never leave it; the pickaxe click below
        // still teleports.
        event.setCancelled(true);


        ItemStack clickedItem = event.getCurrentItem();

        if (clickedItem == null || clickedItem.getType().isAir()){
            return;
        }


        if (clickedItem.getType() == Material.IRON_PICKAXE){
            World minehub = Bukkit.getWorld("MineHub");

            event.getWhoClicked().teleport(new Location(minehub, 0.00, 5.00, 0.00));
        }


    }

    @EventHandler
    public void antiSlime(CreatureSpawnEvent event){
        if (event.getEntity().getType() == EntityType.SLIME){
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void teleporter(PlayerMoveEvent event){
        Player player = event.getPlayer();

        // getLocation returns a new Location, so subtract moves only this one down to the block
        // under the player's feet. This check runs on every move event.
        if (player.getLocation().subtract(0, 1, 0).getBlock().getType() == Material.INFESTED_CHISELED_STONE_BRICKS){
            player.teleport(new Location(Bukkit.getWorld("Forest"), 0.00, 5.00, 0.00));
        }
    }

}
