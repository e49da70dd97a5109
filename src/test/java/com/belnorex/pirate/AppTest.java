/*
 * Base for the Robolectric tests. Before each test it resets static state that would otherwise
 * carry over and registers the sounds the screens play. It also offers helpers to click, to drain
 * the main looper, and to read started activities and toasts.
 */
package com.belnorex.pirate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belnorex.pirate.code.inits;
import com.belnorex.pirate.library.SSSP;
import com.zarinpal.ZarinPalBillingClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.Locale;

/** Shared set-up: a fresh settings store, the game's sounds, and a local closed update address. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;

    @Before
    public void resetApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The settings singleton keeps the preferences of the first context it saw, so clearing it
        // binds the next getInstance to this test's application.
        Field instance = SSSP.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Locale.setDefault(Locale.US);
        inits.number_palyer_main = 0;
        ZarinPalBillingClient.launched.clear();
        for (int raw : new int[]{R.raw.timer, R.raw.click, R.raw.success, R.raw.joker_laugh}) {
            // The shadow media player needs media info for each source; each sound is given 100 ms
            // length and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.belnorex.pirate/" + raw),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
        // No test reaches the outside update address: a closed port on this machine answers.
        SSSP.getInstance(app).putString("update_url", "http://127.0.0.1:9/");
    }

    protected static void click(View view) {
        view.performClick();
        // Drains the main looper so that work the click posted has run before the test checks.
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Intent nextStarted() {
        // Takes the next started activity off the queue, so each call returns a later one.
        return shadowOf(app).getNextStartedActivity();
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
