// Stand-in for Bukkit's ChunkGenerator: makes a world's chunks as they are first touched.
package org.bukkit.generator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.World;

public abstract class ChunkGenerator {

    /** The blocks of one chunk, at x and z from 0 to 15 within it. */
    public static class ChunkData {
        private final Map<List<Integer>, Material> blocks = new HashMap<>();

        public void setBlock(int x, int y, int z, Material material) {blocks.put(List.of(x, y, z), material);}

        public Map<List<Integer>, Material> getBlocks() {return blocks;}
    }

    public interface BiomeGrid {
    }

    public abstract ChunkData generateChunkData(World world, Random random, int chunkX, int chunkZ, BiomeGrid biome);

    protected final ChunkData createChunkData(World world) {return new ChunkData();}
}
