// Stand-in for a Bukkit block: one position of a world's block map.
package org.bukkit.block;

import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public class Block {
    private final Map<List<Integer>, BlockData> blocks;
    private final List<Integer> at;

    public Block(Map<List<Integer>, BlockData> blocks, List<Integer> at) {
        this.blocks = blocks;
        this.at = at;
    }

    public Material getType() {return getBlockData().getMaterial();}

    public void setType(Material type) {setBlockData(type.createBlockData());}

    /** A copy: a change to it reaches the world only through setBlockData. */
    public BlockData getBlockData() {return blocks.getOrDefault(at, Material.AIR.createBlockData()).clone();}

    public void setBlockData(BlockData data) {blocks.put(at, data.clone());}
}
