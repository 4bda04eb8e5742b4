package dungeon;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import main.Counter;
import main.Dice;

import org.jgraph.graph.DefaultEdge;
import org.jgrapht.UndirectedGraph;
import org.jgrapht.graph.SimpleGraph;

/**
 * Eine Klasse, deren Objekte einen Dungeon repräsentieren, also eine Sammlung von verbundenen Räumen
 */
public class Dungeon
{
    private final List<Room> rooms = new ArrayList<>();
    private final LinkedList<Room> toGenerate = new LinkedList<>();
    private final Counter counter = new Counter();
    
    /**
     * Erzeugt einen neuen Dungeon.
     * 
     * @param size Höchstanzahl der Räume im Dungeon
     * @param type Art des Dungeons (natürlich/künstlich)
     * @param mode Art und Weise, den Dungeon zu erzeugen
     */
    public Dungeon(int size, Type type, Mode mode)
    {
        generate(size, type, mode);
    }
    
    private void generate(int size, Type type, Mode mode)
    {
        // Zufälligen Startraum erzeugen
        toGenerate.add(Room.RandomRoom(true, Exit.Start(), counter, type));
        // Generation stops when no open rooms remain or when the size cap is reached. Rooms still
        // queued at that point are never numbered or added to rooms, so their number stays 0.
        while(!toGenerate.isEmpty() && rooms.size() < size)
        {
            Room next;
            // The mode only decides which queued room is expanded next. STRAIGHT uses the queue as
            // a stack and follows one path deep, BRANCHED uses it as a queue and grows the dungeon
            // breadth-first.
            switch (mode)
            {
                // Nun wird entsprechend des jeweiligen Modus festgelegt, welcher Raum als nächster generiert werden soll
                // Straight: Nehme den zuletzt generierten Raum
                case STRAIGHT:
                    next = toGenerate.getLast();
                    break;
                // Branched: Nehme den ersten Raum
                case BRANCHED:
                    next = toGenerate.getFirst();
                    break;
                // Random: Wähle zufällig einen Raum
                case RANDOM:
                    // The minus one assumes Roll returns 1 to size. With three queued rooms, a
                    // roll of 3 picks index 2.
                    next = toGenerate.get(Dice.Roll(toGenerate.size(), 1) - 1);
                    break;
                default:
                    next = toGenerate.getFirst();
                    break;
            }
            // Expanding a room assigns its number and creates a new neighbour for every free exit.
            // The new neighbours join the queue before the room leaves it, so they are candidates
            // from the next iteration on.
            next.generate(counter, type).stream().forEach((r) ->
            {
                toGenerate.add(r);
            });
            toGenerate.remove(next);
            rooms.add(next);
        }
    }
    
    /**
     * Verkettet die langen Strings der enthaltenen Räume.
     * 
     * @return	die langstringinhalte der enthaltenen Räume
     */
    @Override
    public String toString()
    {
        return rooms.stream().map((r) -> r.toLongString() + "\n").reduce("", String::concat);
    }
    
    /**
     * Die im Dungeon enthaltenen Räume als Graph
     * 
     * @return die im Dungeon enthaltenen Räume als Graph dargestellt
     */
    public UndirectedGraph toGraph()
    {
        // A SimpleGraph allows no loops and no parallel edges, so every pair of rooms is joined at
        // most once.
        UndirectedGraph g = new SimpleGraph<>(DefaultEdge.class);
        rooms.stream().forEach((r) -> {
            g.addVertex(r);
        });
        rooms.stream().forEach((r) -> {
            for(Exit e : r.exits)
            {
                // The start exit has no room behind it, and rooms with number 0 were never
                // generated and are not vertices. The containsEdge check keeps the exit seen from
                // the other side from adding a second edge.
                if(!e.isStart && e.room.number != 0 && !g.containsEdge(r, e.room))
                {
                    g.addEdge(r, e.room, e);
                }
            }
        });
        return g;
    }
    
    /**
     * Antwortet, ob eine Höhle vorliegt
     * 
     * @param n der Dungeontyp
     * @return ob es sich um eine Höhle handelt
     */
    public static boolean Natural(Type n)
    {
        // Both natural variants count as caves, so every cave check goes through this method.
        return n == Type.NATURAL || n == Type.EXP_NATURAL;
    }
    
    /**
     * Typ des Dungeons (natürlich/künstlich)
     */
    public static enum Type
    {
        NATURAL,
        ARTIFICIAL,
        EXP_NATURAL,
        EXP_ARTIFICIAL
    }
    
    /**
     * Typ des Generierungsmodus
     */
    public static enum Mode
    {
        STRAIGHT,
        BRANCHED,
        RANDOM
    }
}
