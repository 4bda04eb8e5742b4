/*
 * Builds a random enemy description for a room from one of two twenty-entry tables, picked by
 * whether Dungeon.Natural reports the dungeon type as a cave. The constructor fixes the text once,
 * some entries adding a count from a second roll, and toString hands it back unchanged.
 */
package dungeon;

import main.Dice;

public class Enemy
{
    /**
     * Starts empty, and neither switch has a default, so a roll outside 1 to 20 leaves the enemy
     * text empty.
     */
    private String enemy = "";
    
    /**
     * Generiert eine passende Gegnerart abhängig vom Raumtyp
     * 
     * @param type Art des Raumes (natürlich/künstlich)
     */
    public Enemy(Dungeon.Type type)
    {
        // NATURAL and EXP_NATURAL use the cave table, while ARTIFICIAL and EXP_ARTIFICIAL fall to
        // the else branch.
        if (Dungeon.Natural(type))
        {
            // An entry's weight is the number of case labels that share it: the goblin covers 2 to
            // 5, so four of twenty faces.
            switch(Dice.Roll(20, 1))
            {
                case 1:
                    enemy = "Höhlendrache";
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    enemy = "verirrter Goblin";
                    break;
                case 6:
                case 7:
                    enemy = "Gruftassel";
                    break;
                case 8:
                    enemy = "Glutling";
                    break;
                case 9:
                case 10:
                    enemy = "Höhlenspinne";
                    break;
                case 11:
                    enemy = Dice.Roll(20, 5) + " Fledermäuse";
                    break;
                case 12:
                    enemy = "Höhlenoger";
                    break;
                case 13:
                case 14:
                case 15:
                case 16:
                    // The rat count is the product of two separate rolls, for example 3 times 12
                    // gives "36 Ratten".
                    enemy = Dice.Roll(6, 1) * Dice.Roll(20, 1) + " Ratten";
                    break;
                case 17:
                    enemy = "Riesenamöbe";
                    break;
                case 18:
                    enemy = Dice.Roll(6, 1) + " Skelette";
                    break;
                case 19:
                    enemy = "Geistererscheinung eines hier verstorbenen Abenteurers";
                    break;
                case 20:
                    enemy = Dice.Roll(6, 1) + " Wühlschrate";
                    break;
            }
        }
        else
        {
            // A fresh roll, independent of any earlier one, picks from the table for built
            // dungeons.
            switch(Dice.Roll(20, 1))
            {
                case 1:
                case 2:
                case 3:
                    enemy = Dice.Roll(6, 1) + " Einwohner des Systems";
                    break;
                case 4:
                    enemy = Dice.Roll(6, 1) + " Gruftasseln";
                    break;
                case 5:
                case 6:
                    enemy = "Riesenamöbe";
                    break;
                case 7:
                    enemy = "Höhlenhaustiere";
                    break;
                case 8:
                case 9:
                    enemy = Dice.Roll(6, 1) + " Gefangene";
                    break;
                case 10:
                    enemy = "Mumie";
                    break;
                case 11:
                case 12:
                case 13:
                    // This is the same enemy as cases 1 to 3, but its count uses Dice.Roll(6, 2)
                    // instead of Dice.Roll(6, 1).
                    enemy = Dice.Roll(6, 2) + " Einwohner des Systems";
                    break;
                case 14:
                case 15:
                case 16:
                    enemy = Dice.Roll(6, 1) + " Ratten";
                    break;
                case 17:
                case 18:
                    enemy = Dice.Roll(6, 1) + " Skelette";
                    break;
                case 19:
                    enemy = "‚Endgegner‘ der Anlage";
                    break;
                case 20:
                    enemy = Dice.Roll(6, 1) + " gut ausgebildete Wachen der Einwohner";
                    break;
            }
        }
    }

    
    /**
     * Die Gegnerart als String.
     * 
     * @return die Gegnerart
     */
    @Override
    public String toString()
    {
        // Each call returns the same text, because the roll happened once in the constructor.
        return enemy;
    }
}
