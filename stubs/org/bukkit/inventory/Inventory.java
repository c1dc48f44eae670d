// Stand-in for a Bukkit inventory: titled slots; a stack put in is copied.
package org.bukkit.inventory;

public class Inventory {
    private final String title;
    private final ItemStack[] items;

    public Inventory(int size, String title) {
        this.title = title;
        items = new ItemStack[size];
    }

    public String getTitle() {return title;}

    public int getSize() {return items.length;}

    public ItemStack getItem(int slot) {return items[slot];}

    public void setItem(int slot, ItemStack item) {items[slot] = item == null ? null : new ItemStack(item);}
}
