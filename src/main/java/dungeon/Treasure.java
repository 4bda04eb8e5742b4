package dungeon;

import main.Dice;

/**
 * Eine Fundsache, die einmal beim Erzeugen ausgewürfelt wird.
 */
public class Treasure
{
    private String treasure = "";
    
    /**
     * Generiert eine zufällige Fundsache.
     */
    public Treasure()
    {
        switch(Dice.Roll(6, 1))
        {
            case 1:
            case 2:
                treasure = Dice.Roll(20, 2) + " Goldmünzen";
                break;
            case 3:
                treasure = Dice.Roll(6, 1) + " Heiltränke";
                break;
            case 4:
                treasure = "rostiges Schwert";
                break;
            case 5:
                treasure = "Edelstein";
                break;
            case 6:
                treasure = "alte Schriftrolle";
                break;
        }
    }
    
    /**
     * Die Fundsache als String.
     * 
     * @return die Fundsache
     */
    @Override
    public String toString()
    {
        return treasure;
    }
}
