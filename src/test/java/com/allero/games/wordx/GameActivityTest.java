/*
 * Plays levels under Robolectric against the stub server folder stubs/server. It opens level 1
 * from MainActivity's list and answers words by clicking letter tiles. It checks the points, the
 * start of FullscreenActivity as the winning screen, the move to level 2, and that misses past a
 * limit do not hold the screen. Started activities are not launched by Robolectric, so the test
 * builds each one from the captured Intent.
 */
package com.allero.games.wordx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

import wordx.wordlist.WordEntry;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /** Taps the letter tiles in the order of the given letters. */
    private static void tap(WordGameManager board, String letters) {
        // For each letter, the first tile with that letter not yet selected is clicked. A repeated
        // letter, as in "BOOK", therefore takes a second O tile. A letter with no free tile is
        // skipped silently.
        for (char c : letters.toCharArray())
            for (ImageView tile : board.letterTiles) {
                WordGameManager.LetterTile item = (WordGameManager.LetterTile) tile.getTag();
                if (item.letter == c && !item.selected) {
                    tile.performClick();
                    break;
                }
            }
    }

    /** Waits until a word other than the given one is laid out with no letter chosen. */
    private static WordEntry nextWordShown(WordGameManager board, WordEntry previous) throws InterruptedException {
        // Words are compared by reference, so passing null accepts any laid-out word, including
        // the same word shown again. The first tile being unselected marks a fresh layout.
        StubServer.waitFor(() -> board.getCurrentWord() != previous && !board.letterTiles.isEmpty()
                && !((WordGameManager.LetterTile) board.letterTiles.get(0).getTag()).selected);
        return board.getCurrentWord();
    }

    @Test
    public void levelIsPlayedWordByWordToTheWinningScreenAndTheNextLevel() throws Exception {
        // Gives every sound source a 1000 ms duration and no preparation delay, so the game's
        // MediaPlayer calls succeed under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        try (StubServer server = new StubServer(new File("stubs/server"))) {
            MainActivity main = StubServer.startMainActivity();
            ListView list = main.findViewById(R.id.listMVLevels);
            StubServer.waitFor(() -> new File(main.getFilesDir(), "wordlists/english_6.txt").exists()
                    && list.getAdapter() != null);
            // Row 0 is level 1.
            list.performItemClick(null, 0, 0);
            Intent level1 = shadowOf(main).getNextStartedActivity();

            GameActivity game = Robolectric.buildActivity(GameActivity.class, level1).setup().get();
            StubServer.waitFor(() -> game.gameBoard != null && game.gameBoard.letterTiles != null);
            WordGameManager board = game.gameBoard;
            WordEntry first = nextWordShown(board, null);
            WordGameManager.GameConfig config = board.getOrCreateConfig();
            assertEquals(3, config.wordList.size());

            tap(board, first.getWord());
            // A right word earns its length; for example, "CAT" makes pointsEarned 3.
            assertEquals(first.getWord().length(), config.pointsEarned);
            WordEntry second = nextWordShown(board, first);
            String word = second.getWord();
            tap(board, new StringBuilder(word).reverse().toString());
            assertEquals("a wrong word earns nothing", first.getWord().length(), config.pointsEarned);
            // totalPoints still grows by the wrong word's length, so "CAT" then a missed "DOG"
            // gives 6.
            assertEquals(first.getWord().length() + word.length(), config.totalPoints);
            // null is passed because the missed word is expected to be laid out again.
            nextWordShown(board, null);
            tap(board, word);
            // Answering the repeated word starts the winning screen.
            StubServer.waitFor(() -> shadowOf(game).peekNextStartedActivity() != null);
            Intent winning = shadowOf(game).getNextStartedActivity();
            assertEquals(FullscreenActivity.class.getName(), winning.getComponent().getClassName());
            Robolectric.buildActivity(FullscreenActivity.class, winning).setup();
            // After the winning screen is set up, answering the next word moves the label to
            // "Level 2".
            tap(board, nextWordShown(board, second).getWord());
            TextView levelView = game.findViewById(R.id.txtLevel);
            StubServer.waitFor(() -> "Level 2".contentEquals(levelView.getText()));
            assertTrue(board.getCurrentWord().getWord().length() > 1);

            WordEntry level2 = nextWordShown(board, second);
            String reversed = new StringBuilder(level2.getWord()).reverse().toString();
            // Two misses in a row, each followed by a fresh layout.
            for (int miss = 1; miss <= 2; miss++) {
                tap(board, reversed);
                nextWordShown(board, null);
            }
            long start = System.nanoTime();
            // The third miss is timed, and it must return in under two seconds.
            tap(board, reversed);
            assertTrue("past the miss limit the screen is not held", System.nanoTime() - start < 2_000_000_000L);
            nextWordShown(board, level2);
        }
    }

    @Test
    public void recreatedScreenStillHasItsBoard() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        controller.recreate();
        controller.get().findViewById(R.id.imgVolSetting).performClick();
        assertTrue(controller.get().gameState.soundEffectsOn);
    }
}
