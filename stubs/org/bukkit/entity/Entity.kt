// Stand-in for the Bukkit API.
package org.bukkit.entity

import org.bukkit.Location
import org.bukkit.command.CommandSender

open class Entity(val type: EntityType, val location: Location)
{
    val world get() = location.world
}

class Player(location: Location, messages: CommandSender) : Entity(EntityType.PLAYER, location), CommandSender by messages

enum class EntityType
{
    // Only seven types exist in this stub, unlike Bukkit's EntityType, which has many more.
    PLAYER, COW, PIG, SHEEP, ZOMBIE, SKELETON, CREEPER
}
