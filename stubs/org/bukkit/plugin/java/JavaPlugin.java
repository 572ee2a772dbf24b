// Stand-in for Paper's plugin base class.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Bukkit.PluginCommand;
import org.bukkit.Bukkit.PluginDescriptionFile;

public abstract class JavaPlugin {

    private final Map<String, PluginCommand> commands = new HashMap<>();

    public void onEnable() {}

    public void onDisable() {}

    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }

    /**
     * Only the version is carried here, unlike Paper's description, which also holds name, main
     * and commands.
     */
    public PluginDescriptionFile getDescription() { return new PluginDescriptionFile(String.valueOf(Bukkit.PLUGIN_YML.get("version"))); }

    public PluginCommand getCommand(String name) {
        Map<?, ?> declared = (Map<?, ?>) Bukkit.PLUGIN_YML.get("commands");
        return declared.containsKey(name) ? commands.computeIfAbsent(name, key -> new PluginCommand()) : null;
    }
}
