/*
 * Checks generated dungeons through their graph and their text. For every mode and two types it
 * builds dungeons of at most 25 rooms, maps the vertices by room number, and asserts numbering 1
 * to n, a tree of passages, and that the text holds each room's heading and exit lines. A second
 * test checks the order in which rooms are expanded, using the predecessor reached through
 * exits[0]. A third builds one passage by hand and compares both of its sides.
 */
package dungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import main.Counter;

import org.jgrapht.UndirectedGraph;
import org.jgrapht.alg.ConnectivityInspector;
import org.junit.Test;

public class DungeonTest
{
    /**
     * Die Räume eines Dungeons, nach ihrer Nummer.
     */
    private static Map<Integer, Room> rooms(UndirectedGraph g)
    {
        // The graph is raw, so vertices arrive as Object and are cast to Room; a duplicate number
        // would overwrite an entry, which the size comparison in the test then catches.
        Map<Integer, Room> byNumber = new HashMap<>();
        for(Object v : g.vertexSet())
        {
            byNumber.put(((Room) v).number, (Room) v);
        }
        return byNumber;
    }
    
    @Test
    public void everyModeBuildsNumberedConnectedRoomsAndDescribesThem()
    {
        for(Dungeon.Mode mode : Dungeon.Mode.values())
        {
            for(Dungeon.Type type : new Dungeon.Type[] { Dungeon.Type.NATURAL, Dungeon.Type.ARTIFICIAL })
            {
                // 25 is only an upper bound: any room count from 1 to 25 is accepted below.
                Dungeon d = new Dungeon(25, type, mode);
                UndirectedGraph g = d.toGraph();
                Map<Integer, Room> rooms = rooms(g);
                int n = g.vertexSet().size();
                assertTrue(mode + " " + n, n >= 1 && n <= 25);
                assertEquals(n, rooms.size());
                for(int k = 1; k <= n; k++)
                {
                    // With n entries in the map and every key from 1 to n present, the numbers are
                    // exactly 1..n with no gap and no duplicate.
                    assertTrue(rooms.containsKey(k));
                }
                // Jeder Raum hat genau einen Vorgänger: die Durchgänge bilden einen Baum.
                assertEquals(n - 1, g.edgeSet().size());
                // n - 1 edges alone still allow a cycle plus a detached room; together with
                // connectivity they prove the passages form a tree.
                assertTrue(new ConnectivityInspector(g).isGraphConnected());
                
                String text = d.toString();
                for(Room r : rooms.values())
                {
                    // Only the fragment from "Nummer" on is checked, so the word in front of it in
                    // the heading is not checked.
                    assertTrue(text.contains("Nummer " + r.number + ": " + r.desc + "\nAusgänge:\n"));
                    for(Exit e : r.exits)
                    {
                        assertTrue(text.contains(e.toLongString()));
                    }
                }
                // A list line with nothing after the dash, as an empty table entry would print,
                // fails the test.
                assertFalse("leerer Tabelleneintrag", text.contains("- \n"));
            }
        }
    }
    
    @Test
    public void modeDecidesWhichRoomIsExpandedNext()
    {
        // Generation is random, so each property is checked on 20 fresh dungeons per mode.
        for(int i = 0; i < 20; i++)
        {
            // Geradlinig: hat Raum k neue Räume erzeugt, ist Raum k+1 einer davon.
            Map<Integer, Room> straight = rooms(new Dungeon(20, Dungeon.Type.ARTIFICIAL, Dungeon.Mode.STRAIGHT).toGraph());
            for(int k = 1; k < straight.size(); k++)
            {
                // Only rooms with more than the way back are checked; e.g. if room 3 has exits
                // [back, new], room 4's exits[0].room must be room 3.
                if(straight.get(k).exits.length > 1)
                {
                    assertEquals(straight.get(k), straight.get(k + 1).exits[0].room);
                }
            }
            // Verzweigt: die Räume werden in der Reihenfolge ihrer Vorgänger ausgebaut.
            Map<Integer, Room> branched = rooms(new Dungeon(20, Dungeon.Type.ARTIFICIAL, Dungeon.Mode.BRANCHED).toGraph());
            // Starts at 3 because room 1's exits[0] is the entrance, whose room is null.
            // Predecessor numbers must not decrease: predecessors 2, 2, 3 for rooms 4 to 6 pass,
            // 2, 3, 2 fail.
            for(int k = 3; k <= branched.size(); k++)
            {
                assertTrue(branched.get(k - 1).exits[0].room.number <= branched.get(k).exits[0].room.number);
            }
        }
    }
    
    @Test
    public void exitsDescribeBothSidesOfAPassage()
    {
        Counter c = new Counter();
        // The entrance has no room behind it; the fresh counter gives this corridor number 1.
        Room first = Room.CorridorStraight(Exit.Start(), c);
        Room next = first.generate(c, Dungeon.Type.ARTIFICIAL).get(0);
        
        assertEquals("- Eingang von außen in den Dungeon\n", first.exits[0].toLongString());
        assertFalse(first.exits[1].type.isEmpty());
        // The back exit of the new room carries the same passage type as the forward exit it was
        // generated from.
        assertEquals(first.exits[1].type, next.exits[0].type);
        assertEquals("- " + next.exits[0].type + " zu Gang Nummer 1\n", next.exits[0].toLongString());
    }
}
