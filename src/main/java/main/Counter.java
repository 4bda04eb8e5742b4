package main;

/**
 * Der Raumnummern-Generator eines Dungeons.
 */
public class Counter
{
    private int count = 0;
    
    /**
     * Die nächste Raumnummer.
     * 
     * @return 1, 2, 3, ... in der Reihenfolge der Aufrufe
     */
    public int Next()
    {
        return ++count;
    }
}
