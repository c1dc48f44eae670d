/*
 * Plugin entry point. onEnable registers three listeners and calls createWorld for each world name
 * the server already has, and onCommand handles every command by its label. One BreakingEvents
 * instance is held in BE and registered, so /buildmode flips the same state that the break
 * listener reads. The command checks are independent ifs, not a chain, so each label is tested in
 * turn, and the method returns true at the end whatever happened.
 */
package bit.mainpackage.net;

import bit.breakingpackage.net.BreakingEvents;
import bit.createislands.net.PlayerIsland;
import bit.economystuff.net.bazaar;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * Shared with the listener registration in onEnable; a second instance would have its own
     * build-mode map.
     */
    BreakingEvents BE = new BreakingEvents(this);
    functions func = new functions();
    CustomItems CItems = new CustomItems(this);


    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new MainEvents(this), this);
        getServer().getPluginManager().registerEvents(new bazaar(), this);
        getServer().getPluginManager().registerEvents(BE, this);

        // createWorld is called with each existing world's name, and that name is broadcast to all
        // online players.
        for(World world : getServer().getWorlds()){
            Bukkit.getServer().getWorlds().add(getServer().createWorld(new WorldCreator(world.getName())));
            Bukkit.broadcastMessage(world.getName());
        }

    }

    @Override
    public void onDisable() {

    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (label.equalsIgnoreCase("amogus") && sender instanceof Player){
            Player player = (Player) sender;
            // createHead may return null when the lookup fails.
            player.getInventory().addItem(CItems.createHead("331"));
            return true;

        }
        // An operator with exactly one argument gets a normal, flat world named after that
        // argument. Its chunks come from PlayerIsland, so it holds no terrain.
        if(label.equalsIgnoreCase("createworld") && sender instanceof Player) {
            Player player = (Player) sender;
            if (player.isOp()){
                // creates worlds
                if (args.length == 1){
                    WorldCreator newWorld = new WorldCreator(args[0]);
                    newWorld.environment(World.Environment.NORMAL);
                    newWorld.type(WorldType.FLAT);
                    newWorld.generator(new PlayerIsland());
                    Bukkit.createWorld(newWorld);
                }
            } else{
                func.noPerms(player);
            }
        }


        if(label.equalsIgnoreCase("closeworld") && sender instanceof Player) {
            Player player = (Player) sender;
            if (player.isOp()){
                if (args.length == 1){
                    // getWorld returns null for a name that is not loaded, which skips the unload.
                    World world = getServer().getWorld(args[0]);
                    // The world is unloaded first, then its folder is deleted with all it holds.
                    if (world != null && getServer().unloadWorld(world, false)){
                        func.deleteFolder(world.getWorldFolder());
                    }
                }
            } else{
                func.noPerms(player);
            }
        }
        if(label.equalsIgnoreCase("hub") && sender instanceof Player) {
            // Teleports to (0, 5, 0) in the world named "world"; there is no operator check.
            World world = Bukkit.getWorld("world");
            ((Player) sender).teleport(new Location(world, 00.00, 5.00, 00.00));
        }
        if(label.equalsIgnoreCase("joinworld") && sender instanceof Player) {
            Player player = (Player) sender;
            if (player.isOp()){
                if (args.length == 1){
                    World world = Bukkit.getWorld(args[0]);
                    if (world != null){
                        player.teleport(new Location(world, 0.00, 5.00, 0.00));
                    }
                }
            } else{
                func.noPerms(player);
            }
        }


        // Operators toggle their own build mode through the shared BreakingEvents instance.
        if(label.equalsIgnoreCase("buildmode") && sender instanceof Player) {
            Player player = (Player) sender;
            if (player.isOp()){
                BE.changeStatus(player);
            } else{
                func.noPerms(player);
            }
        }



        if(label.equalsIgnoreCase("checkmap") && sender instanceof Player) {
            Player player = (Player) sender;
            if (player.isOp()){
                // Loads the world named Forest, which MainEvents.teleporter uses as its target,
                // then replies only if args[0] names a loaded world.
                Bukkit.getServer().getWorlds().add(getServer().createWorld(new WorldCreator("Forest")));

                World yourworld = args.length > 0 ? getServer().getWorld(args[0]) : null;
                if(yourworld != null){
                    player.sendMessage("you did it");
                }
            } else{
                func.noPerms(player);
            }
        }



        // Unlike /joinworld, /visit needs no operator status; both teleport to (0, 5, 0) in a
        // loaded world named by the single argument.
        if(label.equalsIgnoreCase("visit") && sender instanceof Player) {
            Player player = (Player) sender;
            if (args.length == 1){
                World world = Bukkit.getWorld(args[0]);
                if (world != null){
                    player.teleport(new Location(world, 0.00, 5.00, 0.00));
                }
            }
        }



        // Every command is handled here, so Bukkit sends no usage text.
        return true;
    }
}
