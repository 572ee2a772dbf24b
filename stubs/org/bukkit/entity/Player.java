// Stand-in for a Paper player: what would reach the client is printed as "NAME: ...".
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit.CommandSender;
import org.bukkit.Bukkit.Location;
import org.bukkit.Sound;

public class Player implements CommandSender {

    private final String name;
    private final boolean op;
    private Location location;

    public Player(String name, boolean op, Location location) {
        this.name = name;
        this.op = op;
        this.location = location;
    }

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }

    public String getName() { return name; }

    public boolean isOp() { return op; }

    // No permissions plugin: ops alone hold what plugin.yml leaves out
    public boolean hasPermission(String permission) { return op; }

    public Location getLocation() { return location; }

    public void teleport(Location to) {
        location = to;
        sendMessage("at " + to);
    }

    public void sendMessage(String message) { System.out.println(name + ": " + message); }

    public void sendActionBar(String message) { sendMessage(message); }

    /**
     * Paper plays the sound to the player; this stub does nothing.
     */
    public void playSound(Location at, Sound sound, float volume, float pitch) {}
}
