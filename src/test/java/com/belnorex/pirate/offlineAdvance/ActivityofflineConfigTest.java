/*
 * Robolectric tests of the offline game setup screen: the plus and minus buttons and their limits,
 * the joker rule's checks, and the settings handed to the game. open() sets the player count both
 * in the static inits field and in the member_p extra before building the screen. field() reads a
 * number box on the current activity of the controller, so it still works after recreate().
 */
package com.belnorex.pirate.offlineAdvance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.belnorex.pirate.Activity.ActivityLearning;
import com.belnorex.pirate.Activity.ActivityZarinPal;
import com.belnorex.pirate.AppTest;
import com.belnorex.pirate.R;
import com.belnorex.pirate.SettingsActivity;
import com.belnorex.pirate.code.inits;
import com.belnorex.pirate.library.SSSP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ActivityofflineConfigTest extends AppTest {

    private ActivityController<ActivityofflineConfig> controller;

    private ActivityofflineConfig open(int players) {
        inits.number_palyer_main = players;
        Intent intent = new Intent(app, ActivityofflineConfig.class).putExtra("member_p", players);
        controller = Robolectric.buildActivity(ActivityofflineConfig.class, intent).setup();
        return controller.get();
    }

    private String field(int id) {
        return ((EditText) controller.get().findViewById(id)).getText().toString();
    }

    /**
     * Always clicks on the controller's current activity, which after recreate() is the new one.
     */
    private void clickTimes(int id, int times) {
        for (int i = 0; i < times; i++) {
            click(controller.get().findViewById(id));
        }
    }

    @Test
    public void plusAndMinusStopAtTheirLimitsAndRandomHidesSpies() {
        open(5);
        assertEquals("7", field(R.id.number_round));
        assertEquals("2", field(R.id.number_nato));
        // Each row is {button, presses, field, expected value}; with 5 players rounds start at 7,
        // and five minus presses reach 3 only if the last one is refused (7→6→5→4→3 takes four).
        // Spies start at 2 and two plus presses leave 2, so 2 is the most here; two minus presses
        // give 1 with the second refused.
        int[][] steps = {{R.id.nev_round, 5, R.id.number_round, 3}, {R.id.nev_time, 3, R.id.number_time, 3},
                {R.id.plus_nato, 2, R.id.number_nato, 2}, {R.id.nev_nato, 2, R.id.number_nato, 1}};
        for (int[] step : steps) {
            // Cleared before each row so the toast checked next comes from that row's presses.
            ShadowToast.reset();
            clickTimes(step[0], step[1]);
            assertEquals(String.valueOf(step[3]), field(step[2]));
            assertEquals(app.getString(R.string.not_allowed), lastToast());
        }
        clickTimes(R.id.plus_round, 1);
        assertEquals("4", field(R.id.number_round));
        clickTimes(R.id.random_nato, 1);
        // Random mode hides the spy count behind a question mark.
        assertEquals("?", field(R.id.number_nato));
    }

    @Test
    public void jokerNeedsCoinsAndFivePlayers() {
        ActivityofflineConfig screen = open(4);
        CheckBox joker = screen.findViewById(R.id.ch_joker);
        // Without the preference under key k set, the click is undone and a dialog is shown
        // instead, and the joker preference is not stored.
        click(joker);
        assertFalse(joker.isChecked());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(SSSP.getInstance(app).getBoolean("ch_joker", false));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = nextStarted();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        click(Robolectric.buildActivity(SettingsActivity.class, settings).setup().get().findViewById(R.id.bt_buy_coins));
        assertEquals(ActivityZarinPal.class.getName(), nextStarted().getComponent().getClassName());

        // Once key k holds 1 the same click leaves the box checked.
        SSSP.getInstance(app).putInt("k", 1);
        click(joker);
        assertTrue(joker.isChecked());
        click(screen.findViewById(R.id.img_help_joker));
        assertEquals(ActivityLearning.class.getName(), nextStarted().getComponent().getClassName());
        // With the joker rule on, 4 players are refused with the must5p toast and no activity is
        // started; a fresh screen with 5 players starts the game.
        click(screen.findViewById(R.id.bt_start_player));
        assertEquals(app.getString(R.string.must5p), lastToast());
        assertNull(nextStarted());

        open(5);
        click(controller.get().findViewById(R.id.bt_start_player));
        assertEquals(ActivityOfflineAdvancedGame.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void startSendsTheSettingsAndRecreationKeepsPlayers() {
        open(7);
        controller.recreate();
        // The spy count chosen for 7 players must survive recreation.
        assertEquals("3", field(R.id.number_nato));
        // Time reaches 7 after two presses, so it starts at 5 here; all four settings are sent as
        // strings.
        clickTimes(R.id.plus_time, 2);
        click(controller.get().findViewById(R.id.bt_start_player));
        Intent game = nextStarted();
        assertEquals("7", game.getStringExtra("member_number"));
        assertEquals("3", game.getStringExtra("nato_number"));
        assertEquals("7", game.getStringExtra("nato_timer"));
        assertEquals("7", game.getStringExtra("nato_round"));
    }
}
