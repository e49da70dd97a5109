/*
 * Drives the start screen through Robolectric. It covers the launch counter that reveals the gift
 * panels, the notification permission and weekly reminder alarm, and the reminder notification. It
 * also covers the language switch with its restart, the buttons and support menu, and the update
 * check against a local HTTP server. Launches within one test share one settings store, since the
 * store is reset only before each test.
 */
package com.belnorex.pirate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnorex.pirate.Activity.ActivityLearning;
import com.belnorex.pirate.Activity.ActivityZarinPalGift;
import com.belnorex.pirate.Activity.GiftActivity;
import com.belnorex.pirate.Broadcast.ReceiverAlarmWeekend;
import com.belnorex.pirate.library.SSSP;
import com.belnorex.pirate.offlineAdvance.ActivityBelnorex;
import com.belnorex.pirate.offlineAdvance.ActivityofflineList;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import updateserver.UpdateServer;

public class MainActivityTest extends AppTest {

    private MainActivity launch() {
        // setup() runs create, start and resume, so every start-up step of the screen runs on each
        // call.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsVersionAndGiftPanelsAtTheirLaunches() {
        // Each launch counts against the same store, so which gift panel shows depends on the
        // launch number.
        for (int launchNo = 1; launchNo <= 20; launchNo++) {
            MainActivity activity = launch();
            assertEquals("1.0", ((TextView) activity.findViewById(R.id.tx_version)).getText().toString());
            assertEquals(3, ((Spinner) activity.findViewById(R.id.sp_language)).getCount());
            // The update panel and install button stay hidden because the update address set in
            // AppTest is a closed port.
            assertEquals(View.GONE, activity.findViewById(R.id.ll_up).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.bt_instal).getVisibility());
            // The paid gift panel shows at launches 6, 9 and 20; the free gift panel shows only at
            // launch 13, once after the 12th.
            boolean giftBuy = launchNo == 6 || launchNo == 9 || launchNo == 20;
            assertEquals("launch " + launchNo, giftBuy, activity.findViewById(R.id.ll_gift_buy).getVisibility() == View.VISIBLE);
            assertEquals("launch " + launchNo, launchNo == 13, activity.findViewById(R.id.ll_gift).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void grantedNotificationsScheduleTheWeeklyReminder() {
        long now = System.currentTimeMillis();
        MainActivity activity = launch();
        // Launching asks for the notification permission before scheduling anything.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertEquals(null, alarms.getNextScheduledAlarm());

        // Answering request 11 with a grant is what schedules the reminder.
        activity.onRequestPermissionsResult(11, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_GRANTED});

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.getIntervalMs());
        // The alarm repeats every 7 days, first firing within the next week.
        assertTrue(alarm.getTriggerAtMs() > now && alarm.getTriggerAtMs() <= now + AlarmManager.INTERVAL_DAY * 7);
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ReceiverAlarmWeekend.class.getName(), broadcast.getComponent().getClassName());
        // Carries a non-empty title and message for the notification.
        assertFalse(broadcast.getStringExtra("name").isEmpty());
        assertFalse(broadcast.getStringExtra("msg").isEmpty());
    }

    @Test
    public void reminderPostsNotificationThatOpensMainScreen() throws Exception {
        // The receiver must be declared in the manifest for the alarm to reach it.
        assertNotNull(app.getPackageManager().getReceiverInfo(new ComponentName(app, ReceiverAlarmWeekend.class), 0));
        Intent alarm = new Intent(app, ReceiverAlarmWeekend.class).putExtra("name", "Ahoy").putExtra("msg", "Play tonight");

        new ReceiverAlarmWeekend().onReceive(app, alarm);

        // Posted under id 1, with the title and text taken from the "name" and "msg" extras.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("Ahoy", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Play tonight", notification.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification opens the start screen.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void languageSwitchSavesAndRestartsInThatLanguage() {
        MainActivity activity = launch();
        Spinner spinner = activity.findViewById(R.id.sp_language);

        // Calls the listener directly; position 1 picks Persian and position 2 English, while
        // position 0 holds the prompt label.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
        assertEquals("fa", SSSP.getInstance(app).getString("language", ""));
        // The switch saves the choice and restarts the start screen, which then reads the saved
        // language.
        Intent restart = nextStarted();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity persian = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // The Persian prompt shows that the restarted screen applied the saved locale.
        assertEquals("انتخاب زبان", ((Spinner) persian.findViewById(R.id.sp_language)).getItemAtPosition(0));

        spinner = persian.findViewById(R.id.sp_language);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 2, 2);
        assertEquals("en", SSSP.getInstance(app).getString("language", ""));
        MainActivity english = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        assertEquals("Choose language", ((Spinner) english.findViewById(R.id.sp_language)).getItemAtPosition(0));
    }

    @Test
    public void mainButtonsAndSupportMenuOpenTheirScreens() {
        MainActivity activity = launch();
        // Buttons and their screens are paired by index.
        int[] buttons = {R.id.bt_start_offline, R.id.bt_belnorex, R.id.bt_setting, R.id.bt_learning, R.id.bt_gift, R.id.bt_gift_buy};
        Class<?>[] screens = {ActivityofflineList.class, ActivityBelnorex.class, SettingsActivity.class, ActivityLearning.class, GiftActivity.class, ActivityZarinPalGift.class};
        for (int i = 0; i < buttons.length; i++) {
            click(activity.findViewById(buttons[i]));
            // nextStarted consumes each intent, so every click is checked against its own screen.
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        shadowOf(activity).clickMenuItem(R.id.suport_game);
        Intent support = nextStarted();
        // The support menu item opens its address with a view intent.
        assertEquals(Intent.ACTION_VIEW, support.getAction());
        assertEquals(Uri.parse("https://links.example/support_page"), support.getData());
    }

    private MainActivity launchAgainst(HttpServer server) throws Exception {
        // Points the update check at the local server's port.
        SSSP.getInstance(app).putString("update_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        MainActivity activity = launch();
        // The check answers asynchronously, so this polls up to 100 times at 30 ms, about 3
        // seconds, draining the main looper until the panel shows. It returns either way, so a
        // hidden panel costs the full wait.
        for (int i = 0; i < 100 && activity.findViewById(R.id.ll_up).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(30);
            idle();
        }
        return activity;
    }

    @Test
    public void olderVersionShowsUpdateAndItsDownloadLink() throws Exception {
        // Port 0 lets the system pick a free port; the server serves version 2.0, which is newer
        // than the installed 1.0.
        HttpServer server = UpdateServer.start(0, "2.0", "2", "http://127.0.0.1/pirate.apk");
        try {
            MainActivity activity = launchAgainst(server);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_up).getVisibility());
            // The update text names the served version.
            assertEquals("بروزرسانی مهم ورژن: 2.0", ((TextView) activity.findViewById(R.id.txt_up)).getText().toString());
            click(activity.findViewById(R.id.bt_up));
            // The update button opens the served download link.
            assertEquals(Uri.parse("http://127.0.0.1/pirate.apk"), nextStarted().getData());

            // As on a device, the public Downloads folder lies inside the external storage.
            Path storage = Files.createTempDirectory("storage");
            ShadowEnvironment.setExternalStorageDirectory(storage);
            ShadowEnvironment.setExternalStoragePublicDirectory(storage);
            // The install button looks for a file of this name in Downloads.
            File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "pirate.apk");
            apk.getParentFile().mkdirs();
            Files.write(apk.toPath(), "apk".getBytes());
            click(activity.findViewById(R.id.bt_instal));
            Intent install = nextStarted();
            // The install intent uses the APK mime type and grants read access to its content URI,
            // which reads back the written bytes.
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            try (InputStream in = app.getContentResolver().openInputStream(install.getData())) {
                assertEquals("apk", new String(in.readAllBytes()));
            }
        } finally {
            // Stopped even when an assertion fails, so the port is freed.
            server.stop(0);
        }
    }

    @Test
    public void sameVersionKeepsUpdateHidden() throws Exception {
        HttpServer server = UpdateServer.start(0, "1.0", "1", "http://127.0.0.1/pirate.apk");
        try {
            // The served 1.0 equals the installed version, so the panel stays hidden and
            // launchAgainst waits its full time.
            assertEquals(View.GONE, launchAgainst(server).findViewById(R.id.ll_up).getVisibility());
        } finally {
            server.stop(0);
        }
    }
}
