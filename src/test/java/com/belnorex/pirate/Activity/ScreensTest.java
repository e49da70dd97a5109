/*
 * Robolectric checks of the settings, text and payment screens: the sleep checkbox's stored value
 * reaching the game window, each text screen showing its string, and each purchase button
 * launching a payment that the recording billing client keeps.
 */
package com.belnorex.pirate.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belnorex.pirate.AppTest;
import com.belnorex.pirate.R;
import com.belnorex.pirate.SettingsActivity;
import com.belnorex.pirate.library.SSSP;
import com.belnorex.pirate.offlineAdvance.ActivityBelnorex;
import com.belnorex.pirate.offlineAdvance.ActivityOfflineAdvancedGame;
import com.zarinpal.ZarinPalBillingClient;
import com.zarinpal.billing.purchase.Purchase;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.view.WindowManager;

public class ScreensTest extends AppTest {

    @Test
    public void sleepSettingIsStoredAndReadByTheGame() {
        // setup() runs create, start and resume, so the checkbox listener is attached before the
        // click.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBox sleep = settings.findViewById(R.id.ch_sleep);
        assertTrue(sleep.isChecked());
        // Unchecking writes false under "sleep", which the game screen then reads.
        click(sleep);
        assertFalse(SSSP.getInstance(app).getBoolean("sleep", true));
        assertEquals(0, SSSP.getInstance(app).getInt("k", 0));

        // All round settings are passed as strings.
        Intent round = new Intent(app, ActivityOfflineAdvancedGame.class).putExtra("member_number", "4")
                .putExtra("nato_number", "1").putExtra("nato_timer", "3").putExtra("nato_round", "3");
        Activity game = Robolectric.buildActivity(ActivityOfflineAdvancedGame.class, round).setup().get();
        // With sleep off, the game window lacks the keep-screen-on flag.
        assertEquals(0, game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void learningGiftAndAboutShowTheirTexts() {
        Class<?>[] screens = {ActivityLearning.class, GiftActivity.class, ActivityBelnorex.class};
        int[] texts = {R.string.learning_text, R.string.gift_text, R.string.belnorex_text};
        for (int i = 0; i < screens.length; i++) {
            // asSubclass lets the loop build each screen from a plain Class value.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            assertEquals(screen.getString(texts[i]), ((TextView) screen.findViewById(R.id.tx_text)).getText().toString());
        }
    }

    @Test
    public void eachGiftPackageLaunchesItsOwnPaymentAndHandlesUnpaid() {
        ActivityZarinPalGift gift = Robolectric.buildActivity(ActivityZarinPalGift.class).setup().get();
        click(gift.findViewById(R.id.rl_purchase_kt_30));
        click(gift.findViewById(R.id.rl_purchase_kt_60));
        click(gift.findViewById(R.id.rl_purchase_kt_100));
        // Each click records one purchase in the client's static list in click order, so index i
        // matches the i-th package.
        assertEquals(3, ZarinPalBillingClient.launched.size());
        long[] amounts = {279999, 379999, 479999};
        String[] descriptions = {"35 تومان اعتبار", "60 تومان اعتبار", "100 تومان اعتبار"};
        for (int i = 0; i < 3; i++) {
            Purchase purchase = ZarinPalBillingClient.launched.get(i);
            assertEquals(amounts[i], purchase.getAmount());
            assertEquals(descriptions[i], purchase.getDescription());
        }
        // An unpaid launch leaves the screen open instead of finishing it.
        assertFalse(gift.isFinishing());

        ActivityZarinPal single = Robolectric.buildActivity(ActivityZarinPal.class).setup().get();
        click(single.findViewById(R.id.rl_purchase_kt));
        // Index 3, because the list still holds the three gift purchases launched earlier in this
        // test.
        assertEquals(1000, ZarinPalBillingClient.launched.get(3).getAmount());
        assertFalse(single.isFinishing());
    }
}
