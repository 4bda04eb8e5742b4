package dungeon;

import java.util.LinkedList;
import java.util.List;

import main.Counter;
import main.Dice;

/**
 * Public fields are read directly by Dungeon, for example exits and number in toGraph.
 */
public class Room
{
    public int number;
    public Exit[] exits;
    public Dungeon.Type type;
    public boolean isRoom;
    public boolean hasMonster;
    public boolean hasTrap;
    public boolean hasMagic;
    public boolean hasSpecial;
    public boolean hasTreasure = false;
    public Enemy monster;
    public Treasure treasure;
    public Trap trap;
    public String desc;
    public String magicPhenomenon;
    public String specialPhenomenon = null;
    
    /**
     * Erzeugt einen neuen Raum.
     * 
     * @param predecessor der Eingang, durch den der Raum betreten wird
     * @param numberOfExits die Anzahl der Ausgänge danach
     * @param room ob der Raum überhaupt ein Raum ist
     * @param desc seine Beschreibung
     * @param c der Raumnummern-Generator
     */
    public Room(Exit predecessor, int numberOfExits, boolean room, String desc, Counter c)
    {
        // Slot 0 always holds the exit the room was entered through. The other slots stay null
        // until generate fills them, so numberOfExits must be at least 1.
        exits = new Exit[numberOfExits];
        exits[0] = predecessor;
        isRoom = room;
        this.desc = desc;
        // 0 marks a room that has not been generated yet. The real number comes from the counter
        // in generate.
        number = 0;
    }
    
    /**
     * Generiert abhängig vom Dungeontyp den Raum und führt eine Liste derer Räume aus, die neu
     * erzeugt wurden.
     * 
     * @param c Raumnummern-Generator
     * @param type Art des Raumes (natürlich/künstlich)
     * @return die Liste der durch diese Generierung neu erzeugten Räume
     */
    public List<Room> generate(Counter c, Dungeon.Type type)
    {
        // Numbers are assigned in expansion order, not in creation order. A room that was created
        // earlier but expanded later gets the higher number.
        number = c.Next();
        List<Room> list = new LinkedList<>();
        
        for(int i = 0; i < exits.length; i++)
        {
            // Only empty slots are filled. The entrance in slot 0 is kept, so a room with one exit
            // produces no new neighbours.
            if(exits[i] == null)
            {
                Exit predecessor = new Exit(this);
                Room newRoom = RandomRoom(false, predecessor, c, type);
                
                // The exit stored here points to the new room. The new room in turn holds
                // predecessor, which points back to this room, so both sides know the link.
                exits[i] = new Exit(newRoom, predecessor.type);
                list.add(newRoom);
            }
        }
        
        SetContents(type);
        
        return list;
    }
    
    /**
     * Generiert den Inhalt des Raumes, also seine Fundsache und seine Fallen, seine magischen Besonderheiten
     * und seine natürlichen Besonderheiten abhängig vom Dungeontyp
     * 
     * @param type der Dungeontyp
     */
    private void SetContents(Dungeon.Type type)
    {
        if(isRoom)
        {
            // The sum of two d6 lies between 2 and 12, with 7 as the most likely result, 6 in 36.
            // That case sets hasMagic.
            switch(Dice.Roll(6, 2))
            {
                case 2:
                case 3:
                    break;
                case 4:
                    hasMonster = true;
                    monster = new Enemy(type);
                    break;
                case 5:
                    hasTrap = true;
                    trap = new Trap();
                    // kein break: eine Falle kommt zusätzlich mit einer Fundsache
                case 6:
                    hasTreasure = true;
                    treasure = new Treasure();
                    break;
                case 7:
                    hasMagic = true;
                    break;
                case 8:
                    hasSpecial = true;
                    break;
                case 9:
                    hasMonster = true;
                    hasTrap = true;
                    monster = new Enemy(type);
                    trap = new Trap();
                    break;
                case 10:
                    hasMonster = true;
                    hasTreasure = true;
                    monster = new Enemy(type);
                    treasure = new Treasure();
                    break;
                case 11:
                    hasMonster = true;
                    hasMagic = true;
                    monster = new Enemy(type);
                    break;
                case 12:
                    hasTrap = true;
                    hasTreasure = true;
                    trap = new Trap();
                    treasure = new Treasure();
                    break;
                default:
                    break;
            }
        }
        else
        {
            // Corridors use a single d6. Half of the results, 1 to 3, leave the corridor empty.
            switch(Dice.Roll(6, 1))
            {
                case 1:
                case 2:
                case 3:
                    break;
                case 4:
                    hasMonster = true;
                    monster = new Enemy(type);
                    break;
                case 5:
                    hasTrap = true;
                    trap = new Trap();
                    break;
                case 6:
                    hasTreasure = true;
                    treasure = new Treasure();
                    break;
                default:
                    break;
            }
        }
        // The type is set only here, so toString depends on generate having run first to tell a
        // cave from a room.
        this.type = type;
        //TODO: Spezial, magische Phänomene entsprechend des jeweiligen Typs erzeugen
    }
    
