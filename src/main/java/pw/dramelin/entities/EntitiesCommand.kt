/*
 * Handles the entities command for players. With no argument it counts every entity in the
 * player's world; with one numeric argument it counts only those closer to the player than that
 * radius. Counts are tallied per EntityType and reordered by ascending count. They are then sent
 * as a world-name header followed by one line per type through EntityCountMessenger.
 */
package pw.dramelin.entities

import java.util.Collections
import java.util.LinkedList

import org.bukkit.Location
import org.bukkit.command.Command
import org.bukkit.command.CommandExecutor
import org.bukkit.command.CommandSender
import org.bukkit.entity.EntityType
import org.bukkit.entity.Player

class EntitiesCommand : CommandExecutor
{
    override fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
    {
        var shouldRadius = false
        var radius = 0.0
        var loc: Location? = null
        if (sender !is Player)
        {
            sender.sendMessage("This command can only be ran by players!")
            return true
        }
        // Returning false makes Bukkit send the command's usage message, as also happens for an
        // unparsable radius below.
        if (args.size > 1) return false
        if (args.size == 1)
        {
            shouldRadius = true
            loc = sender.location
            try
            {
                radius = args[0].toDouble()
            }
            catch (ignored: NumberFormatException)
            {
                sender.sendMessage("Invalid number input!")
                return false
            }
        }
        // loc!! is only evaluated when shouldRadius is true, and then loc was set from
        // the player.
        // Strict less-than: with radius 10, an entity exactly 10.0 blocks away is excluded.
        val counted = sender.world.entities.filter { !shouldRadius || it.location.distance(loc!!) < radius }
        val entities = HashMap<EntityType, Int>()
        counted.forEach{
            val type = it.type
            val amount = entities[type]
            // The first sighting of a type stores 1 and later ones increment, so three zombies end
            // as ZOMBIE=3.
            if (amount == null) entities[type] = 1
            else entities[type] = amount + 1
        }
        sender.sendMessage("Entities for World: " + (if (loc != null) loc.world.name else sender.world.name))
        // The LinkedHashMap keeps the sorted order, so messages go out smallest count first.
        sortByValues(entities).forEach(EntityCountMessenger(sender))
        return true
    }

    // Returns the entries ordered by ascending count
    private fun sortByValues(map: HashMap<EntityType, Int>): HashMap<EntityType, Int>
    {
        val list = LinkedList(map.entries)
        // Collections.sort is stable, so types with equal counts keep their HashMap iteration
        // order; for example {ZOMBIE=3, COW=1} yields COW then ZOMBIE.
        Collections.sort(list, Comparator<Map.Entry<EntityType, Int>>{ o1, o2 -> o1.value - o2.value })
        val sortedHashMap = LinkedHashMap<EntityType, Int>()
        for ((key, value) in list)
        {
            sortedHashMap[key] = value
        }
        return sortedHashMap
    }
}
