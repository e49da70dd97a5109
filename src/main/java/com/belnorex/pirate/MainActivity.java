/*
 * Runs the game's start screen. It applies the stored language before inflating the layout,
 * schedules a weekly Monday-evening reminder once notifications may be posted, and asks a server
 * whether a newer build exists. A launch counter kept in SSSP decides when the two gift panels
 * appear. The update reply fills file_update and the update bar, which the update and install
 * buttons then use. Picking a language in the spinner saves it and relaunches this screen, whose
 * onCreate reads it back.
 */
package com.belnorex.pirate;

import android.Manifest;
import android.app.AlarmManager;
import android.app.DownloadManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.belnorex.pirate.Activity.ActivityLearning;
import com.belnorex.pirate.Activity.ActivityZarinPalGift;
import com.belnorex.pirate.Activity.GiftActivity;
import com.belnorex.pirate.Broadcast.ReceiverAlarmWeekend;
import com.belnorex.pirate.library.SSSP;
import com.belnorex.pirate.offlineAdvance.ActivityBelnorex;
import com.belnorex.pirate.offlineAdvance.ActivityofflineList;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to its own language spinner, so onItemSelected and onNothingSelected are callbacks from
 * the spinner set up in onCreate.
 */
public class MainActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    private final String TAG = "MainActivity_log";
    /**
     * Language code read from the SSSP key "language" in onCreate, falling back to the device
     * locale's language, such as "en".
     */
    private String lang;
    /**
     * Set by check_true: reset to false before each request, and set to true only when the reply
     * body is exactly "1".
     */
    private boolean bool_show = false;
    private AlarmManager alarmManager;

    private LinearLayout ll_gift, ll_gift_buy;

    public static final String check_show_url = "https://app-server.example/pirate/check_show.php";
    /**
     * Default update endpoint; fun_chack_update uses it only when SSSP has no "update_url" entry.
     */
    public static final String chack_update_url = "https://app-server.example/api/Updates/CheckUpdateApkPackage.php";

    //update
    private String file_update = "https://app-server.example/api/Games/Dowr/dowr20.apk";
    /**
     * Filled in onCreate from the package info, shown in tx_version and sent as the "version"
     * parameter of update checks; it stays null if the lookup fails.
     */
    private String versionName;
    /**
     * System download service fetched in onCreate and used by DownloadManager(String) to queue
     * files.
     */
    private DownloadManager downloadmanager;
    private PendingIntent pendingIntent;

    private Spinner sp_language;
    View bt_start_offline, bt_start_Single, bt_belnorex, bt_learning, bt_setting;
    View bt_gift, bt_gift_buy;

    View ll_up, bt_up, bt_instal;
    TextView tx_version, txt_up;

    /**
     * Store codes compared with typeBuy; typeBuy is static, so a change made anywhere applies to
     * every instance, and it starts at Bazaar.
     */
    public static final int ZarinPal = 2;
    public static final int Bazaar = 1;
    public final static int Myket = 3;
    public static int typeBuy = Bazaar;
    /**
     * Serves as both the notification permission request code and the alarm PendingIntent request
     * code; onRequestPermissionsResult matches on it.
     */
    private int REQUEST_CODE = 11;
    /**
     * Holds the queue made by fun_chack_update so onDestroy can stop it.
     */
    private RequestQueue requestQueue;
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the update check's queue, which each creation of this screen starts anew.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored choice wins over the device language; on a first run with none stored, the
        // device language is used and setLocale then stores it.
        lang = SSSP.getInstance(this).getString("language", Locale.getDefault().getLanguage());
        // Must run before setContentView so the layout and strings below come from the chosen
        // language's resources.
        setLocale(this, lang);
        setContentView(R.layout.activity_main);

        downloadmanager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // From Android 13 on, posting notifications needs a runtime grant, so the alarm is
        // scheduled only once granted, either here or later in onRequestPermissionsResult; older
        // versions schedule it straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                        this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE
                );
            } else {
                setNotificationWeeken();
            }
        } else {
            setNotificationWeeken();
        }
        // One-time setup: on the first launch "place" is set true and "first2" is cleared, so this
        // block never runs again.
        if (SSSP.getInstance(this).getBoolean("first2", true)) {
            SSSP.getInstance(this).putBoolean("place", true);
            SSSP.getInstance(this).putBoolean("first2", false);
        }

        tx_version = findViewById(R.id.tx_version);
        try {
            // versionName must be set before fun_chack_update, whose request sends it as the
            // "version" form field.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            tx_version.setText(versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        fun_chack_update();

        ll_gift = findViewById(R.id.ll_gift);
        ll_gift_buy = findViewById(R.id.ll_gift_buy);

        // Spinner element
        List<String> categories = new ArrayList<String>();
        // Position 0 is a prompt; positions 1 and 2 must stay Persian then English to match the
        // cases in onItemSelected.
        categories.add(getResources().getString(R.string.choose_lang));
        categories.add(getResources().getString(R.string.persian));
        categories.add(getResources().getString(R.string.english));

        // Spinner click listener
        Spinner spinner = findViewById(R.id.sp_language);
        spinner.setOnItemSelectedListener(this);
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, categories);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);

        //View
        bt_gift = findViewById(R.id.bt_gift);
        bt_gift_buy = findViewById(R.id.bt_gift_buy);
        ll_up = findViewById(R.id.ll_up);
        bt_up = findViewById(R.id.bt_up);
        txt_up = findViewById(R.id.txt_up);

        bt_instal = findViewById(R.id.bt_instal);
        bt_start_offline = findViewById(R.id.bt_start_offline);
        bt_start_Single = findViewById(R.id.bt_start_Single);
        bt_belnorex = findViewById(R.id.bt_belnorex);
        bt_learning = findViewById(R.id.bt_learning);
        bt_setting = findViewById(R.id.bt_setting);
        // Launch counter: "show" starts at 1 and grows by one on each onCreate, including
        // relaunches after a language change. Example: the sixth creation reads 6, so if
        // "gift_buy" is still true the buy panel shows once and the flag is cleared. It shows
        // again regardless on the ninth and twentieth, and the thirteenth shows the gift panel
        // once.
        int show = SSSP.getInstance(MainActivity.this).getInt("show", 1);
        SSSP.getInstance(MainActivity.this).putInt("show", show + 1);
        if (show > 5 && SSSP.getInstance(MainActivity.this).getBoolean("gift_buy", true)) {
            SSSP.getInstance(MainActivity.this).putBoolean("gift_buy", false);
            ll_gift_buy.setVisibility(View.VISIBLE);
        }
        if (show == 9) {
            ll_gift_buy.setVisibility(View.VISIBLE);
        }
        if (show > 12 && SSSP.getInstance(MainActivity.this).getBoolean("gift", true)) {
            SSSP.getInstance(MainActivity.this).putBoolean("gift", false);
            ll_gift.setVisibility(View.VISIBLE);
        }
        if (show == 20) {
            ll_gift_buy.setVisibility(View.VISIBLE);
        }

        // Opens file_update with whatever app handles the link; after a successful update check it
        // holds the server's download_link instead of the built-in address.
        bt_up.setOnClickListener((v) -> {
            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW, Uri.parse(file_update));

            startActivity(viewIntent);
        });


        // Expects the APK at Downloads/pirate.apk, which is where DownloadManager(String) saves a
        // URL whose last segment is that name.
        bt_instal.setOnClickListener((v) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // A content URI from the app's FileProvider, because a file URI may not leave the app.
            File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "pirate.apk");
            // The authority must match the one declared for the app's FileProvider, or
            // getUriForFile fails.
            intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk), "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        });

        bt_start_offline.setOnClickListener((v) -> startActivity(new Intent(this, ActivityofflineList.class)));
        bt_belnorex.setOnClickListener((v) -> startActivity(new Intent(this, ActivityBelnorex.class)));
        bt_setting.setOnClickListener((v) -> startActivity(new Intent(this, SettingsActivity.class)));
        bt_learning.setOnClickListener((v) -> startActivity(new Intent(this, ActivityLearning.class)));
        bt_gift.setOnClickListener((v) -> startActivity(new Intent(this, GiftActivity.class)));
        // ZarinPal and Bazaar both open ActivityZarinPalGift; for Myket, or any other typeBuy
        // value, the click does nothing.
        bt_gift_buy.setOnClickListener((v) -> {

            if (typeBuy == ZarinPal) {
                startActivity(new Intent(this, ActivityZarinPalGift.class));
            }
            if (typeBuy == Bazaar) {
                startActivity(new Intent(this, ActivityZarinPalGift.class));
            }

        });
    }
    /**
     * Sets a weekly alarm that wakes the device and broadcasts to ReceiverAlarmWeekend with a
     * title and message; it is called from onCreate or after the permission grant.
     */
    private void setNotificationWeeken() {
        Log.d(TAG, "setNotificationWeeken: ");
        // tiltes and messages both hold 13 entries and are paired by position, so the one random
        // index below picks a matching title and message.
        String[] tiltes = {
                "اگه ناتو قهار تو خونه داری؟",
                " یه دزددریایی همیشه آماده است!",
                "یه ناتو همیشه یه قدم جلوتره",
                "یک بازی مون نشه؟",
                "بریم جنگ مخفی پیدا کنیم؟",
                "یه دزد دریایی همیشه یه نقشه داره!",
                "یه ناتو حرفه ای",
                "یه ناتو همیشه هوشیاره!",
                " یه دزد دریایی واقعی!",
                "ناتو و چالش های جدید",
                "بازی دزد دریایی و حقه هاش",
                "ناتو هیچوقت تسلیم نمیشه",
                "بازی دزد دریایی بلدی؟"};
        String[] messages = {
                " آخر هفته رو با یه ماموریت مخفی سوپرایزش کن!",
                "حواست به چنگ های آخر هفته ت باشه",
                "آخر هفته ات رو با برنامه ریزی دقیق شروع کن!",
                "آخر هفته تو با خانواده باش",
                "به خودت برس و از آخر هفته لذت ببر",
                "فرصتی برای استراحت و تجدید قوا",
                "از طبیعت لذت ببر و با عزیزانت وقت بگذران",
                "وقت بازی مورد علاقه\u200cات ",
                "به خودت یه هدیه بده و از زندگی لذت ببر",
                "آخر هفته فرصتی برای دور هم بودن",
                "به کارهای مورد علاقه\u200cات بپرداز و شاد باش",
                "زندگی کوتاه است، از هر لحظه لذت ببر",
                "آخر هفته پربرکتی داشته باشی"
        };

// Create an instance of the Random class
        Random random = new Random();

// Generate a random index within the range of the messages array length
        int index = random.nextInt(messages.length);

// Get the random tilte from the titles array
        String tilte = tiltes[index];

// Get the random message from the messages array
        String message = messages[index];

        // Moves the calendar to Monday 22:10:00 of the current week; which Monday that is depends
        // on the Calendar's first day of week for the default locale.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 22);
        calendar.set(Calendar.MINUTE, 10);
        calendar.set(Calendar.SECOND, 0);
        // A Monday 22:10 already past this week starts the weekly repeat from next week's.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.WEEK_OF_YEAR, 1);
        }
        // The extras "name" and "msg" carry the chosen title and message to the receiver.
        Intent _myIntent = new Intent(this, ReceiverAlarmWeekend.class);
        _myIntent.putExtra("name", tilte);
        _myIntent.putExtra("msg", message);
        // Every call uses the same request code with FLAG_UPDATE_CURRENT, so it reuses one
        // PendingIntent with fresh extras. setRepeating on that PendingIntent replaces the earlier
        // alarm instead of adding another, so each launch keeps a single weekly alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                this,
                REQUEST_CODE,
                _myIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
        // INTERVAL_DAY * 7 is 604,800,000 ms, one week; RTC_WAKEUP counts wall-clock time and
        // wakes the device when the alarm fires.
        AlarmManager am =
                (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Repeat once a week
        am.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY * 7,
                pendingIntent

        );
        Log.d(TAG, "setNotificationWeeken: end");
    }


    /**
     * Reports whether a package with the given name is installed: getPackageInfo throws
     * NameNotFoundException when it is not, which maps to false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Position 0, the prompt, falls through. The spinner starts there, including on the screen
        // restartApplication creates, so selecting a language does not restart in a loop.
        switch (position) {
            case 1:
                setLocale(this, "fa");
                restartApplication();
                break;
            case 2:
                setLocale(this, "en");
                restartApplication();
                break;

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Posts package_name and version as form fields. On a reply whose "status" is "true", it shows
     * the update bar with a label chosen by "update_type" and points file_update at
     * "download_link".
     */
    private void fun_chack_update() {
        requestQueue = Volley.newRequestQueue(this);
        // The "update_url" setting points the check at another server, such as one on this machine.
        String update_url = SSSP.getInstance(this).getString("update_url", chack_update_url);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, update_url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Expects an object with string fields status, message and data, where
                            // data holds JSON text that is parsed a second time; any missing key
                            // throws JSONException, which is only logged.
                            JSONObject jsonObj = new JSONObject(response);


                            String status = jsonObj.getString("status");
                            String message = jsonObj.getString("message");
                            String data = jsonObj.getString("data");

                            if (status.equals("true")) {
                                // The bar is shown before data is parsed, so a reply with status
                                // "true" but bad data leaves it visible with its layout's default
                                // text.
                                ll_up.setVisibility(View.VISIBLE);
                                JSONObject jsonObjData = new JSONObject(data);

                                String version = jsonObjData.getString("version");
                                String download_link = jsonObjData.getString("download_link");
                                String bazaar_link = jsonObjData.getString("bazaar_link");
                                String update_type = jsonObjData.getString("update_type");

                                file_update = download_link;

                                // "1" and "2" each get their own wording and any other value gets
                                // a generic one; all three include the version.
                                if (update_type.equals("1")) {
                                    txt_up.setText("بروزرسانی اجباری نسخه: " + version);
                                } else if (update_type.equals("2")) {
                                    txt_up.setText("بروزرسانی مهم ورژن: " + version);
                                } else {
                                    txt_up.setText("ورژن " + version + "موجود است!");
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only logged, and the update bar stays hidden.
                Log.d(TAG, "onErrorResponse: " + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("package_name", getApplicationContext().getPackageName());
                params.put("version", versionName);

                return params;
            }
        };
        requestQueue.add(stringRequest);
    }


    /**
     * Alternative GET check: sends the version in the query string and shows bt_up when the reply
     * body is exactly "1". It builds its own queue, separate from the one onDestroy stops.
     */
    private void POSTInfoUrl() {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("version", versionName);
            Log.d(TAG, " versionName " + versionName);
        } catch (JSONException e) {
        }
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        String urlPost = "https://app-server.example/api/Updates/CheckUpdateApkPackage.php?version= " + versionName;
        StringRequest postRequest = new StringRequest(
                Request.Method.GET,
                urlPost,
                response -> {
                    Log.d(TAG, "Success up " + response);
                    if (response.equals("1")) {
                        bt_up.setVisibility(View.VISIBLE);
                        Log.d(TAG, "bt_up VISIBLE " + response);
                    } else {
                        Log.d(TAG, "bt_up GONE " + response);
                    }
                },
                error -> {
                    Log.d(TAG, "Error response " + error);
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Accept", "application/json");
                return params;
            }
        };

// Add the request to the request queue
        requestQueue.add(postRequest);

    }

    /**
     * Resets bool_show, queues a GET to the show-check address and returns the field; the response
     * listener sets it to true only on a body of exactly "1".
     */
    private boolean check_true() {
        bool_show = false;
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        String urlPost = "https://app-server.example/pirate/check_show.php?version= 1";
        StringRequest postRequest = new StringRequest(
                Request.Method.GET,
                urlPost,
                response -> {
                    Log.d(TAG, "Success " + response);
                    if (response.equals("1")) {
                        bool_show = true;
                    }
                },
                error -> {
                    Log.d(TAG, "Error response " + error);
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Accept", "application/json");
                return params;
            }
        };
        requestQueue.add(postRequest);
        return bool_show;
    }

    /**
     * Returns the text after the last "/". Example: a URL ending in /Dowr/dowr20.apk gives
     * "dowr20.apk". Since split drops trailing empty strings, "a/b/" gives "b", and text with no
     * "/" comes back whole.
     */
    private String getnamefromurl(String url) {
        String[] parts = url.split("/");
        return parts[parts.length - 1];
    }

    /**
     * Queues url with the system download manager into the public Downloads folder, named after
     * its last path segment. It downloads over Wi-Fi or mobile data but not while roaming, then
     * listens for a completion broadcast to swap the update button for the install button.
     */
    private void DownloadManager(String url) {

        String fileName = getnamefromurl(url);

        // Creates a spy folder at the external storage root with mkdir, which makes only the last
        // level; the download itself is saved to Downloads, not here.
        String folderPath = Environment.getExternalStorageDirectory() + "/spy";
        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdir();
        }
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_MOBILE |
                        DownloadManager.Request.NETWORK_WIFI
        );
        request.setAllowedOverRoaming(false);
        request.setTitle(fileName);
        request.setDescription("Downloading");

        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
        );
        request.setVisibleInDownloadsUi(false);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        long DownloadId = downloadmanager.enqueue(request);
        Log.d(TAG, "DownloadId: " + DownloadId);

        // Runs on each ACTION_DOWNLOAD_COMPLETE broadcast while registered, hiding bt_up and
        // showing bt_instal.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Toast.makeText(MainActivity.this, R.string.downloaded, Toast.LENGTH_SHORT).show();
                bt_up.setVisibility(View.GONE);
                bt_instal.setVisibility(View.VISIBLE);
            }
        };
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Adds the support item from menu_suport; onOptionsItemSelected handles it.
        inflater.inflate(R.menu.menu_suport, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Only the support item opens the browser, but true is returned for every item, marking
        // all of them as handled.
        if(item.getItemId()==R.id.suport_game) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/support_page"));
            startActivity(browserIntent);
        }
        return true;
    }

    /**
     * Sets the default locale and this context's resource configuration, then stores lang under
     * "language" so the next onCreate applies it again. Only resources loaded after this call
     * change, which is why callers relaunch the screen.
     */
    public void setLocale(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        SSSP.getInstance(this).putString("language", lang);
    }
    /**
     * Same steps as setLocale with "fa" fixed, followed by a relaunch; setLocaleEn does the same
     * with "en".
     */
    public void setLocaleFa(Context context) {
        Locale locale = new Locale("fa");
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        SSSP.getInstance(this).putString("language", "fa");
        restartApplication();
    }
    public void setLocaleEn(Context context) {
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        SSSP.getInstance(this).putString("language", "en");
        restartApplication();
    }
    /**
     * Starts MainActivity with CLEAR_TOP. In the standard launch mode the running instance and
     * anything above it finish, and a fresh one is created whose onCreate applies the stored
     * language.
     */
    void restartApplication() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults means the request was interrupted, so nothing happens; a denial
        // leaves the weekly alarm unscheduled until a later launch asks again.
        if (requestCode == REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "PermissionsNotifi: ");
                setNotificationWeeken();
            }
        }
    }

}