    /**
     * Die kurze Raumbezeichnung.
     * 
     * @return die kurze Raumbezeichnung
     */
    @Override
    public String toString()
    {
        if(!isRoom)
        {
            return "Gang " + number;
        }
        else if(Dungeon.Natural(type))
        {
            return "Höhle " + number;
        }
        else
        {
            return "Raum " + number;
        }
    }
    
    /**
     * Die lange Raumbezeichnung.
     * 
     * @return der lange String des Raumes
     */
    public String toLongString()
    {
        String out = "";
        if(isRoom)
        {
            out += "Raum ";
        }
        else
        {
            out += "Gang ";
        }
        out += "Nummer " + number + ": " + desc + "\n";
        out += "Ausgänge:\n";
        for(Exit x : exits)
        {
            // Each exit prints its own lines below the "Ausgänge" heading.
            out += x.toLongString();
        }
        if(hasMonster)
        {
            out += "Gegner:\n- " + monster.toString() + "\n";
        }
        if(hasTrap)
        {
            out += "Fallen:\n- " + trap + "\n";
        }
        if(hasMagic)
        {
            // magicPhenomenon and specialPhenomenon are never assigned in this class, so they
            // print as null.
            out += "Magische Phänomene:\n- " + magicPhenomenon + "\n";
        }
        if(hasSpecial)
        {
            out += "Besondere Phänomene:\n- " + specialPhenomenon + "\n";
        }
        if(hasTreasure)
        {
            out += "Fundsache:\n- " + treasure + "\n";
        }
        
        return out;
    }
    
    public String toShortString()
    {
        if(isRoom)
        {
            return "Raum Nummer " + number;
        }
        else
        {
            return "Gang Nummer " + number;
        }
    }
    
    /**
     * Ein Raum mit 1-3 Ausgängen.
     * 
     * @param predecessor der Eingang, durch den dieser Raum betreten wird
     * @param c der Raumnummern-Generator
     * @param type der Typ des Dungeons (natürlich/künstlich)
     * @return ein neuer Raum mit den genannten Eigenschaften
     */
    public static Room RoomBigExits(Exit predecessor, Counter c, Dungeon.Type type)
    {
        // The roll adds one to the exit count for slot 0, the entrance. A roll of 2 gives an array
        // of 3 with 2 free exits.
        int rand = Dice.Roll(3, 1);
        if(Dungeon.Natural(type))
        {
            return new Room(predecessor, rand + 1, true, "große Höhle mit " + rand + " Ausgängen", c);
        }
        else
        {
            return new Room(predecessor, rand + 1, true, "großer Raum mit " + rand + " Ausgängen", c);
        }
    }
    
    /**
     * Ein Raum mit 1-3 Ausgängen.
     * 
     * @param predecessor der Eingang, durch den dieser Raum betreten wird
     * @param c der Raumnummern-Generator
     * @param type der Typ des Dungeons (natürlich/künstlich)
     * @return ein neuer Raum mit den genannten Eigenschaften
     */
    public static Room RoomSmallExits(Exit predecessor, Counter c, Dungeon.Type type)
    {
        int rand = Dice.Roll(3, 1);
        if(Dungeon.Natural(type))
        {
            return new Room(predecessor, rand + 1, true, "kleine Höhle mit " + rand + " Ausgängen", c);
        }
        else
        {
            return new Room(predecessor, rand + 1, true, "kleiner Raum mit " + rand + " Ausgängen", c);
        }
    }
    
