// Stand-in for a Bukkit zombie: an entity with equipment.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;

public class Zombie extends Entity {
    private final EntityEquipment equipment = new EntityEquipment();

    public Zombie(Location location) {super(EntityType.ZOMBIE, location);}

    public EntityEquipment getEquipment() {return equipment;}
}
