/*
 * Counts entities of each type in the player's world, optionally only those within a radius of the
 * player given as the sole argument, and messages one line per type. A TreeMap orders the lines by
 * EntityType's enum order rather than by count, and no header line is sent.
 */
package pw.dramelin.entities

import java.util.TreeMap

import org.bukkit.Bukkit
import org.bukkit.Location
import org.bukkit.command.Command
import org.bukkit.command.CommandExecutor
import org.bukkit.command.CommandSender
import org.bukkit.entity.EntityType
import org.bukkit.entity.Player

class EntitiesCommand2: CommandExecutor {

    override fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<out String>): Boolean
    {
        var shouldRadius = false;
        var radius = 0.0
        // Placeholder only: the distance filter reads loc just when a radius argument has replaced
        // it with the player's location.
        var loc: Location = Location(Bukkit.getWorlds()[0], 0.0, 0.0, 0.0)
        if (sender !is Player) {
            sender.sendMessage("This command can only be ran by players!")
            return true
        }
        if (args.size > 1)
            return false
        if (args.size == 1) {
            shouldRadius = true
            loc = sender.location
            radius = args[0].toDoubleOrNull() ?: return false
        }
        val ents = sender.world.entities.filter { if (shouldRadius) it.location.distance(loc) < radius else true }
        val entityToAmount = TreeMap<EntityType, Int>()
        for (e in ents) {
            val type = e.type;
            val number: Int = entityToAmount[type] ?: 0
            entityToAmount[type] = number + 1
        }
        entityToAmount.forEach { entityType, count -> sender.sendMessage("$entityType: $count") }
        return true
    }
}
