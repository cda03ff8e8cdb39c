/*
 * Registers EntitiesCommand as the executor of the entities command when the plugin enables.
 */
package pw.dramelin.entities

import org.bukkit.plugin.java.JavaPlugin

class Entities2 : JavaPlugin()
{
    override fun onEnable()
    {
        this.getCommand("entities")!!.setExecutor(EntitiesCommand())
    }

    override fun onDisable()
    {

    }
}
