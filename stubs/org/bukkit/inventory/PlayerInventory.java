// Stand-in for a Bukkit player inventory: 36 slots, the hotbar first, and the slot held in the main hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
    private final String owner;
    private int heldItemSlot;

    public PlayerInventory(String owner) {
        super(36, owner);
        this.owner = owner;
    }

    /** Never null: an empty hand holds air. */
    public ItemStack getItemInMainHand() {
        ItemStack item = getItem(heldItemSlot);
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public void setHeldItemSlot(int slot) {heldItemSlot = slot;}

    @Override
    public void setItem(int slot, ItemStack item) {
        super.setItem(slot, item);
        System.out.println(owner + " got " + item + " in slot " + slot);
    }

    /** Puts each stack in the first empty slot. */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            int slot = 0;
            while (getItem(slot) != null) {
                slot++;
            }
            setItem(slot, item);
        }
    }
}
