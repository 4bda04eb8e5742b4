/*
 * Rolls two six-sided dice 3000 times, checks every sum lies in 2..12 and that both extremes
 * occur; each has chance 1/36 per roll, so missing one is very unlikely.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DiceTest
{
    @Test
    public void rollStaysBetweenCountAndCountTimesSidesAndReachesBoth()
    {
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for(int i = 0; i < 3000; i++)
        {
            int roll = Dice.Roll(6, 2);
            assertTrue(roll >= 2 && roll <= 12);
            min = Math.min(min, roll);
            max = Math.max(max, roll);
        }
        assertEquals(2, min);
        assertEquals(12, max);
    }
}
