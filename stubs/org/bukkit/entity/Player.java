// Stand-in for a Bukkit player: prints what the player would see and keeps the messages received.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/**
 * A class here, where Bukkit's Player is an interface; sent messages are kept and printed instead
 * of reaching a client.
 */
public class Player extends Entity implements CommandSender {
    private final String name;
    private final PlayerInventory inventory;
    private final List<String> messages = new ArrayList<>();
    private Inventory openInventory;
    private boolean op;

    public Player(String name, Location location) {
        super(EntityType.PLAYER, location);
        this.name = name;
        inventory = new PlayerInventory(name);
    }

    public String getName() {return name;}

    public boolean isOp() {return op;}

    public void setOp(boolean op) {this.op = op;}

    public PlayerInventory getInventory() {return inventory;}

    public List<String> getMessages() {return messages;}

    /**
     * Null before openInventory and after closeInventory; Bukkit always returns a view.
     */
    public Inventory getOpenInventory() {return openInventory;}

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + ChatColor.stripColor(message));
    }

    @Override
    public void teleport(Location location) {
        super.teleport(location);
        System.out.println(name + " teleported to " + location);
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println(name + " opened " + inventory.getTitle());
    }

    public void closeInventory() {
        openInventory = null;
        System.out.println(name + " closed the inventory");
    }
}
