package wordx.wordlist;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads a level file. A line "[name]" starts a named list of words; every other non-empty line is
 * "word|hint|soundLink", where hint and soundLink may be left out. Words before any name go to the
 * list "words".
 */
public class WordListParser {
    String path;

    public WordListParser(String path) {
        this.path = path;
    }

    public HashMap<String, ArrayList<WordEntry>> getLists() {
        HashMap<String, ArrayList<WordEntry>> lists = new HashMap<>();
        String name = "words";
        try (BufferedReader br = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = br.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("[") && line.endsWith("]")) {
                    name = line.substring(1, line.length() - 1).trim();
                } else if (line.length() > 0) {
                    String[] parts = line.split("\\|", -1);
                    WordEntry entry = new WordEntry(parts[0].trim(), parts.length > 1 ? parts[1].trim() : null,
                            parts.length > 2 ? parts[2].trim() : null);
                    if (!lists.containsKey(name))
                        lists.put(name, new ArrayList<WordEntry>());
                    lists.get(name).add(entry);
                }
            }
        } catch (IOException e) {
            return null;
        }
        return lists;
    }
}
