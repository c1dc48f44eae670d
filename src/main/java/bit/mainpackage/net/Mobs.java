/*
 * Spawns one heavily equipped zombie at a fixed spot, (329, 82, -366) in the world named "world",
 * through the calling player's world.
 */
package bit.mainpackage.net;

import me.arcaniax.hdb.api.HeadDatabaseAPI;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Mobs {

    HeadDatabaseAPI api = new HeadDatabaseAPI();


    public void summonZombie(Player player){

        Location spawnPoint = new Location(Bukkit.getWorld("world"), 329, 82, -366);
        // The cast holds because the entity is spawned as EntityType.ZOMBIE.
        Zombie zombie = (Zombie) player.getWorld().spawnEntity(spawnPoint, EntityType.ZOMBIE);
        ItemStack armor = new ItemStack(Material.DIAMOND_HELMET);

        ItemMeta meta = armor.getItemMeta();
        // The true flag lifts the level cap, which allows protection level 20000 here and
        // sharpness level 430 on the sword.
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 20000, true);
        armor.setItemMeta(meta);
        zombie.getEquipment().setHelmet(armor);
        // One stack serves for every piece. For each piece its type is changed, the meta is read
        // again for the new type, the enchantment is added and the meta is set back before the
        // piece is equipped.
        armor.setType(Material.DIAMOND_CHESTPLATE);
        meta = armor.getItemMeta();
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 20000, true);
        armor.setItemMeta(meta);
        zombie.getEquipment().setChestplate(armor);
        armor.setType(Material.DIAMOND_LEGGINGS);
        meta = armor.getItemMeta();
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 20000, true);
        armor.setItemMeta(meta);
        zombie.getEquipment().setLeggings(armor);
        armor.setType(Material.DIAMOND_BOOTS);
        meta = armor.getItemMeta();
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 20000, true);
        armor.setItemMeta(meta);
        zombie.getEquipment().setBoots(armor);
        armor.setType(Material.DIAMOND_SWORD);
        meta = armor.getItemMeta();
        meta.addEnchant(Enchantment.DAMAGE_ALL, 430, true);
        armor.setItemMeta(meta);
        zombie.getEquipment().setItemInMainHand(armor);
    }

}
