/*
 * Cancels block breaking and lets oak logs regrow: a broken oak log turns to bedrock and comes
 * back after a delay, and every break is cancelled unless the player has build mode on. Main keeps
 * one instance, registers it and sends /buildmode to changeStatus, so both read and write the same
 * buildmode map.
 */
package bit.breakingpackage.net;

import bit.mainpackage.net.Main;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class BreakingEvents implements Listener {
    private HashMap<String, String> players = new HashMap<>();
    /**
     * Build-mode flag per player name; a name with no entry counts as off, so changeStatus enables
     * it on the first call.
     */
    private HashMap<String, Boolean> buildmode = new HashMap<String, Boolean>();

    private Main main;
    public BreakingEvents(Main main) {this.main = main;}


    @EventHandler
    public void logBreak(BlockBreakEvent event){
        // The log becomes bedrock, one log goes to the breaker, and 300 ticks later (15 seconds at
        // 20 ticks per second) the block is set back to oak log.
        if (event.getBlock().getType() == Material.OAK_LOG){
            event.getBlock().setType(Material.BEDROCK);

            event.getPlayer().getInventory().addItem(new ItemStack(Material.OAK_LOG));

            Bukkit.getScheduler().runTaskLater(main, () -> {
                event.getBlock().setType(Material.OAK_LOG);
            }, 300L);
        }
        if (buildmode.containsKey(event.getPlayer().getName()) && buildmode.get(event.getPlayer().getName())){
            return;
        }
        // Reached by everyone not in build mode, log breakers included, whose bedrock swap has
        // already happened by this point.
        event.setCancelled(true);
        event.getPlayer().sendMessage(ChatColor.RED + "You cant break blocks here!");
    }




    public void changeStatus(Player player){
        if (buildmode.containsKey(player.getName())){
            if (buildmode.get(player.getName())){
                buildmode.put(player.getName(), false);
                player.sendMessage(ChatColor.GREEN + "You disabled Build-mode!");
            } else{
                player.sendMessage(ChatColor.GREEN + "You enabled Build-mode!");
                buildmode.put(player.getName(), true);
            }
        } else{
            player.sendMessage(ChatColor.GREEN + "You enabled Build-mode!");
            buildmode.put(player.getName(), true);
        }
    }

}
