/*
 * Robolectric tests of the player list screen: adding through the name box, refusing empty or
 * repeated names, removing a row, and starting setup. Each check compares the shown count with the
 * player rows actually stored in the database, so the screen and the table must stay in step.
 */
package com.belnorex.pirate.offlineAdvance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.pirate.AppTest;
import com.belnorex.pirate.DB.DBManager;
import com.belnorex.pirate.MainActivity;
import com.belnorex.pirate.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActivityofflineListTest extends AppTest {

    private ActivityofflineList screen;

    /**
     * Types the name into the input box and presses add.
     */
    private void add(String name) {
        ((EditText) screen.findViewById(R.id.et_input_player)).setText(name);
        click(screen.findViewById(R.id.bt_add_player));
    }

    private String count() {
        return ((TextView) screen.findViewById(R.id.tx_num_list)).getText().toString();
    }

    /**
     * Counts the player table directly, independent of what the screen shows.
     */
    private int storedPlayers() {
        DBManager db = new DBManager(app).open();
        int players = db.getCount("player");
        db.close();
        return players;
    }

    @Test
    public void addCountRemoveAndRefuseEmptyOrDuplicateNames() {
        DBManager db = new DBManager(app).open();
        // Stored before the screen opens, so the list must load it at startup.
        db.addplayer("Stored");
        db.close();
        screen = Robolectric.buildActivity(ActivityofflineList.class).setup().get();
        assertEquals("1", count());

        add("Ann");
        add("Bob");
        assertEquals("3", count());
        assertEquals(3, storedPlayers());
        // An empty name, one just added and one loaded from the database are all refused with the
        // not_allowed toast and leave the count at 3.
        for (String refused : new String[]{"", "Ann", "Stored"}) {
            add(refused);
            assertEquals(screen.getString(R.string.not_allowed), lastToast());
            assertEquals("3", count());
        }

        RecyclerView list = screen.findViewById(R.id.recyclerview_player);
        list.measure(0, 0);
        // Laid out so the first row is bound; the row stored before startup comes first.
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Stored", ((TextView) first.itemView.findViewById(R.id.tx_name)).getText().toString());
        // Removing updates both the shown count and the table, and the removed name may be added
        // again afterwards.
        click(first.itemView.findViewById(R.id.bt_remove));
        assertEquals("2", count());
        assertEquals(2, storedPlayers());

        add("Stored");
        assertEquals("3", count());
        assertEquals(3, storedPlayers());
    }

    @Test
    public void startNeedsFourPlayersAndHomeReturnsToMainScreen() {
        screen = Robolectric.buildActivity(ActivityofflineList.class).setup().get();
        for (String name : new String[]{"Ann", "Bob", "Cy"}) {
            add(name);
        }
        // With three players start is refused with the must3p toast and nothing is started; a
        // fourth player lets it open setup.
        click(screen.findViewById(R.id.bt_start_player));
        assertEquals(screen.getString(R.string.must3p), lastToast());
        assertNull(nextStarted());

        add("Dee");
        click(screen.findViewById(R.id.bt_start_player));
        Intent config = nextStarted();
        assertEquals(ActivityofflineConfig.class.getName(), config.getComponent().getClassName());
        // The player count goes to setup as an int extra, unlike the string extras the game screen
        // receives.
        assertEquals(4, config.getIntExtra("member_p", 0));

        // The home menu item leads back to the main activity.
        shadowOf(screen).clickMenuItem(R.id.home_game);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
