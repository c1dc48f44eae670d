/*
 * Item factories for the game menu: a head looked up by ID through the HeadDatabase API, and the
 * Mine Hub pickaxe icon placed in MainEvents' menu.
 */
package bit.mainpackage.net;

import java.util.ArrayList;
import java.util.List;

import me.arcaniax.hdb.api.HeadDatabaseAPI;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CustomItems {

    private Main main;

    public CustomItems(Main main) {this.main = main;}


    HeadDatabaseAPI api = new HeadDatabaseAPI();
    /**
     * Returns null instead of a head when the lookup throws a NullPointerException; Main's /amogus
     * passes the result straight to addItem.
     */
    public ItemStack createHead(String ID){
        try{
            return api.getItemHead(ID);
        } catch (NullPointerException e){
            return null;
        }
    }


    public ItemStack miningGame(){
        ItemStack pickaxe = new ItemStack(Material.IRON_PICKAXE);
        ItemMeta meta = pickaxe.getItemMeta();
        List<String> lore = new ArrayList<>();

        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "Mine Hub");
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        // The enchantment is hidden by HIDE_ENCHANTS, so the icon gets a glint without a listed
        // enchantment. MainEvents.antiMenu matches the IRON_PICKAXE type to send the clicker to
        // MineHub.
        meta.addEnchant(Enchantment.ARROW_INFINITE, 1, false);
        lore.add(ChatColor.DARK_GRAY + "Persistent Game");
        lore.add("");
        lore.add(ChatColor.GRAY + "Farm Coins, fight mobs and Gain Weapons and Tools");
        lore.add(ChatColor.GRAY + "to survive!");
        lore.add("");
        lore.add(ChatColor.GREEN + "Click to Connect!");

        meta.setLore(lore);

        pickaxe.setItemMeta(meta);
        return pickaxe;
    }

}
