// Stand-in for Bukkit's CreatureSpawnEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * No spawn reason, and getEntity gives a plain Entity, unlike Bukkit's event.
 */
public class CreatureSpawnEvent extends Event {
    private final Entity entity;

    public CreatureSpawnEvent(Entity entity) {this.entity = entity;}

    public Entity getEntity() {return entity;}
}
