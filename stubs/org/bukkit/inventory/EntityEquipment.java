// Stand-in for Bukkit's EntityEquipment: the armour and weapon an entity wears; each stack is copied.
package org.bukkit.inventory;

/**
 * Setters throw on null here, where Bukkit's clear the slot; drop chances are absent.
 */
public class EntityEquipment {
    private ItemStack helmet, chestplate, leggings, boots, itemInMainHand;

    public ItemStack getHelmet() {return helmet;}

    public void setHelmet(ItemStack item) {helmet = new ItemStack(item);}

    public ItemStack getChestplate() {return chestplate;}

    public void setChestplate(ItemStack item) {chestplate = new ItemStack(item);}

    public ItemStack getLeggings() {return leggings;}

    public void setLeggings(ItemStack item) {leggings = new ItemStack(item);}

    public ItemStack getBoots() {return boots;}

    public void setBoots(ItemStack item) {boots = new ItemStack(item);}

    public ItemStack getItemInMainHand() {return itemInMainHand;}

    public void setItemInMainHand(ItemStack item) {itemInMainHand = new ItemStack(item);}
}
