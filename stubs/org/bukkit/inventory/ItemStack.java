// Stand-in for a Bukkit item stack: a type and its meta.
package org.bukkit.inventory;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private Material type;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {this.type = type;}

    public ItemStack(ItemStack stack) {
        type = stack.type;
        meta = stack.getItemMeta();
    }

    public Material getType() {return type;}

    public void setType(Material type) {this.type = type;}

    /** A copy: a change to it reaches the stack only through setItemMeta. */
    public ItemMeta getItemMeta() {return meta.clone();}

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta.clone();
        return true;
    }

    @Override
    public String toString() {return type + (meta.getDisplayName().isEmpty() ? "" : " \"" + ChatColor.stripColor(meta.getDisplayName()) + "\"");}
}
