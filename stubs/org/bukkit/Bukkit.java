// Stand-in for the Paper server. main reads "NAME COMMAND" pairs from standard input until it ends;
// NAME console is the console, and the players named in main's arguments are ops.
package org.bukkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    public static final Map<String, Object> PLUGIN_YML = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
    private static final Map<String, Player> PLAYERS = new LinkedHashMap<>();

    public static Collection<Player> getOnlinePlayers() { return PLAYERS.values(); }

    public static void main(String[] ops) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) PLUGIN_YML.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        CommandSender console = System.out::println;
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String name = in.next();
            String label = in.next();
            CommandSender sender = name.equals("console") ? console : PLAYERS.computeIfAbsent(name,
                    key -> new Player(key, List.of(ops).contains(key), new Location(100 * PLAYERS.size(), 64, 0)));
            plugin.getCommand(label).execute(sender, label, new String[0]);
        }
        plugin.onDisable();
    }

    public record Location(double x, double y, double z) {}

    public record PluginDescriptionFile(String version) {
        public String getVersion() { return version; }
    }

    public interface CommandSender {
        void sendMessage(String message);
    }

    public interface CommandExecutor {
        boolean onCommand(CommandSender sender, PluginCommand command, String label, String[] args);
    }

    public static final class PluginCommand {
        private CommandExecutor executor;

        public void setExecutor(CommandExecutor executor) { this.executor = executor; }

        /**
         * Unlike Bukkit, which checks the sender's permission first and sends the usage message
         * when onCommand returns false, this stub calls the executor directly and drops its
         * result.
         */
        void execute(CommandSender sender, String label, String[] args) { executor.onCommand(sender, this, label, args); }
    }
}
