// Stand-in for Bukkit's ItemMeta: an item's name, lore, flags and enchantments.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

/**
 * Bukkit's ItemMeta is an interface.
 */
public class ItemMeta {
    private String displayName = "";
    private List<String> lore = new ArrayList<>();
    private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    private Map<Enchantment, Integer> enchants = new EnumMap<>(Enchantment.class);

    public String getDisplayName() {return displayName;}

    public void setDisplayName(String displayName) {this.displayName = displayName;}

    public void setLore(List<String> lore) {this.lore = new ArrayList<>(lore);}

    public void addItemFlags(ItemFlag... flags) {this.flags.addAll(List.of(flags));}

    /**
     * Here the flag is ignored and a changed level returns false; Bukkit returns true on any
     * change.
     */
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        return enchants.put(enchantment, level) == null;
    }

    public int getEnchantLevel(Enchantment enchantment) {return enchants.getOrDefault(enchantment, 0);}

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.lore = new ArrayList<>(lore);
        copy.flags = EnumSet.copyOf(flags);
        copy.enchants = new EnumMap<>(enchants);
        return copy;
    }
}
