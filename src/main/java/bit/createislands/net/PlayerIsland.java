/*
 * Chunk generator that returns the empty chunk data from createChunkData, so worlds built with it
 * contain no terrain.
 */
package bit.createislands.net;

import java.util.Random;

import javax.annotation.Nonnull;

import org.bukkit.World;
import org.bukkit.generator.ChunkGenerator;

public class PlayerIsland extends ChunkGenerator {

    @Nonnull
    @Override
    public ChunkData generateChunkData(@Nonnull World world, @Nonnull Random random, int chunkX, int chunkZ, @Nonnull BiomeGrid biome) {
        return createChunkData(world);
    }

}
