/*
 * Checks the database helper on the Robolectric application: the seeded places and the empty
 * player table, unique player names with their points, and the drawing of unused places until
 * their status is reset.
 */
package com.belnorex.pirate.DB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.belnorex.pirate.AppTest;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class DBManagerTest extends AppTest {

    private String drawPlace(DBManager db) {
        Cursor cursor = db.getRowRandom("place");
        try {
            // Null means no place row was drawn; the finally closes the cursor either way.
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("name")) : null;
        } finally {
            cursor.close();
        }
    }

    @Test
    public void freshInstallSeedsTenPlacesAndNoPlayers() {
        DBManager db = new DBManager(app).open();
        assertEquals(10, db.getCount("place"));
        assertEquals(0, db.getCount("player"));
        assertTrue(db.CheckItem_not_nul("place", "mistake3"));
        db.close();
    }

    @Test
    public void playersAreUniqueAndGetTheirPoints() {
        DBManager db = new DBManager(app).open();
        assertNotEquals(-1, db.addplayer("Ann"));
        // Adding the same name again returns -1.
        assertEquals(-1, db.addplayer("Ann"));
        db.GivingPoints("Ann", 6);
        // The value carries its own SQL quotes.
        Cursor cursor = db.getSpecifiedRecords("player", "name", "'Ann'");
        cursor.moveToFirst();
        assertEquals(6, cursor.getInt(cursor.getColumnIndex("rank")));
        cursor.close();
        db.reset_status("player", "rank", "0");
        assertTrue(db.CheckItemExist("player", "rank", "0"));
        db.close();
    }

    @Test
    public void usedPlacesAreNotDrawnUntilReset() {
        DBManager db = new DBManager(app).open();
        Set<String> drawn = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            String place = drawPlace(db);
            assertTrue("drawn twice: " + place, drawn.add(place));
            // Marks the drawn place used, so later draws skip it.
            db.UpdateItemUse("place", place, "1");
        }
        // After all ten places are marked used, no row remains to draw.
        assertEquals(null, drawPlace(db));
        // Setting every status back to 0 makes the places drawable again.
        db.reset_status("place", "status", "0");
        assertNotEquals(null, drawPlace(db));
        db.close();
    }
}
