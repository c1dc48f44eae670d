// Stand-in for Bukkit's static entry point: hands each call to the running stand-in Server.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    static Server server;

    public static Server getServer() {return server;}

    public static World getWorld(String name) {return server.getWorld(name);}

    public static World createWorld(WorldCreator creator) {return server.createWorld(creator);}

    /**
     * The owner is ignored in this stub, whereas a Bukkit inventory reports it as its holder.
     */
    public static Inventory createInventory(Object owner, int size, String title) {return new Inventory(size, title);}

    public static void broadcastMessage(String message) {server.broadcastMessage(message);}

    public static BukkitScheduler getScheduler() {return server.getScheduler();}
}
