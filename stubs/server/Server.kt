// Stand-in for a Bukkit server: loads the plug-in through plugin.yml and runs typed lines.
package server

import java.io.BufferedReader
import java.io.PrintStream
import org.bukkit.Bukkit
import org.bukkit.Location
import org.bukkit.World
import org.bukkit.command.CommandSender
import org.bukkit.command.PluginCommand
import org.bukkit.entity.Entity
import org.bukkit.entity.EntityType
import org.bukkit.entity.Player
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

fun main()
{
    serve(System.`in`.bufferedReader(), System.out)
}

// "summon TYPE X Y Z" adds an entity; "/label args" is typed by the player, "label args" at the console.
fun serve(input: BufferedReader, out: PrintStream)
{
    val yml: Map<String, Any> = Yaml().load(JavaPlugin::class.java.getResourceAsStream("/plugin.yml"))
    val plugin = Class.forName(yml["main"] as String).getDeclaredConstructor().newInstance() as JavaPlugin
    // A command with no usage in plugin.yml gets an empty usage here, so a false return prints an
    // empty line, while Bukkit defaults the usage to a slash plus the command name.
    @Suppress("UNCHECKED_CAST")
    (yml["commands"] as Map<String, Map<String, String>>).forEach { (name, c) -> plugin.commands[name] = PluginCommand(c["usage"] ?: "") }
    val world = World("world")
    Bukkit.worlds = listOf(world)
    val console = CommandSender { out.println(it) }
    val player = Player(Location(world, 0.0, 0.0, 0.0), console)
    world.entities += player
    plugin.onEnable()
    input.forEachLine {
        val words = it.trim().split(Regex("\\s+"))
        val label = words[0].removePrefix("/")
        val sender = if (label != words[0]) player else console
        val command = plugin.commands[label]
        when
        {
            words[0] == "summon" -> world.entities += Entity(EntityType.valueOf(words[1]), Location(world, words[2].toDouble(), words[3].toDouble(), words[4].toDouble()))
            label.isEmpty() -> {}
            command == null -> sender.sendMessage("Unknown command.")
            else -> command.execute(sender, label, words.drop(1).toTypedArray())
        }
    }
    plugin.onDisable()
}
