/*
 * Runs the plug-in through serve, feeding typed lines and keeping each non-empty printed line,
 * then checks the /entities listing, its radius filter and its rejections of bad senders and
 * arguments. The last check calls EntitiesCommand2's onCommand directly, with a player whose
 * messages are discarded.
 */
package pw.dramelin.entities

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.bukkit.Location
import org.bukkit.World
import org.bukkit.command.Command
import org.bukkit.entity.Player
import server.serve

class EntitiesTest
{
    // Runs the stand-in server, which loads the plug-in from plugin.yml, on the given lines.
    private fun run(vararg lines: String): List<String>
    {
        val out = ByteArrayOutputStream()
        serve(lines.joinToString("\n").reader().buffered(), PrintStream(out, true))
        return out.toString().lines().filter { it.isNotEmpty() }
    }

    @Test
    fun countsTheWorldsEntitiesFewestFirst()
    {
        val out = run("summon COW 1 0 1", "summon COW 2 0 2", "summon COW 9 0 9", "summon ZOMBIE 3 0 4", "summon ZOMBIE 30 0 0", "/entities")
        assertEquals(listOf("Entities for World: world", "PLAYER: 1", "ZOMBIE: 2", "COW: 3"), out)
    }

    @Test
    fun countsOnlyEntitiesStrictlyInsideTheRadius()
    {
        // The ZOMBIE at (3,0,4) is exactly 5 from the player at the origin, so it is dropped. The
        // PIG at x 30 is far outside. The player itself counts, at distance 0.
        val out = run("summon COW 1 0 1", "summon COW 2 0 2", "summon ZOMBIE 3 0 4", "summon PIG 30 0 0", "/entities 5")
        assertEquals(listOf("Entities for World: world", "PLAYER: 1", "COW: 2"), out)
    }

    @Test
    fun checksTheSenderAndArguments()
    {
        assertEquals(listOf("This command can only be ran by players!"), run("entities"))
        assertEquals(listOf("Invalid number input!", "/entities [radius]"), run("/entities abc"))
        // Two arguments bring no message of their own, only the usage that PluginCommand.execute
        // prints when the executor returns false.
        assertEquals(listOf("/entities [radius]"), run("/entities 1 2"))
        val player = Player(Location(World("world"), 0.0, 0.0, 0.0)) {}
        assertEquals(false, EntitiesCommand2().onCommand(player, Command(), "entities", arrayOf("abc")))
    }
}
