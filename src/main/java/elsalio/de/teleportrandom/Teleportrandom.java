/*
 * Registers a /tpr command that teleports the calling player to a random other online player. The
 * handler removes the caller from the online list, then removes targets the caller reached within
 * the last 30 seconds, and picks one of the rest at random. Cooldowns live in teleportCooldowns
 * for the plugin's lifetime, and only the command handler reads or writes them. The command only
 * works after onEnable has installed the executor.
 */
package elsalio.de.teleportrandom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Teleportrandom extends JavaPlugin {

    /**
     * Maps caller UUID to target UUID to the millisecond time of the last teleport; entries are
     * never removed, and an old entry simply stops matching once 30 seconds have passed.
     */
    private final Map<UUID, Map<UUID, Long>> teleportCooldowns = new HashMap<>();
    private final Random random = new Random();

    @Override
    public void onEnable() {
        getLogger().info("=================================");
        getLogger().info("Teleport Random Plugin");
        getLogger().info("Command Loaded ✅");
        getLogger().info("Code Loaded ✅");
        getLogger().info("Version Loaded: " + getDescription().getVersion() + " ✅");
        getLogger().info("Plugin Loaded! ✅");
        getLogger().warning("Remember This Plugin Is Still In Development");
        getLogger().info("=================================");

        // requireNonNull fails on enable if "tpr" is not declared for the plugin; every branch
        // returns true, so Bukkit never shows a usage message.
        Objects.requireNonNull(getCommand("tpr")).setExecutor((sender, command, label, args) -> {
            if (!(sender instanceof Player player)) {
                sender.sendMessage("§cOnly players can use this command!");
                return true;
            }

            // Operators pass even without the permission node.
            if (!player.hasPermission("teleportrandom.use") && !player.isOp()) {
                player.sendActionBar("§cYou Have No Permission To Use This command!");
                player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1.0f, 1.0f);
                return true;
            }

            List<Player> possibleTargets = new ArrayList<>(Bukkit.getOnlinePlayers());
            possibleTargets.remove(player);
            if (possibleTargets.isEmpty()) {
                player.sendActionBar("§cNo other players online!");
                player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1.0f, 1.0f);
                return true;
            }

            // Created on first use, so a new caller starts with no cooldowns.
            Map<UUID, Long> lastTeleports = teleportCooldowns.computeIfAbsent(player.getUniqueId(), key -> new HashMap<>());

            // Example: a target reached at time 1000 is skipped at 25000 (24000 < 30000) and
            // allowed again at 31000.
            long now = System.currentTimeMillis();
            // Skip targets this player teleported to within the last 30 seconds
            possibleTargets.removeIf(candidate -> lastTeleports.containsKey(candidate.getUniqueId())
                    && now - lastTeleports.get(candidate.getUniqueId()) < 30000);

            if (possibleTargets.isEmpty()) {
                player.sendActionBar("§cAll players are currently in cooldown (30s)!");
                player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1.0f, 1.0f);
                return true;
            }

            // The size is at least 1 here, so nextInt gives a valid index.
            Player target = possibleTargets.get(random.nextInt(possibleTargets.size()));
            player.teleport(target.getLocation());
            player.sendActionBar("§7Teleported to §a" + target.getName());
            player.playSound(player.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1.0f, 1.0f);
            // Stores the time taken before the teleport.
            lastTeleports.put(target.getUniqueId(), now);
            return true;
        });
    }

    @Override
    public void onDisable() {
        getLogger().info("=================================");
        getLogger().info("Thanks For Using Our Plugin!");
        getLogger().info("Plugin Disabled ✅");
        getLogger().info("=================================");
    }
}
