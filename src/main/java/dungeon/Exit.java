package dungeon;

import main.Dice;

/**
 * Eine Seite eines Durchgangs zwischen zwei Räumen. Im Graphen des Dungeons ist sie die Kante.
 */
public class Exit
{
    public boolean isStart = false;
    /**
     * Der Raum, zu dem der Ausgang führt; beim Eingang des Dungeons null.
     */
    public Room room;
    /**
     * Die Art des Durchgangs.
     */
    public String type = "";
    
    /**
     * Erzeugt einen Ausgang zum genannten Raum und würfelt die Art des Durchgangs aus.
     * 
     * @param room der Raum, zu dem der Ausgang führt
     */
    public Exit(Room room)
    {
        this.room = room;
        switch(Dice.Roll(6, 1))
        {
            case 1:
            case 2:
                type = "offener Durchgang";
                break;
            case 3:
                type = "Holztür";
                break;
            case 4:
                type = "verschlossene Tür";
                break;
            case 5:
                type = "Gittertor";
                break;
            case 6:
                type = "Geheimtür";
                break;
        }
    }
    
    /**
     * Erzeugt die andere Seite eines Durchgangs, von derselben Art.
     * 
     * @param room der Raum, zu dem der Ausgang führt
     * @param type die Art des Durchgangs
     */
    public Exit(Room room, String type)
    {
        this.room = room;
        this.type = type;
    }
    
    /**
     * Der Eingang des Startraums, hinter dem kein Raum liegt.
     * 
     * @return der Eingang des Dungeons
     */
    public static Exit Start()
    {
        Exit start = new Exit(null, "Eingang");
        start.isStart = true;
        return start;
    }
    
    /**
     * Die Zeile des Ausgangs in der Raumbeschreibung.
     * 
     * @return die Art des Durchgangs und wohin er führt
     */
    public String toLongString()
    {
        if(isStart)
        {
            return "- " + type + " von außen in den Dungeon\n";
        }
        return "- " + type + " zu " + room.toShortString() + "\n";
    }
    
    /**
     * Die Art des Durchgangs.
     * 
     * @return die Art des Durchgangs
     */
    @Override
    public String toString()
    {
        return type;
    }
}
