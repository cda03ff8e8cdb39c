/*
 * Bukkit plugin main class that registers the entities command's executor on enable.
 */
package pw.dramelin.entities;

import org.bukkit.plugin.java.JavaPlugin;

public class Entities extends JavaPlugin {
    
    @Override
    public void onEnable() {
        // Requires "entities" declared in plugin.yml; otherwise getCommand returns null.
        getCommand("entities").setExecutor(new EntitiesCommand());
    }

}
