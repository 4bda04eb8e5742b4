package main;

import java.util.Random;

/**
 * Ein Würfelbecher für die Zufallstabellen des Dungeons.
 */
public class Dice
{
    private static final Random random = new Random();
    
    /**
     * Würfelt mit mehreren gleichen Würfeln und zählt die Augen zusammen.
     * 
     * @param sides Anzahl der Seiten eines Würfels, nummeriert von 1 bis sides
     * @param count Anzahl der Würfe
     * @return die Augensumme, zwischen count und count * sides
     */
    public static int Roll(int sides, int count)
    {
        int sum = 0;
        for(int i = 0; i < count; i++)
        {
            sum += random.nextInt(sides) + 1;
        }
        return sum;
    }
}
