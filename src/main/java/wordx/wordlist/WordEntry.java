package wordx.wordlist;

import java.io.Serializable;
import java.util.Locale;

/**
 * A word of a level, with its hint and the link to its pronunciation. undoCount counts the
 * undos made on the word and penaltyTaken marks that its penalty was taken.
 */
public class WordEntry implements Serializable {
    String word;
    public String hint;
    public String soundLink;
    public int undoCount;
    public boolean penaltyTaken;

    public WordEntry(String word, String hint, String soundLink) {
        this.word = word;
        this.hint = hint;
        this.soundLink = soundLink;
    }

    public String getWord() {
        return word.toUpperCase(Locale.getDefault());
    }
}
