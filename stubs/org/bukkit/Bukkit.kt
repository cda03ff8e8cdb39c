// Stand-in for the Bukkit API.
package org.bukkit

import org.bukkit.entity.Entity
import kotlin.math.sqrt

object Bukkit
{
    internal var worlds = emptyList<World>()

    fun getWorlds() = worlds
}

// As in the real API, a world's entities include its players.
class World(val name: String)
{
    val entities = ArrayList<Entity>()
}

class Location(val world: World, val x: Double, val y: Double, val z: Double)
{
    fun distance(other: Location) = sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z))
}
