package wordx.wordlist;

import java.io.Serializable;

/**
 * One level of the level list: its number and whether it is still locked.
 */
public class LevelInfo implements Serializable {
    public int number;
    public boolean locked;

    @Override
    public String toString() {
        return "Level " + number + (locked ? " (locked)" : "");
    }
}