    /**
     * Ein großer Raum ohne Ausgang.
     * 
     * @param predecessor der Eingang, durch den dieser Raum betreten wird
     * @param c der Raumnummern-Generator
     * @param type der Typ des Dungeons (natürlich/künstlich)
     * @return ein neuer Raum mit den genannten Eigenschaften
     */
    public static Room RoomBigNoExits(Exit predecessor, Counter c, Dungeon.Type type)
    {
        if(Dungeon.Natural(type))
        {
            return new Room(predecessor, 1, true, "große Höhle ohne Ausgang", c);
        }
        else
        {
            return new Room(predecessor, 1, true, "großer Raum ohne Ausgang", c);
        }
    }
    
    /**
     * Ein Raum mit 1-2 Ausgängen und einer Treppe.
     * 
     * @param predecessor der Eingang, durch den dieser Raum betreten wird
     * @param c der Raumnummern-Generator
     * @param type der Typ des Dungeons (natürlich/künstlich)
     * @return ein neuer Raum mit den genannten Eigenschaften
     */
    public static Room RoomBigExitsStair(Exit predecessor, Counter c, Dungeon.Type type)
    {
        // Here 2 is added, so one more slot exists than the description states. A roll of 1 gives
        // 3 slots for a text saying 1 exit and a stair.
        int rand = Dice.Roll(2, 1);
        if(Dungeon.Natural(type))
        {
            return new Room(predecessor, rand + 2, true, "große Höhle mit " + rand + " Ausgängen und einer Treppe", c);
        }
        else
        {
            return new Room(predecessor, rand + 2, true, "großer Raum mit " + rand + " Ausgängen und einer Treppe", c);
        }
    }
    
    /**
     * Ein kleiner Raum ohne Ausgang.
     * 
     * @param predecessor der Eingang, durch den dieser Raum betreten wird
     * @param c der Raumnummern-Generator
     * @param type der Typ des Dungeons (natürlich/künstlich)
     * @return ein neuer Raum mit den genannten Eigenschaften
     */
    public static Room RoomSmallNoExits(Exit predecessor, Counter c, Dungeon.Type type)
    {
        if(Dungeon.Natural(type))
        {
            return new Room(predecessor, 1, true, "kleine Höhle ohne Ausgang", c);
        }
        else
        {
            return new Room(predecessor, 1, true, "kleiner Raum ohne Ausgang", c);
        }
    }
    
    /**
     * Ein Raum mit 1-2 Ausgängen und einer Treppe.
     * 
     * @param predecessor der Eingang, durch den dieser Raum betreten wird
     * @param c der Raumnummern-Generator
     * @param type der Typ des Dungeons (natürlich/künstlich)
     * @return ein neuer Raum mit den genannten Eigenschaften
     */
    public static Room RoomSmallExitsStair(Exit predecessor, Counter c, Dungeon.Type type)
    {
        int rand = Dice.Roll(2, 1);
        if(Dungeon.Natural(type))
        {
            return new Room(predecessor, rand + 2, true, "kleine Höhle mit " + rand + " Ausgängen und einer Treppe", c);
        }
        else
        {
            return new Room(predecessor, rand + 2, true, "kleiner Raum mit " + rand + " Ausgängen und einer Treppe", c);
        }
    }

    /**
     * Ein besonders großer Raum mit 1-2 Ausgängen.
     * 
     * @param predecessor der Eingang, durch den dieser Raum betreten wird
     * @param c der Raumnummern-Generator
     * @param type der Typ des Dungeons (natürlich/künstlich)
     * @return ein neuer Raum mit den genannten Eigenschaften
     */
    public static Room RoomGiant(Exit predecessor, Counter c, Dungeon.Type type)
    {
        int rand = Dice.Roll(2, 1);
        if(Dungeon.Natural(type))
        {
            return new Room(predecessor, rand + 1, true, "gigantische Höhle mit " + rand + " Ausgängen", c);
        }
        else
        {
            return new Room(predecessor, rand + 1, true, "gigantischer Raum mit " + rand + " Ausgängen", c);
        }
    }

