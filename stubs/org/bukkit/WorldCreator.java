// Stand-in for Bukkit's WorldCreator: the name and generator of a world to make or load.
package org.bukkit;

import org.bukkit.generator.ChunkGenerator;

public class WorldCreator {
    private final String name;
    private ChunkGenerator generator;

    public WorldCreator(String name) {this.name = name;}

    public WorldCreator environment(World.Environment environment) {return this;}

    public WorldCreator type(WorldType type) {return this;}

    public WorldCreator generator(ChunkGenerator generator) {
        this.generator = generator;
        return this;
    }

    public String name() {return name;}

    public ChunkGenerator generator() {return generator;}
}
