// Stand-in for the Bukkit server: loads the plug-in from plugin.yml and runs its worlds, players, commands and ticks.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final File worldFolder;
    private final Map<String, World> worlds = new LinkedHashMap<>();
    private final List<Player> players = new ArrayList<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private JavaPlugin plugin;

    private Server(File worldFolder) {this.worldFolder = worldFolder;}

    /** Starts a server with "world" loaded, then enables the plug-in that plugin.yml names. */
    @SuppressWarnings("unchecked")
    public static Server start(File worldFolder) throws ReflectiveOperationException {
        Server server = new Server(worldFolder);
        Bukkit.server = server;
        server.createWorld(new WorldCreator("world"));
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) ->
                server.commands.put(name, new Command(command.get("usage"))));
        System.out.println("Enabling " + description.get("name") + " v" + description.get("version"));
        server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        server.plugin.onEnable();
        return server;
    }

    public void stop() {plugin.onDisable();}

    public Player join(String name) {
        Player player = new Player(name, new Location(getWorld("world"), 0.5, 5, 0.5));
        players.add(player);
        System.out.println(name + " joined the game");
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    /** Runs a line the player typed, with or without the leading slash, as the plug-in command it names. */
    public void dispatch(Player player, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split(" +");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            player.sendMessage("Unknown command");
            return;
        }
        try {
            if (!plugin.onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
                player.sendMessage(command.getUsage());
            }
        } catch (RuntimeException e) {
            player.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
            e.printStackTrace();
        }
    }

    public void tick(int ticks) {scheduler.tick(ticks);}

    public PluginManager getPluginManager() {return pluginManager;}

    public BukkitScheduler getScheduler() {return scheduler;}

    public List<World> getWorlds() {return new ArrayList<>(worlds.values());}

    public World getWorld(String name) {return worlds.get(name);}

    /** Returns the loaded world of that name, else loads or makes it with its folder under the world folder. */
    public World createWorld(WorldCreator creator) {
        World world = worlds.get(creator.name());
        if (world == null) {
            File folder = new File(worldFolder, creator.name());
            System.out.println((folder.exists() ? "Loaded world " : "Made world ") + creator.name());
            folder.mkdirs();
            world = new World(creator.name(), folder, creator.generator());
            worlds.put(creator.name(), world);
        }
        return world;
    }

    /** Unloads a world, unless it is the main world or a player is in it; false when it stays loaded. */
    public boolean unloadWorld(World world, boolean save) {
        if (world == getWorld("world") || players.stream().anyMatch(player -> player.getWorld() == world)) {
            return false;
        }
        System.out.println("Unloaded world " + world.getName());
        return worlds.remove(world.getName()) != null;
    }

    public void broadcastMessage(String message) {
        System.out.println("[Broadcast] " + ChatColor.stripColor(message));
        players.forEach(player -> player.sendMessage(message));
    }

    /** The console: a player (first argument; an operator when the second is "op") types commands until end of input. */
    public static void main(String[] args) throws Exception {
        Server server = start(new File("target/worlds"));
        Player player = server.join(args.length > 0 ? args[0] : "Steve");
        player.setOp(args.length > 1 && args[1].equals("op"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                server.dispatch(player, line);
            }
        }
        server.stop();
    }
}