    /**
     * Ein gerader Gang.
     * 
     * @param predecessor der Eingang, durch den dieser Raum betreten wird
     * @param c der Raumnummern-Generator
     * @return ein neuer Raum mit den genannten Eigenschaften
     */
    public static Room CorridorStraight(Exit predecessor, Counter c)
    {
        // A corridor has 2 slots, the entrance and one way onward. T-crossings have 3, crossings 4
        // and dead ends 1.
        return new Room(predecessor, 2, false, "gerader Gang", c);
    }
    
    /**
     * Ein rechts abbiegender Gang.
     * 
     * @param predecessor der Eingang, durch den dieser Raum betreten wird
     * @param c der Raumnummern-Generator
     * @return ein neuer Raum mit den genannten Eigenschaften
     */
    public static Room CorridorRight(Exit predecessor, Counter c)
    {
        return new Room(predecessor, 2, false, "rechts abbiegender Gang", c);
    }
    
    /**
     * Ein links abbiegender Gang.
     * 
     * @param predecessor der Eingang, durch den dieser Raum betreten wird
     * @param c der Raumnummern-Generator
     * @return ein neuer Raum mit den genannten Eigenschaften
     */
    public static Room CorridorLeft(Exit predecessor, Counter c)
    {
        return new Room(predecessor, 2, false, "links abbiegender Gang", c);
    }
    
    /**
     * Eine T-Kreuzung.
     * 
     * @param predecessor der Eingang, durch den dieser Raum betreten wird
     * @param c der Raumnummern-Generator
     * @return ein neuer Raum mit den genannten Eigenschaften
     */
    public static Room CrossingT(Exit predecessor, Counter c)
    {
        return new Room(predecessor, 3, false, "T-Kreuzung mit Abzweigungen nach links und rechts", c);
    }
    
    /**
     * Eine Kreuzung.
     * 
     * @param predecessor der Eingang, durch den dieser Raum betreten wird
     * @param c der Raumnummern-Generator
     * @return ein neuer Raum mit den genannten Eigenschaften
     */
    public static Room Crossing(Exit predecessor, Counter c)
    {
        return new Room(predecessor, 4, false, "Kreuzung, die in alle Richtungen weitergeht", c);
    }
    
    /**
     * Eine Sackgasse.
     * 
     * @param predecessor der Eingang, durch den dieser Raum betreten wird
     * @param c der Raumnummern-Generator
     * @return ein neuer Raum mit den genannten Eigenschaften
     */
    public static Room DeadEnd(Exit predecessor, Counter c)
    {
        return new Room(predecessor, 1, false, "Sackgasse", c);
    }
    
    /**
     * Erzeugt einen neuen zufälligen Raum.
     * 
     * @param first ob der Raum der erste generierte ist
     * @param predecessor der Eingang, durch den dieser Raum betreten wird
     * @param c der Raumnummern-Generator
     * @param type der Typ des Dungeons (natürlich/künstlich)
     * @return der erzeugte Raum mit den genannten Eigenschaften
     */
    public static Room RandomRoom(boolean first, Exit predecessor, Counter c, Dungeon.Type type)
    {
        int number;
        // The start room uses only a d6, so it is always a big or small room with 1 to 3 further
        // exits and never a dead end.
        if(first)
        {
            number = Dice.Roll(6, 1);
        }
        else
        {
            number = Dice.Roll(20, 1);
        }
        switch(number)
        {
            case 1:
            case 2:
            case 3:
                return Room.RoomBigExits(predecessor, c, type);
            case 4:
            case 5:
            case 6:
                return Room.RoomSmallExits(predecessor, c, type);
            case 7:
                return Room.RoomBigNoExits(predecessor, c, type);
            case 8:
            case 9:
                return Room.RoomBigExitsStair(predecessor, c, type);
            case 10:
                return Room.RoomSmallNoExits(predecessor, c, type);
            case 11:
            case 12:
                return Room.RoomSmallExitsStair(predecessor, c, type);
            case 13:
            case 14:
                return Room.RoomGiant(predecessor, c, type);
            case 15:
                return Room.CorridorStraight(predecessor, c);
            case 16:
                return Room.CorridorRight(predecessor, c);
            case 17:
                return Room.CorridorLeft(predecessor, c);
            case 18:
                return Room.CrossingT(predecessor, c);
            case 19:
                return Room.Crossing(predecessor, c);
            case 20:
                return Room.DeadEnd(predecessor, c);
            default:
                // Reached only when the roll falls outside 1 to 20.
                return null;
        }
    }
}
