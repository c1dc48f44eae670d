/*
 * Builds the icons for the bazaar menu: three category icons with a shared three-line lore, black
 * filler panes, a red placeholder pane and a barrier close button. Each call makes a new
 * ItemStack, and bazaar.openBazaar calls these once per slot.
 */
package bit.economystuff.net;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class bazaarItems {


    /**
     * Each category icon follows one pattern: fetch the meta, set the name and lore, then write
     * the meta back with setItemMeta, which puts the changes on the stack.
     */
    public ItemStack oddities(){
        ItemStack item = new ItemStack(Material.ENCHANTING_TABLE);
        ItemMeta meta = item.getItemMeta();
        List<String> lore = new ArrayList<>();
        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "Oddities");
        lore.add(ChatColor.DARK_GRAY + "Category");
        lore.add("");
        lore.add(ChatColor.YELLOW + "Click to view!");
        meta.setLore(lore);



        item.setItemMeta(meta);

        return item;
    }

    public ItemStack mining(){
        ItemStack item = new ItemStack(Material.DIAMOND_PICKAXE);
        ItemMeta meta = item.getItemMeta();


        List<String> lore = new ArrayList<>();
        meta.setDisplayName(ChatColor.BLUE + "Mining");
        lore.add(ChatColor.DARK_GRAY + "Category");
        lore.add("");
        lore.add(ChatColor.YELLOW + "Click to view!");
        // Hides the pickaxe's attribute lines, so the tooltip shows only the name and lore.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setLore(lore);



        item.setItemMeta(meta);

        return item;
    }


    public ItemStack woodfish(){
        ItemStack item = new ItemStack(Material.FISHING_ROD);
        ItemMeta meta = item.getItemMeta();
        List<String> lore = new ArrayList<>();
        meta.setDisplayName(ChatColor.GOLD + "Woods & Fishes");
        lore.add(ChatColor.DARK_GRAY + "Category");
        lore.add("");
        lore.add(ChatColor.YELLOW + "Click to view!");
        meta.setLore(lore);



        item.setItemMeta(meta);

        return item;
    }

    public ItemStack voidItem(){
        ItemStack voidItem = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta meta = voidItem.getItemMeta();
        // A single-space name keeps the pane from showing its default item name.
        meta.setDisplayName(" ");
        voidItem.setItemMeta(meta);

        return voidItem;
    }

    public ItemStack soonItem(){
        ItemStack item = new ItemStack(Material.RED_STAINED_GLASS_PANE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.RED + "Coming Soon!");
        item.setItemMeta(meta);

        return item;
    }

    public ItemStack closeItem(){
        // bazaar.antiMenu tests for the BARRIER type when it decides to close the menu, so this
        // button works by its material alone.
        ItemStack item = new ItemStack(Material.BARRIER);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.RED + "Close Bazaar");
        item.setItemMeta(meta);

        return item;
    }

}
