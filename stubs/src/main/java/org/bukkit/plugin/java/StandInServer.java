// Stand-in for the Bukkit server (a host program, not rebuilt): loads the plug-in from plugin.yml,
// enables it and hands typed command lines to its commands. main() puts one player on it and reads
// the commands that player types from standard input.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.StandInPlayer;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {

    private final Map<String, Object> description;
    private final JavaPlugin plugin;

    /** Reads plugin.yml from the class path, creates the class that main: names, gives it its commands and enables it. */
    @SuppressWarnings("unchecked")
    public StandInServer() throws Exception {
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        // Reads only usage, so aliases and permission are ignored. A missing usage stays null
        // where Bukkit uses "/<command>".
        commands.forEach((name, entry) -> plugin.commands.put(name, new PluginCommand((String) entry.get("usage"))));
        plugin.onEnable();
    }

    /** Hands on a typed line such as "/tpx 5 fly": label "tpx", args [5, fly]. */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.replaceFirst("^/", "").split(" ");
        // The lookup is case-sensitive, unlike Bukkit, which lowercases the label.
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public void stop() {
        plugin.onDisable();
    }

    /** Arguments: the permissions that the one player holds. */
    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        StandInServer server = new StandInServer();
        out.println("Enabled " + server.description.get("name") + " v" + server.description.get("version"));
        StandInPlayer player = new StandInPlayer(new Location(0, 64, 0), args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.dispatch(player, line);
            player.getMessages().forEach(out::println);
            player.getMessages().clear();
            Location at = player.getLocation();
            out.println("at " + at.getX() + ", " + at.getY() + ", " + at.getZ() + (player.isFlying() ? ", flying" : ", not flying"));
        }
        server.stop();
    }
}
