// Stand-in for Bukkit's Material: the item and block types the plug-in and the host use.
package org.bukkit;

import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.EndPortalFrame;

public enum Material {
    AIR, DIRT, GRASS_BLOCK, BEDROCK, OAK_LOG, BARRIER, END_PORTAL_FRAME, INFESTED_CHISELED_STONE_BRICKS,
    ENCHANTING_TABLE, BLACK_STAINED_GLASS_PANE, RED_STAINED_GLASS_PANE, NETHER_STAR, PLAYER_HEAD, ENDER_EYE,
    FISHING_ROD, IRON_PICKAXE, DIAMOND_PICKAXE, DIAMOND_SWORD, DIAMOND_HELMET, DIAMOND_CHESTPLATE,
    DIAMOND_LEGGINGS, DIAMOND_BOOTS;

    public boolean isAir() {return this == AIR;}

    public BlockData createBlockData() {return this == END_PORTAL_FRAME ? new EndPortalFrame() : new BlockData(this);}
}
