/*
 * Checks an eight-frame end portal at fixed coordinates in the world named "world", takes out its
 * eyes and summons a zombie through Mobs; it also sends a no-permission message and deletes
 * folders recursively. The loc map is shared state that starts empty, so the first activatePortal
 * call only fills it through registerPortal and returns false, while later calls check and clear
 * the frames.
 */
package bit.mainpackage.net;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.type.EndPortalFrame;
import org.bukkit.entity.Player;

public class functions {
    /**
     * Keys Frame1 to Frame8 map to frame coordinates; the map stays empty until registerPortal
     * runs.
     */
    HashMap<String, Location> loc = new HashMap<>();
    Mobs mobs = new Mobs();

    // A method that saves the locations from an endframe to a hashmap to use later!
    public void registerPortal() {
        loc.put("Frame1", new Location(Bukkit.getWorld("world"), 330, 81, -364));
        loc.put("Frame2", new Location(Bukkit.getWorld("world"), 328, 81, -364));
        loc.put("Frame3", new Location(Bukkit.getWorld("world"), 327, 81, -365));
        loc.put("Frame4", new Location(Bukkit.getWorld("world"), 327, 81, -367));
        loc.put("Frame5", new Location(Bukkit.getWorld("world"), 328, 81, -368));
        loc.put("Frame6", new Location(Bukkit.getWorld("world"), 330, 81, -368));
        loc.put("Frame7", new Location(Bukkit.getWorld("world"), 331, 81, -367));
        loc.put("Frame8", new Location(Bukkit.getWorld("world"), 331, 81, -365));
    }

    // Checks that every registered frame holds an eye, removes the eyes and summons the zombie.
    // On the first call the frame locations are registered instead.
    public boolean activatePortal(Player player) {

        // This first pass only reads, so a portal with any empty frame returns false before any
        // eye is removed. Blocks that are no longer end portal frames are skipped.
        for (Map.Entry<String, Location> entry : loc.entrySet()) {
            if (player.getWorld().getBlockAt(entry.getValue()).getType() == Material.END_PORTAL_FRAME) {
                Block endFrame = player.getWorld().getBlockAt(entry.getValue());
                EndPortalFrame frame = (EndPortalFrame) endFrame.getBlockData();
                if (!frame.hasEye()) {
                    return false;
                }
            }
        }
        for (Map.Entry<String, Location> entry : loc.entrySet()) {
            if (player.getWorld().getBlockAt(entry.getValue()).getType() == Material.END_PORTAL_FRAME) {
                Block endFrame = player.getWorld().getBlockAt(entry.getValue());
                EndPortalFrame frame = (EndPortalFrame) endFrame.getBlockData();
                if (frame.hasEye()) {
                    // getBlockData hands back a copy, so the change only reaches the world through
                    // setBlockData below.
                    frame.setEye(false);
                    endFrame.setBlockData(frame);
                } else if (!frame.hasEye()) {
                    return false;
                }
            }
        }
        System.out.println(loc);
        // With an empty map both loops run zero times, so the first call ends here, registers the
        // frames and reports failure.
        if (loc.size() < 1) {
            registerPortal();
            return false;
        } else {
            mobs.summonZombie(player);
        }
        return true;
    }


    public void noPerms(Player player) {
        player.sendMessage(ChatColor.RED + "You are not allowed to perform this Command!");
    }

    // Deletes a folder with everything in it, as File.delete only removes empty folders.
    public void deleteFolder(File folder) {
        // listFiles gives null for a plain file or an unreadable folder, which ends the recursion
        // so the entry goes straight to delete.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteFolder(file);
            }
        }
        folder.delete();
    }
}
