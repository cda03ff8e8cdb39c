// Stand-in for the Bukkit API.
package org.bukkit.command

fun interface CommandSender
{
    fun sendMessage(message: String)
}

open class Command

class PluginCommand(private val usage: String) : Command()
{
    private var executor: CommandExecutor? = null

    fun setExecutor(executor: CommandExecutor)
    {
        this.executor = executor
    }

    // When the executor returns false, the sender gets the usage, as on a server.
    fun execute(sender: CommandSender, label: String, args: Array<String>)
    {
        if (executor?.onCommand(sender, this, label, args) == false) sender.sendMessage(usage.replace("<command>", label))
    }
}
