// Stand-in for Bukkit's Enchantment: the enchantments the plug-in uses.
package org.bukkit.enchantments;

public enum Enchantment {
    PROTECTION_ENVIRONMENTAL, DAMAGE_ALL, ARROW_INFINITE
}
