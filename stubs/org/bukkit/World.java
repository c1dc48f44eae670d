// Stand-in for a Bukkit world: blocks made chunk by chunk by its generator, and its entities.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.generator.ChunkGenerator;

public class World {
    public enum Environment {NORMAL}

    /** Flat ground for a world made without a generator: dirt up to y 3 and grass at y 4. */
    private static final ChunkGenerator FLAT = new ChunkGenerator() {
        @Override
        public ChunkData generateChunkData(World world, Random random, int chunkX, int chunkZ, BiomeGrid biome) {
            ChunkData chunk = createChunkData(world);
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    for (int y = 0; y < 5; y++) {
                        chunk.setBlock(x, y, z, y < 4 ? Material.DIRT : Material.GRASS_BLOCK);
                    }
                }
            }
            return chunk;
        }
    };

    private final String name;
    private final File folder;
    private final ChunkGenerator generator;
    private final Map<List<Integer>, BlockData> blocks = new HashMap<>();
    private final Set<List<Integer>> chunks = new HashSet<>();
    private final List<Entity> entities = new ArrayList<>();

    public World(String name, File folder, ChunkGenerator generator) {
        this.name = name;
        this.folder = folder;
        this.generator = generator == null ? FLAT : generator;
    }

    public String getName() {return name;}

    public File getWorldFolder() {return folder;}

    public List<Entity> getEntities() {return new ArrayList<>(entities);}

    /** The block at a location; its chunk is generated the first time it is touched. */
    public Block getBlockAt(Location location) {
        int x = (int) Math.floor(location.getX()), z = (int) Math.floor(location.getZ());
        if (chunks.add(List.of(x >> 4, z >> 4))) {
            ChunkGenerator.ChunkData chunk = generator.generateChunkData(this, new Random(), x >> 4, z >> 4, null);
            chunk.getBlocks().forEach((at, type) -> blocks.put(
                    List.of((x >> 4) * 16 + at.get(0), at.get(1), (z >> 4) * 16 + at.get(2)), type.createBlockData()));
        }
        return new Block(blocks, List.of(x, (int) Math.floor(location.getY()), z));
    }

    /** Fires a CreatureSpawnEvent; the entity joins the world unless a listener cancels it. */
    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity = type == EntityType.ZOMBIE ? new Zombie(location) : new Entity(type, location);
        CreatureSpawnEvent event = new CreatureSpawnEvent(entity);
        Bukkit.getServer().getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            entities.add(entity);
        }
        return entity;
    }
}
