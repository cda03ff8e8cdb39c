// Stand-in for the Bukkit API.
package org.bukkit.plugin.java

import org.bukkit.command.PluginCommand

abstract class JavaPlugin
{
    // Filled by the server from plugin.yml, so getCommand returns null for an undeclared command.
    internal val commands = HashMap<String, PluginCommand>()

    open fun onEnable()
    {

    }

    open fun onDisable()
    {

    }

    fun getCommand(name: String) = commands[name]
}
