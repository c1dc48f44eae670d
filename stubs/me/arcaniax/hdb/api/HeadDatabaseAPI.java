// Stand-in for the HeadDatabase plug-in's API: a player head named after its id.
package me.arcaniax.hdb.api;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HeadDatabaseAPI {

    public ItemStack getItemHead(String id) {
        ItemStack head = new ItemStack(Material.PLAYER_HEAD);
        ItemMeta meta = head.getItemMeta();
        meta.setDisplayName("Head #" + id);
        head.setItemMeta(meta);
        return head;
    }
}
