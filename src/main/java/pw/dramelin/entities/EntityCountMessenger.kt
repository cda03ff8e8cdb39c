/*
 * Sends one "TYPE: count" line to the held sender per map entry, for use with Map.forEach.
 */
package pw.dramelin.entities

import java.util.function.BiConsumer

import org.bukkit.command.CommandSender
import org.bukkit.entity.EntityType

internal class EntityCountMessenger(private val sender: CommandSender) : BiConsumer<EntityType, Int>
{
    override fun accept(entityType: EntityType, count: Int)
    {
        sender.sendMessage("$entityType: $count")
    }
}
