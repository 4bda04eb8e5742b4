package dungeon;

import main.Dice;

/**
 * Eine Falle, deren Art einmal beim Erzeugen ausgewürfelt wird.
 */
public class Trap
{
    private String trap = "";
    
    /**
     * Generiert eine zufällige Falle.
     */
    public Trap()
    {
        switch(Dice.Roll(6, 1))
        {
            case 1:
                trap = Dice.Roll(6, 2) + " Meter tiefe Fallgrube";
                break;
            case 2:
                trap = "Giftpfeile aus der Wand";
                break;
            case 3:
                trap = "herabstürzende Steine";
                break;
            case 4:
                trap = "Stolperdraht mit Alarmglocke";
                break;
            case 5:
                trap = "Netz, das von der Decke fällt";
                break;
            case 6:
                trap = "Flammenstoß aus dem Boden";
                break;
        }
    }
    
    /**
     * Die Art der Falle als String.
     * 
     * @return die Art der Falle
     */
    @Override
    public String toString()
    {
        return trap;
    }
}
