/*
 * Robolectric tests that play the advanced offline game activity end to end: play() stores players
 * P1 to Pn in the database and starts the activity with its settings as string extras. Helpers
 * then read the dealt cards from the game list and the drawn place from the place table. They also
 * read each player's stored rank. Tests snapshot ranks with ranks() before a round, play it
 * through startAndGuess() or by letting the timer run out, and compare the new ranks with
 * assertGains(). deal() must run before ranks() or assertGains(), since both walk the cards map it
 * fills.
 */
package com.belnorex.pirate.offlineAdvance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.pirate.Activity.ActivityLearning;
import com.belnorex.pirate.AppTest;
import com.belnorex.pirate.DB.DBManager;
import com.belnorex.pirate.R;
import com.belnorex.pirate.SettingsActivity;
import com.belnorex.pirate.library.SSSP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ActivityOfflineAdvancedGameTest extends AppTest {

    private ActivityController<ActivityOfflineAdvancedGame> controller;
    private ActivityOfflineAdvancedGame game;

    /**
     * Every setting goes in as a string built from an int, and the timer is always "3"; the clock
     * checks in the first test read that as three minutes, since 2 seconds in it shows 2:5x (3:00
     * − 0:02 = 2:58).
     */
    private void play(int players, int spies, int rounds) {
        DBManager db = new DBManager(app).open();
        for (int i = 1; i <= players; i++) {
            db.addplayer("P" + i);
        }
        db.close();
        Intent intent = new Intent(app, ActivityOfflineAdvancedGame.class).putExtra("member_number", "" + players)
                .putExtra("nato_number", "" + spies).putExtra("nato_timer", "3").putExtra("nato_round", "" + rounds);
        controller = Robolectric.buildActivity(ActivityOfflineAdvancedGame.class, intent).setup();
        game = controller.get();
    }

    /**
     * Measures unconstrained and lays out in a 1000×5000 box so the list binds a holder for every
     * adapter position; a position left unbound would give a null holder here.
     */
    private List<View> rows(int recycler) {
        RecyclerView list = game.findViewById(recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Each player's card help line, by name, as dealt. */
    private Map<String, String> cards;

    /**
     * Keyed by name, so it relies on the distinct P1..Pn names from play(); it must be called
     * again after each continue, because each round deals new cards.
     */
    private void deal() {
        cards = new HashMap<>();
        for (View row : rows(R.id.recyclerview_game)) {
            cards.put(text(row, R.id.tx_name), text(row, R.id.tx_help));
        }
    }

    /**
     * Takes the last row whose status is '1'; that is the round's place only when freePlaces() or
     * the test setup has left the current draw as the newest used row. The value is passed with
     * its own quotes.
     */
    private String[] place() {
        DBManager db = new DBManager(app).open();
        Cursor cursor = db.getSpecifiedRecords("place", "status", "'1'");
        cursor.moveToLast();
        // Name plus the three miss_name columns gives the four names that fill the four choice
        // buttons.
        String[] place = {cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("miss_name2")),
                cursor.getString(cursor.getColumnIndex("miss_name3")), cursor.getString(cursor.getColumnIndex("miss_name4"))};
        cursor.close();
        db.close();
        return place;
    }

    /**
     * Reads the first player row matching the quoted name.
     */
    private int rank(String player) {
        DBManager db = new DBManager(app).open();
        Cursor cursor = db.getSpecifiedRecords("player", "name", "'" + player + "'");
        cursor.moveToFirst();
        int rank = cursor.getInt(cursor.getColumnIndex("rank"));
        cursor.close();
        db.close();
        return rank;
    }

    private String status() {
        return ((TextView) game.findViewById(R.id.txt_status_game)).getText().toString();
    }

    /**
     * The order of these ids fixes the button indices 0 to 3 that buttonNames() and
     * startAndGuess() use.
     */
    private static final int[] NAME_BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};

    private List<String> buttonNames() {
        List<String> names = new ArrayList<>();
        for (int id : NAME_BUTTONS) {
            names.add(((Button) game.findViewById(id)).getText().toString());
        }
        return names;
    }

    /** The round's place, as the spies' cards name it. */
    private String roundPlace() {
        for (View row : rows(R.id.recyclerview_game)) {
            String help = text(row, R.id.tx_help);
            // Only spy cards start with the NATO label and a colon; their help text holds the
            // place between two fixed markers.
            if (help.startsWith(game.getString(R.string.NATO) + ":")) {
                // Skips the six characters of the first marker and stops at the second, so a help
                // text without both markers makes indexOf give −1 and the substring bounds go
                // wrong.
                return help.substring(help.indexOf("اصلی: ") + 6, help.indexOf("، انحرافی="));
            }
        }
        return null;
    }

    /** Presses start, chooses the button showing the round's place (or a wrong one) and ends. */
    private void startAndGuess(boolean right) {
        // Read from the cards before start is pressed.
        String place = roundPlace();
        click(game.findViewById(R.id.bt_start_game));
        int placeAt = buttonNames().indexOf(place);
        // A wrong guess takes the next button, wrapping: a place on button index 3 gives a guess
        // on index 0.
        click(game.findViewById(NAME_BUTTONS[right ? placeAt : (placeAt + 1) % 4]));
        click(game.findViewById(R.id.bt_end_game));
    }

    /** Marks every place unused, so the next draw is the only used one that place() reads. */
    private void freePlaces() {
        DBManager db = new DBManager(app).open();
        db.reset_status("place", "status", "0");
        db.close();
    }

    /** Each dealt player's rank now. */
    private Map<String, Integer> ranks() {
        Map<String, Integer> ranks = new HashMap<>();
        for (String player : cards.keySet()) {
            ranks.put(player, rank(player));
        }
        return ranks;
    }

    /** Players whose card shows one of the roles gained roleGain, the others otherGain. */
    private void assertGains(Map<String, Integer> before, int roleGain, int otherGain, int... roles) {
        // A card has a role when its help text starts with that role's label and a colon; the
        // player name is the assertion message. Example: with win_city, a non-spy who had 5 must
        // now have 5 + 2 = 7.
        for (Map.Entry<String, String> card : cards.entrySet()) {
            boolean hasRole = false;
            for (int role : roles) {
                hasRole |= card.getValue().startsWith(game.getString(role) + ":");
            }
            assertEquals(card.getKey(), before.get(card.getKey()) + (hasRole ? roleGain : otherGain), rank(card.getKey()));
        }
    }

    @Test
    public void startShowsNamesAndTimerAndCardsShowAndHide() {
        play(4, 1, 3);
        assertEquals(View.GONE, game.findViewById(R.id.ll_timer).getVisibility());
        View card = rows(R.id.recyclerview_game).get(0);
        // The first click on a card opens its hidden part and the second closes it again.
        click(card);
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_card).getVisibility());
        click(card);
        assertEquals(View.GONE, card.findViewById(R.id.ll_card).getVisibility());

        click(game.findViewById(R.id.bt_start_game));
        assertEquals(View.VISIBLE, game.findViewById(R.id.ll_timer).getVisibility());
        // Compared as sets, so only which four names are shown matters, not their order.
        assertEquals(new HashSet<>(Arrays.asList(place())), new HashSet<>(buttonNames()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((TextView) game.findViewById(R.id.timer_game)).getText().toString().startsWith("2:5"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(52));
        // 2 + 52 = 54 seconds from 3:00 leaves 2:06, so the pattern allows any 2:0x.
        assertTrue(((TextView) game.findViewById(R.id.timer_game)).getText().toString().matches("2:0\\d"));

        // Over a dozen deals the place does not always land on the same button.
        HashSet<Integer> placeButtons = new HashSet<>();
        // Each pass frees every place before recreating, so place() afterwards reads just this
        // deal's draw; more than one button index over 12 deals shows the place is not put on a
        // fixed button.
        for (int deal = 0; deal < 12; deal++) {
            freePlaces();
            controller.recreate();
            game = controller.get();
            click(game.findViewById(R.id.bt_start_game));
            placeButtons.add(buttonNames().indexOf(place()[0]));
        }
        assertTrue(placeButtons.size() > 1);
    }

    @Test
    public void guessesAndTimeOutScoreRoundsUntilTheLast() {
        play(5, 1, 3);
        deal();
        Map<String, Integer> before = ranks();
        // First of three rounds: a right guess wins for the city, spies gain 0 and every other
        // player 2.
        startAndGuess(true);
        assertEquals(game.getString(R.string.win_city), status());
        assertGains(before, 0, 2, R.string.NATO);

        // An injected sentinel in the activity's list of drawn numbers; the check after continue
        // requires that continue drops it.
        game.generatedRandomNum.add(-1);
        click(game.findViewById(R.id.bt_continue));
        assertFalse(game.generatedRandomNum.contains(-1));
        assertEquals(View.VISIBLE, game.findViewById(R.id.ll_game).getVisibility());
        deal();
        before = ranks();
        String place = roundPlace();
        // The spy takes the wrong button here, so the spy side wins, spies gain 4 and the others
        // nothing.
        startAndGuess(false);
        assertEquals(game.getString(R.string.win_spy), status());
        assertGains(before, 4, 0, R.string.NATO);
        List<View> results = rows(R.id.recyclerview_show);
        // The result list must be ordered by rank, highest first, with equal ranks allowed next to
        // each other.
        for (int i = 1; i < results.size(); i++) {
            assertTrue(Integer.parseInt(text(results.get(i - 1), R.id.tx_rank)) >= Integer.parseInt(text(results.get(i), R.id.tx_rank)));
        }
        for (View row : results) {
            // Spies are listed under the NATO label and every other player under the round's place
            // read before the guess.
            boolean spy = cards.get(text(row, R.id.tx_name)).startsWith(game.getString(R.string.NATO) + ":");
            assertEquals(spy ? game.getString(R.string.NATO) : place, text(row, R.id.tx_status));
        }

        click(game.findViewById(R.id.bt_continue));
        deal();
        before = ranks();
        click(game.findViewById(R.id.bt_start_game));
        // The third round is left alone for the full three minutes; running out of time also
        // counts as a spy win, and continue stays hidden because this was the last of the three
        // rounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertEquals(game.getString(R.string.win_spy), status());
        assertGains(before, 4, 0, R.string.NATO);
        assertEquals(View.GONE, game.findViewById(R.id.bt_continue).getVisibility());

        click(game.findViewById(R.id.bt_end_all));
        // Ending the whole game must leave the five players' ranks summing to 0.
        assertEquals(0, rank("P1") + rank("P2") + rank("P3") + rank("P4") + rank("P5"));
        assertTrue(game.isFinishing());
    }

    @Test
    public void fourSpiesGetTheThreeMistakesInTurnWithTheirOwnHelp() {
        DBManager db = new DBManager(app).open();
        // Marks every place used and then only the named one unused, so that place is the one
        // drawn.
        db.reset_status("place", "status", "1");
        db.UpdateItemUse("place", "بیابان", "0");
        db.close();
        play(8, 4, 3);
        List<String> mistakes = new ArrayList<>();
        for (View row : rows(R.id.recyclerview_game)) {
            String help = text(row, R.id.tx_help);
            if (help.startsWith(game.getString(R.string.NATO) + ":")) {
                // Collects each spy's question and the text after '=' in their help, in list
                // order.
                mistakes.add(text(row, R.id.tx_question) + " / " + help.substring(help.indexOf('=') + 1));
            }
        }
        // Eight players with four spies: the first three spies get three different entries and the
        // fourth gets the first spy's again.
        assertEquals(Arrays.asList("تازی به چه معنی است؟ / اعراب", "خانه خدا / کعبه", "دین آخر / اسلام", "تازی به چه معنی است؟ / اعراب"), mistakes);
    }

    @Test
    public void jokerRuleDealsJokerAndSheriffIntoTheResults() {
        // With the joker preference on, the joker gains the same as a spy on a city win (0), and
        // the results must list NATO, joker and sheriff.
        SSSP.getInstance(app).putBoolean("ch_joker", true);
        play(6, 1, 3);
        deal();
        Map<String, Integer> before = ranks();
        startAndGuess(true);
        assertEquals(game.getString(R.string.win_city), status());
        assertGains(before, 0, 2, R.string.NATO, R.string.joker);
        List<String> roles = new ArrayList<>();
        for (View row : rows(R.id.recyclerview_show)) {
            roles.add(text(row, R.id.tx_status));
        }
        assertTrue(roles.containsAll(Arrays.asList(game.getString(R.string.NATO), game.getString(R.string.joker), game.getString(R.string.sheriff))));
    }

    @Test
    public void restartAfterEveryPlaceIsUsedDealsANewRoundInBothLanguages() {
        // Each language pass marks every place used except one, so after one round continue has no
        // unused place left to draw.
        SSSP.getInstance(app).putBoolean("place", true);
        for (String language : new String[]{"fa", "en"}) {
            SSSP.getInstance(app).putString("language", language);
            DBManager db = new DBManager(app).open();
            db.reset_status("place", "status", "1");
            db.UpdateItemUse("place", "بیابان", "0");
            db.close();
            play(4, 1, 3);
            startAndGuess(true);
            click(game.findViewById(R.id.bt_continue));
            // With no place left, the timer shows finish_word and the end button becomes restart;
            // pressing it must deal four fresh cards and allow a full round again.
            assertEquals(game.getString(R.string.finish_word), ((TextView) game.findViewById(R.id.timer_game)).getText().toString());
            Button end = game.findViewById(R.id.bt_end_game);
            assertEquals(game.getString(R.string.restart), end.getText().toString());

            click(end);
            assertEquals(View.VISIBLE, game.findViewById(R.id.bt_start_game).getVisibility());
            assertEquals(4, rows(R.id.recyclerview_game).size());
            startAndGuess(true);
            // The language is the assertion message, so a failure names the pass.
            assertEquals(language, game.getString(R.string.win_city), status());
        }
    }

    @Test
    public void recreatedGameKeepsItsSettings() {
        play(4, 1, 2);
        // Recreating before start must keep the two-round setting, which shows in the round label
        // as 1 / 2.
        controller.recreate();
        game = controller.get();
        startAndGuess(true);
        assertEquals(game.getString(R.string.round) + " 1 / 2", ((TextView) game.findViewById(R.id.txt_rand_game)).getText().toString());
    }

    @Test
    public void helpAndSettingsButtonsAndTheSleepSettingAndDoubleBack() {
        play(4, 1, 3);
        // The activity must keep the screen on while it is shown.
        assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        click(game.findViewById(R.id.more_help));
        assertEquals(ActivityLearning.class.getName(), nextStarted().getComponent().getClassName());
        click(game.findViewById(R.id.bt_setting));
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The first back press only shows the click_again toast; a second one finishes the
        // activity.
        game.onBackPressed();
        assertFalse(game.isFinishing());
        assertEquals(game.getString(R.string.click_again), lastToast());
        game.onBackPressed();
        assertTrue(game.isFinishing());
    }
}
