/*
 * Runs a round-based party game offline on one device. Each round draws a random place from the
 * local database, with four candidate names, five questions and three misleading clues, then deals
 * a role and a question to every active player, runs a countdown and scores the result. onCreate
 * reads the setup, startgame loads the place and recy deals the roles; the start button fills the
 * four answer buttons and calls startTimer. A round ends through the end-game button or the timer
 * running out, and both paths lead to finishGame, which shows the ranked list built by recy_show.
 * The shared numbers list keeps spy, joker and sheriff positions distinct within a deal and is
 * emptied between rounds, while the two MediaPlayer fields are created and released across
 * startTimer, finishGame, onStop and the finish_music helpers.
 */
package com.belnorex.pirate.offlineAdvance;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.pirate.Activity.ActivityLearning;
import com.belnorex.pirate.DB.DBManager;
import com.belnorex.pirate.MainActivity;
import com.belnorex.pirate.R;
import com.belnorex.pirate.RecyclerView.AdapterNameGame;
import com.belnorex.pirate.RecyclerView.AdapterNameShow;
import com.belnorex.pirate.RecyclerView.InterfaceNameGame;
import com.belnorex.pirate.RecyclerView.ItemListName;
import com.belnorex.pirate.RecyclerView.ItemListWord;
import com.belnorex.pirate.RecyclerView.ItemNameQuestion;
import com.belnorex.pirate.RecyclerView.SubMistake;
import com.belnorex.pirate.RecyclerView.SubName;
import com.belnorex.pirate.RecyclerView.SubQuestions;
import com.belnorex.pirate.SettingsActivity;
import com.belnorex.pirate.library.SSSP;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * finishGame overrides the InterfaceNameGame method, and recy hands this activity to
 * AdapterNameGame as well.
 */
public class ActivityOfflineAdvancedGame extends AppCompatActivity implements InterfaceNameGame {
    private String TAG = "ActivityOfflineNameGame_log";

    private static final int TIME_INTERVAL = 3000; // # milliseconds, desired time passed between two back presses.
    private long mBackPressed; //Exit procedure

    private DBManager db;
    private RecyclerView recyclerView;
    private RecyclerView recyclerView_show;
    /**
     * Rows of the end-of-round result list, rebuilt from scratch by recy_show.
     */
    private List<ItemListName> itemListName = new ArrayList<>();
    /**
     * Per-player role cards dealt by recy. recy only appends, so recy_show or the restart branch
     * must empty this list before the next deal or old cards stay in front of the new ones.
     */
    private List<ItemNameQuestion> itemNameQuestions = new ArrayList<>();
    private List<ItemListWord> itemListWords;
    private List<SubName> subNames = new ArrayList<>();
    private List<SubQuestions> subQuestionsList = new ArrayList<>();
    private List<SubMistake> subMistakesList = new ArrayList<>();
    /**
     * Null when startgame found no place row; both startgame and the end-game handler treat null
     * as the cue to offer a restart.
     */
    private String nameGame;
    private String miss_name2;
    private String miss_name3;
    private String miss_name4;
    private AdapterNameGame adapter;
    private AdapterNameShow adapter_show;
    private MediaPlayer mPlayer;
    private MediaPlayer mPlayer_alert;
    private String member_number = "0";
    private String spy_number = "0";
    /**
     * Row positions of the spies in the player query, drawn from 1 to count - 1, so the first row
     * never gets this role. recy_show matches roles to rows by these same positions.
     */
    private ArrayList<Integer> number_random_spy;
    private ArrayList<Integer> sheriff;
    private ArrayList<Integer> joker;
    /**
     * Total rounds as a string; finishGame compares it with rand to detect the last round.
     */
    private String spy_round = "5";
    /**
     * members_count starts from the intent value and is then replaced in recy by the number of
     * active player rows.
     */
    private int members_count = 0, spy_count;
    private int counter = 0, counterS = 0;

    public TextView txt_status_game;
    public TextView txt_win_player;
    public TextView txt_rand_game;
    public LinearLayout ll_game;
    public LinearLayout ll_show;
    public LinearLayout ll_timer;
    private String helpGame = null;
    private Button bt_continue;
    private Button bt_end_all;
    private View bt_start_game;
    private ProgressBar progressBar;
    private boolean black_beard = false;
    /**
     * Rounds finished in this activity instance. It is not saved in onSaveInstanceState, so it
     * starts again at 0 when the activity is recreated.
     */
    public int rand = 0;
    public TextView tx_timer;
    public TextView txt_word;
    public TextView message;
    public LinearLayout ll_end_game;
    private Button bt_end_game;
    private Button bt_setting;
    private String spy_timer;
    private ImageView more_help;
    public EditText et_input_word;
    private Button button1, button2, button3, button4;
    /**
     * Holds the text of the chosen name button, not a view id, so it can be compared directly with
     * nameGame. It stays empty until a name button is tapped.
     */
    private String selectedButtonId = "";
    public CountDownTimer countDownTimer;
    private int randomIndex = -1;
    /**
     * Pool of row positions already given a special role in the current deal. Every
     * getRandomNonRepeatingIntegers call checks and extends it, which is why spies, the joker and
     * the sheriff never share a position.
     */
    ArrayList<Integer> numbers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The saved language, or the device language when none is saved, is passed to setLocale on
        // this activity before the layout is set.
        MainActivity mainActivity = new MainActivity();
        String lang = SSSP.getInstance(this).getString("language", Locale.getDefault().getLanguage());
        mainActivity.setLocale(ActivityOfflineAdvancedGame.this, lang);
        setContentView(R.layout.activity_offline_advanced_game);
        db = new DBManager(this);
        mPlayer_alert = MediaPlayer.create(this, R.raw.timer);
        numbers = new ArrayList<Integer>();
        generatedRandomNum = new ArrayList<>();
        // Marks in preferences that no round has started yet; the start button sets the flag to
        // true.
        SSSP.getInstance(ActivityOfflineAdvancedGame.this).putBoolean("start", false);
        bt_continue = findViewById(R.id.bt_continue);
        bt_end_all = findViewById(R.id.bt_end_all);
        bt_start_game = findViewById(R.id.bt_start_game);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        ll_end_game = findViewById(R.id.ll_end_game);
        et_input_word = findViewById(R.id.et_input_word);
        bt_end_game = findViewById(R.id.bt_end_game);
        bt_setting = findViewById(R.id.bt_setting);
        recyclerView = findViewById(R.id.recyclerview_game);
        recyclerView_show = findViewById(R.id.recyclerview_show);
        ll_game = findViewById(R.id.ll_game);
        ll_timer = findViewById(R.id.ll_timer);
        ll_show = findViewById(R.id.ll_show);
        progressBar = findViewById(R.id.progressBar_game);
        txt_status_game = findViewById(R.id.txt_status_game);
        txt_rand_game = findViewById(R.id.txt_rand_game);
        txt_win_player = findViewById(R.id.txt_win_player);
        txt_word = findViewById(R.id.txt_word);
        tx_timer = findViewById(R.id.timer_game);
        message = findViewById(R.id.message);
        more_help = findViewById(R.id.more_help);

        itemListWords = new ArrayList<>();

        // The keep-screen-on setting defaults to true when it has never been saved.
        if (SSSP.getInstance(ActivityOfflineAdvancedGame.this).getBoolean("sleep", true)) {
            //for sleep screen
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }


        // A fresh start reads the setup from the intent; a recreated activity reads the values
        // written by onSaveInstanceState.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                member_number = extras.getString("member_number");
                spy_number = extras.getString("nato_number");
                spy_timer = extras.getString("nato_timer");
                spy_round = extras.getString("nato_round");
            }
        } else {
            member_number = (String) savedInstanceState.getSerializable("member_number");
            spy_number = (String) savedInstanceState.getSerializable("nato_number");
            spy_timer = (String) savedInstanceState.getSerializable("nato_timer");
            spy_round = (String) savedInstanceState.getSerializable("nato_round");

        }
        Log.d(TAG, "onCreate: spy_timer" + spy_timer);

        members_count = Integer.parseInt(member_number);
        spy_count = Integer.parseInt(spy_number);
        // There must be at least one non-spy, so the spy count is capped. For example, 4 members
        // and 5 spies gives spy_count 3.
        if (members_count - 1 < spy_count) {
            spy_count = members_count - 1;
        }

        // startgame must run before recy, because recy deals from the question and clue lists that
        // startgame fills.
        startgame();
        recy();

        more_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_support = new Intent(ActivityOfflineAdvancedGame.this, ActivityLearning.class);
                startActivity(intent_support);
            }
        });

        bt_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_support = new Intent(ActivityOfflineAdvancedGame.this, SettingsActivity.class);
                startActivity(intent_support);
            }
        });

        bt_start_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SSSP.getInstance(ActivityOfflineAdvancedGame.this).putBoolean("start", true);

                bt_start_game.setVisibility(View.GONE);
                more_help.setVisibility(View.GONE);
                ll_timer.setVisibility(View.VISIBLE);
                message.setVisibility(View.VISIBLE);
                message.setText(R.string.found_spy);
                tx_timer.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                // startgame always adds four shuffled entries to subNames, so indexes 0 to 3 exist
                // here.
                button1.setText(subNames.get(0).getName());
                button2.setText(subNames.get(1).getName());
                button3.setText(subNames.get(2).getName());
                button4.setText(subNames.get(3).getName());
                // spy_timer is the round length in minutes, as a string.
                startTimer(spy_timer, 1000);
            }
        });

        bt_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish_music(); // Finish PlayMusic
                // Emptying the pool lets the new deal use every position again.
                numbers.clear();
                ll_show.setVisibility(View.GONE);
                ll_game.setVisibility(View.VISIBLE);

                bt_start_game.setVisibility(View.VISIBLE);
                ll_end_game.setVisibility(View.GONE);

                startgame();
                recy();
            }
        });


        bt_end_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Nothing happens until one of the four name buttons has been chosen, except the
                // restart once every place is used (nameGame is null).
                if (nameGame == null || !selectedButtonId.equals("")) {
                    //GiveProfit
                    if (nameGame == null || selectedButtonId.equals(nameGame)) {
                        // Only the alert player is stopped here; the countdown keeps running until
                        // finishGame cancels it.
                        finish_music_lert();
                        numbers.clear();
                        if (nameGame == null) {
                            // Restart branch: reset the enabled category statuses, drop the old
                            // role cards, deal a fresh place and restore the start controls.
                            reset_item();
                            itemNameQuestions.clear();
                            startgame();
                            recy();
                            tx_timer.setText("");
                            bt_end_game.setText(R.string.finish);
                            bt_start_game.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                            tx_timer.setVisibility(View.GONE);
                            ll_timer.setVisibility(View.GONE);
                        } else {
                            // Correct guess: every player who is neither spy nor joker gets their
                            // stored rank plus 2, for example "3" becomes 5. Spies and jokers get
                            // nothing.
                            db.open();
                            for (int i = 0; i < itemNameQuestions.size(); i++) {
                                if (!itemNameQuestions.get(i).getStatus().equals(getResources().getString(R.string.NATO)) && !itemNameQuestions.get(i).getStatus().equals(getResources().getString(R.string.joker))) {
                                    itemNameQuestions.get(i).setId("0");
                                    db.GivingPoints(itemNameQuestions.get(i).getName(), Integer.parseInt(itemNameQuestions.get(i).getRank()) + 2);
                                } else {
                                    Log.d(TAG, "onClick: ");
                                }
                            }
                            db.close();
                            finishGame(0);
                        }
                    } else {
                        // Wrong guess: each spy and joker gets their rank plus 4, and the database
                        // is opened and closed once per card.
                        for (int i = 0; i < itemNameQuestions.size(); i++) {
                            db.open();
                            if (itemNameQuestions.get(i).getStatus().equals(getResources().getString(R.string.NATO)) || itemNameQuestions.get(i).getStatus().equals(getResources().getString(R.string.joker))) {
                                itemNameQuestions.get(i).setId("0");
                                db.GivingPoints(itemNameQuestions.get(i).getName(), Integer.parseInt(itemNameQuestions.get(i).getRank()) + 4);
                            }
                            db.close();
                        }

                        finishGame(1);
                    }
                }
            }
        });
        bt_end_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish_music(); // Finish PlayMusic
                db.open();
                // Sets the rank column of every player row back to "0" before leaving, so scores
                // do not carry over to the next game.
                db.reset_status("player", "rank", "0");
                db.close();
                finish();
            }
        });

        // Set click listeners for each button
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's visible text is stored, so the end-game check compares names rather
                // than buttons.
                selectedButtonId = button1.getText().toString();
                resetButtonColors();
                button1.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedButtonId = button2.getText().toString();
                resetButtonColors();
                button2.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedButtonId = button3.getText().toString();
                resetButtonColors();
                button3.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedButtonId = button4.getText().toString();
                resetButtonColors();
                button4.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        });

    }

    /**
     * Called before a new button is highlighted, so only one button stays dark. startgame calls it
     * as well, so each round starts with no highlight.
     */
    private void resetButtonColors() {
        // Reset button colors
        button1.setBackgroundColor(getResources().getColor(R.color.colorPrimary)); // Set to your default color
        button2.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        button3.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        button4.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Loads one random place row and fills subNames, subQuestionsList and subMistakesList for the
     * next deal. All round state is reset first, so a failed or empty read leaves nameGame null.
     */
    private void startgame() {

        // The empty defaults let the lists still receive five questions and three clues when no
        // row is read.
        String Question_1 = "", HELP_1 = "";
        String Question_2 = "", HELP_2 = "";
        String Question_3 = "", HELP_3 = "";
        String Question_4 = "", HELP_4 = "";
        String Question_5 = "", HELP_5 = "";
        String mistake1 = "", mis_help_1 = "";
        String mistake2 = "", mis_help_2 = "";
        String mistake3 = "", mis_help_3 = "";
        randomIndex = -1;
        black_beard = false;
        nameGame = null;
        subQuestionsList.clear();
        subMistakesList.clear();
        subNames.clear();
        itemListName.clear();
        generatedRandomNum.clear();
        resetButtonColors();
        try {
            Log.d(TAG, "startgame: ");
            db.open();
            // Reads a single random row from the place table; all columns below come from it.
            Cursor cursor = db.getRowRandom("place");

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                nameGame = cursor.getString(cursor.getColumnIndex("name"));
                miss_name2 = cursor.getString(cursor.getColumnIndex("miss_name2"));
                miss_name3 = cursor.getString(cursor.getColumnIndex("miss_name3"));
                miss_name4 = cursor.getString(cursor.getColumnIndex("miss_name4"));
                String black_beard_string = cursor.getString(cursor.getColumnIndex("black_beard"));
                // Only the value "1" turns the flag on, and the flag is attached to the first
                // question alone.
                if (black_beard_string.equals("1")) {
                    black_beard = true;
                }
                Question_1 = cursor.getString(cursor.getColumnIndex("question1"));
                HELP_1 = cursor.getString(cursor.getColumnIndex("help1"));

                Question_2 = cursor.getString(cursor.getColumnIndex("question2"));
                HELP_2 = cursor.getString(cursor.getColumnIndex("help2"));

                Question_3 = cursor.getString(cursor.getColumnIndex("question3"));
                HELP_3 = cursor.getString(cursor.getColumnIndex("help3"));

                Question_4 = cursor.getString(cursor.getColumnIndex("question4"));
                HELP_4 = cursor.getString(cursor.getColumnIndex("help4"));

                Question_5 = cursor.getString(cursor.getColumnIndex("question5"));
                HELP_5 = cursor.getString(cursor.getColumnIndex("help5"));

                mistake1 = cursor.getString(cursor.getColumnIndex("mistake1"));
                mis_help_1 = cursor.getString(cursor.getColumnIndex("mis_help1"));

                mistake2 = cursor.getString(cursor.getColumnIndex("mistake2"));
                mis_help_2 = cursor.getString(cursor.getColumnIndex("mis_help2"));

                mistake3 = cursor.getString(cursor.getColumnIndex("mistake3"));
                mis_help_3 = cursor.getString(cursor.getColumnIndex("mis_help3"));

                // Marks the drawn place as used by setting its flag to "1".
                db.UpdateItemUse("place", nameGame, "1");
            }
            cursor.close();
            db.close();
            // Buttons 1 to 4 take these names in a shuffled order when the game starts, so the
            // place is not always on the first button.
            subNames.add(new SubName(nameGame));
            subNames.add(new SubName(miss_name2));
            subNames.add(new SubName(miss_name3));
            subNames.add(new SubName(miss_name4));
            Collections.shuffle(subNames);
            if (black_beard) {
                subQuestionsList.add(new SubQuestions(Question_1, HELP_1, true));
            } else {
                subQuestionsList.add(new SubQuestions(Question_1, HELP_1, false));
            }
            subQuestionsList.add(new SubQuestions(Question_2, HELP_2, false));
            subQuestionsList.add(new SubQuestions(Question_3, HELP_3, false));
            subQuestionsList.add(new SubQuestions(Question_4, HELP_4, false));
            subQuestionsList.add(new SubQuestions(Question_5, HELP_5, false));
            subMistakesList.add(new SubMistake(mistake1, mis_help_1));
            subMistakesList.add(new SubMistake(mistake2, mis_help_2));
            subMistakesList.add(new SubMistake(mistake3, mis_help_3));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d(TAG, "nameGame: " + nameGame);
        // No place row was found, so the round controls are swapped for a restart button that the
        // end-game handler serves through its null branch.
        if (nameGame == null) {
            ll_timer.setVisibility(View.VISIBLE);
            tx_timer.setText(R.string.finish_word);
            bt_end_game.setText(R.string.restart);

            bt_setting.setVisibility(View.VISIBLE);
            bt_start_game.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            bt_end_game.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finishGame(int result) {

        try {
            // The alert player is released so it cannot fire after the round; startTimer creates a
            // new one for the next round.
            mPlayer_alert.reset();
            mPlayer_alert.release();
            mPlayer_alert = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // recy_show runs first because it also empties itemNameQuestions, ready for the next deal.
        recy_show();
        ll_game.setVisibility(View.GONE);
        ll_timer.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        ll_show.setVisibility(View.VISIBLE);
        txt_word.setText(getResources().getString(R.string.word) + ": " + nameGame);
        rand = rand + 1;
        et_input_word.setText("");
        // For example, with spy_round "5" the fifth call makes rand 5, shows the winner text and
        // hides the continue button.
        if (rand == Integer.parseInt(spy_round)) {
            txt_win_player.setVisibility(View.VISIBLE);
            bt_continue.setVisibility(View.GONE);
        }

        // For example, the round label followed by " 2 / 5".
        txt_rand_game.setText(getResources().getString(R.string.round) + " " + rand + " / " + spy_round);

        // Releases the round's click or laugh player before the result sound replaces it.
        finish_music();
        if (result == 0) {
            txt_status_game.setText(R.string.win_city);
            txt_status_game.setTextColor(getResources().getColor(R.color.Green_A700));

            mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.success);
            mPlayer.start();
        } else {
            txt_status_game.setText(R.string.win_spy);
            txt_status_game.setTextColor(getResources().getColor(R.color.red_700));

            mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.joker_laugh);
            mPlayer.start();
        }
    }

    /**
     * Sets the status column back to 0 in each category table switched on in preferences, using
     * the Farsi tables for "fa" and the _en tables otherwise.
     */
    private void reset_item() {
        bt_setting.setVisibility(View.GONE);
        String code = SSSP.getInstance(ActivityOfflineAdvancedGame.this).getString("language", Locale.getDefault().getLanguage());
        // Each branch opens the database itself; the single close comes after both branches.
        if (code.equals("fa")) {
            // farsi
            db.open();
            if (SSSP.getInstance(this).getBoolean("place", false)) {
                Log.d(TAG, "SS_place: ");
                db.reset_status("place", "status", "0");
            }
            if (SSSP.getInstance(this).getBoolean("food", false)) {
                db.reset_status("food", "status", "0");
            }
            if (SSSP.getInstance(this).getBoolean("things", false)) {
                db.reset_status("things", "status", "0");
            }
            if (SSSP.getInstance(this).getBoolean("job", false)) {
                db.reset_status("job", "status", "0");
            }


        } else {
            // english
            db.open();
            if (SSSP.getInstance(ActivityOfflineAdvancedGame.this).getBoolean("place", false)) {
                Log.d(TAG, "SS_place: ");
                // The game draws places from "place" in every language.
                db.reset_status("place", "status", "0");
            }
            if (SSSP.getInstance(ActivityOfflineAdvancedGame.this).getBoolean("food", false)) {
                db.reset_status("food_en", "status", "0");
            }
            if (SSSP.getInstance(ActivityOfflineAdvancedGame.this).getBoolean("things", false)) {
                db.reset_status("things_en", "status", "0");
            }
            if (SSSP.getInstance(ActivityOfflineAdvancedGame.this).getBoolean("job", false)) {
                db.reset_status("job_en", "status", "0");
            }
        }
        // Hides the progress bar left from the previous round before the restart.
        progressBar.setVisibility(View.GONE);
        db.close();
    }

    /**
     * Deals a role card to every active player, in query order. It draws spy, joker and sheriff
     * positions, gives each player a question drawn by GetRandomNumber, and shows the cards in
     * recyclerView.
     */
    private void recy() {
        db.open();
        Log.d(TAG, "recy: ");

        // Reset so that no spy list from an earlier round survives when there are no active
        // players.
        number_random_spy = null;

        Cursor cursor = db.getSpecifiedRecords("player", "status", "0");
        if (cursor.getCount() > 0) {
            // The deal uses the real number of active player rows, which may differ from the
            // number passed in the intent.
            members_count = cursor.getCount();
            // Spies are drawn from positions 1 to count - 1. For example, with 6 players and 2
            // spies, two distinct values from 1 to 5 are chosen.
            number_random_spy = getRandomNonRepeatingIntegers(spy_count, 1, members_count - 1);
            // The joker rule deals one joker and one sheriff from the same draw.
            joker = new ArrayList<>();
            sheriff = new ArrayList<>();
            // Without the joker rule both lists stay empty, so their checks below never match.
            if (SSSP.getInstance(this).getBoolean("ch_joker", false)) {
                joker = getRandomNonRepeatingIntegers(1, 1, members_count - 1);
                sheriff = getRandomNonRepeatingIntegers(1, 1, members_count - 1);
            }
            cursor.moveToFirst();
            // This local counter hides the field of the same name and counts only the spies dealt
            // in this call.
            int counter = 0;
            // Ensures only the first player whose question carries the black-beard flag gets the
            // black-beard help.
            boolean is_black_beard = true;
            for (int i = 0; i < members_count; i++) {
                String question, name, help = null, rank;
                boolean ch_black_beard = false;
                // Each call tries to draw a question index not drawn before in this round. For
                // example, with 7 players the values 0 to 6 are drawn, 0 to 4 pick one of the five
                // questions and 5 or 6 fall to the fixed crew text. With 3 players only the first
                // three questions can be dealt.
                int rand_num = GetRandomNumber(members_count);
                Log.d(TAG, "rand_num: " + rand_num);
                if (rand_num < subQuestionsList.size()) {
                    question = subQuestionsList.get(rand_num).getQuestion();
                    help = subQuestionsList.get(rand_num).getDetails();
                    ch_black_beard = subQuestionsList.get(rand_num).getBlack_beard();
                    name = cursor.getString(cursor.getColumnIndex("name"));
                    rank = cursor.getString(cursor.getColumnIndex("rank"));

                } else {
                    // Fixed crew text for players whose drawn index is past the five questions;
                    // these players get no help text.
                    question = "خدمه کشتی: به ملوانان کمک کنید معماها را حل کنند";
                    name = cursor.getString(cursor.getColumnIndex("name"));
                    rank = cursor.getString(cursor.getColumnIndex("rank"));

                }
                // The spy check wins over the question just drawn. counter indexes
                // subMistakesList, which holds three entries, so the mistakes are dealt again in
                // turn from the fourth spy on.
                boolean bool_nato = checkNumberSpy(i, number_random_spy);
                // A spy gets one of the three clue questions in turn, and its help text joins the
                // place name with the clue's details.
                if (bool_nato) {
                    String mistakes = subMistakesList.get(counter % subMistakesList.size()).getQuestion();
                    String mis_help = subMistakesList.get(counter % subMistakesList.size()).getDetails();
                    itemNameQuestions.add(new ItemNameQuestion("0", getResources().getString(R.string.NATO), name, mistakes, getResources().getString(R.string.NATO) + ": اصلی: " + nameGame + "، انحرافی=" + mis_help, rank));
                    counter++;
                } else if (checkNumberSpy(i, joker)) {
                    itemNameQuestions.add(new ItemNameQuestion("0", getResources().getString(R.string.joker), name, question, getResources().getString(R.string.joker) + ": " + getResources().getString(R.string.click_again), rank));
                } else if (checkNumberSpy(i, sheriff)) {
                    itemNameQuestions.add(new ItemNameQuestion("0", getResources().getString(R.string.sheriff), name, question, getResources().getString(R.string.sheriff) + ": " + getResources().getString(R.string.click_again), rank));
                } else if (ch_black_beard && is_black_beard) {
                    is_black_beard = false;
                    itemNameQuestions.add(new ItemNameQuestion("0", getResources().getString(R.string.pirate), name, question, getResources().getString(R.string.pirate) + ": " + getResources().getString(R.string.black_beard) + " " + getResources().getString(R.string.help) + help, rank));
                } else {
                    itemNameQuestions.add(new ItemNameQuestion("0", getResources().getString(R.string.pirate), name, question, getResources().getString(R.string.pirate) + ": " + getResources().getString(R.string.click_again), rank));
                }

                cursor.moveToNext();

            }
            // The adapter also receives the spy positions along with the cards.
            adapter = new AdapterNameGame(this, this,
                    itemNameQuestions, number_random_spy);
            recyclerView.setAdapter(adapter);

            // A GridLayoutManager with one column lays the cards out as a plain vertical list.
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(ActivityOfflineAdvancedGame.this, 1);
            recyclerView.setLayoutManager(mLayoutManager);
        }
        cursor.close();
        db.close();

    }

    List<Integer> generatedRandomNum;

    /**
     * Makes up to numbersNeeded tries for a value in [0, numbersNeeded) that is not in
     * generatedRandomNum. If every try hits a used value, the last draw is returned even though it
     * repeats. The list is created in onCreate and emptied by startgame for each new round.
     */
    public int GetRandomNumber(int numbersNeeded) {

        Log.d(TAG, "GetRandomNumber: ");
        int random = 0;
        Random rng = new Random();
        for (int i = 0; i < numbersNeeded; i++) {
            Log.d(TAG, "i: " + i);
            random = rng.nextInt(numbersNeeded);
            Log.d(TAG, "random: " + random);
            if (!generatedRandomNum.contains(random)) {
                Log.d(TAG, "not exist: ");
                generatedRandomNum.add(random);
                break;
            }
        }
        return random;
    }


    /**
     * Builds the end-of-round list that shows each active player's role and rank. Rows are matched
     * to roles by position, so it relies on the player query returning rows in the same order as
     * in recy.
     */
    private void recy_show() {
        db.open();
        String code = "0", name;
        itemListName.clear();
        itemNameQuestions.clear();
        String rank;
        Cursor cursor = db.getSpecifiedRecords("player", "status", "0");
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {

                rank = cursor.getString(cursor.getColumnIndex("rank"));

                name = cursor.getString(cursor.getColumnIndex("name"));
                // With the joker rule on, spy, joker and sheriff are labelled by role and everyone
                // else by the place name; with it off, only spies are singled out.
                boolean bool = checkNumberSpy(i, number_random_spy);
                if (SSSP.getInstance(this).getBoolean("ch_joker", false)) {
                    if (bool) {
                        itemListName.add(new ItemListName(code, getResources().getString(R.string.NATO), name, helpGame, rank));
                    } else if (checkNumberSpy(i, joker)) {
                        itemListName.add(new ItemListName(code, getResources().getString(R.string.joker), name, helpGame, rank));
                    } else if (checkNumberSpy(i, sheriff)) {
                        itemListName.add(new ItemListName(code, getResources().getString(R.string.sheriff), name, helpGame, rank));
                    } else {
                        itemListName.add(new ItemListName(code, nameGame, name, helpGame, rank));
                    }
                } else {
                    if (bool) {
                        itemListName.add(new ItemListName(code, getResources().getString(R.string.NATO), name, helpGame, rank));
                    } else {
                        itemListName.add(new ItemListName(code, nameGame, name, helpGame, rank));
                    }
                }

                cursor.moveToNext();
            }
        }
        cursor.close();
        db.close();
        // Sorts by rank, highest first; for example "10" comes before "4". A rank that is not a
        // number makes the pair compare as equal.
        Collections.sort(itemListName, new Comparator<ItemListName>() {
            @Override
            public int compare(ItemListName lhs, ItemListName rhs) {
                try {
                    return Integer.valueOf(rhs.getRank()).compareTo(Integer.valueOf(lhs.getRank()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        adapter_show = new AdapterNameShow(this,
                itemListName);
        recyclerView_show.setAdapter(adapter_show);

        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(ActivityOfflineAdvancedGame.this, 1);
        recyclerView_show.setLayoutManager(mLayoutManager);
        adapter_show.notifyDataSetChanged();
    }


    /**
     * Starts a countdown of finish minutes with a tick every interval milliseconds. It plays a
     * click 30 seconds in, an alert at 30 seconds left, and on expiry scores a spy win.
     */
    public void startTimer(String finish, long interval) {

        // Both players are created anew on each start, because finishGame and onStop release them.
        // Any player still held is released first.
        finish_music();
        finish_music_lert();
        mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click);
        mPlayer_alert = MediaPlayer.create(this, R.raw.timer);
        // For example, "5" gives 300000 milliseconds.
        final long time = Long.parseLong(finish);
        final long time_m = time * 60000;
        countDownTimer = new CountDownTimer(time_m, interval) {

            // Counts the ticks so far for the progress bar; it is separate from the loop variable
            // in onFinish.
            int i = 0;

            @Override
            public void onTick(long millisUntilFinished) {


                long remainedSecs = millisUntilFinished / 1000;

                // Minutes and two-digit seconds. For example, 125 seconds shows "2:05".
                tx_timer.setText(String.format(Locale.US, "%d:%02d", remainedSecs / 60, remainedSecs % 60));
                i++;
                // Progress is ticks done over total ticks. For example, 5 minutes at 1000 ms gives
                // 300 ticks, so tick 150 shows 50.
                progressBar.setProgress((int) (i * 100 / (time_m / interval)));

                // Fires once the remaining seconds reach the total minus 30, for example 270 for a
                // 5-minute round, revealing the end-game button 30 seconds in.
                if (remainedSecs == ((time * 60) - 30)) {
                    ll_end_game.setVisibility(View.VISIBLE);
                    mPlayer.start();
                }

                if (remainedSecs == 30) {
                    mPlayer_alert.start();
                }
            }

            @Override
            public void onFinish() {
                i++;
                progressBar.setProgress(100);
                tx_timer.setText("00:00:00");
                Toast.makeText(ActivityOfflineAdvancedGame.this, "Finish", Toast.LENGTH_SHORT).show();
                finish_music();
                mPlayer = MediaPlayer.create(ActivityOfflineAdvancedGame.this, R.raw.joker_laugh);
                mPlayer.start();
                db.open();
                for (int i = 0; i < itemNameQuestions.size(); i++) {
                    // A timeout counts as a spy win: each spy and joker gets their rank plus 4, as
                    // with a wrong guess.
                    if (itemNameQuestions.get(i).getStatus().equals(getResources().getString(R.string.NATO)) || itemNameQuestions.get(i).getStatus().equals(getResources().getString(R.string.joker))) {
                        itemNameQuestions.get(i).setId("0");
                        db.GivingPoints(itemNameQuestions.get(i).getName(), Integer.parseInt(itemNameQuestions.get(i).getRank()) + 4);
                    }
                }
                db.close();
                finishGame(1);
                // finishGame already cancels countDownTimer, and this second call is harmless.
                cancel();
            }
        }.start();
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Both players are released only when mPlayer is set; any exception, such as from an alert
        // player that is already null, is caught and printed.
        if (mPlayer != null) {
            try {
                mPlayer.reset();
                mPlayer.release();
                mPlayer = null;

                mPlayer_alert.reset();
                mPlayer_alert.release();
                mPlayer_alert = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Releases the alert player and clears the field. A second call fails on the null field, and
     * the exception is only printed, so repeated calls do nothing else.
     */
    public void finish_music_lert() {
        try {
            mPlayer_alert.reset();
            mPlayer_alert.release();
            mPlayer_alert = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the click or result player the same way; an exception from a null field is only
     * printed.
     */
    public void finish_music() {
        try {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns size distinct values from min to max, inclusive, that are not yet in the shared
     * numbers pool, and adds each one to that pool. The loop ends only once size new values are
     * found, so the range must still hold that many unused values.
     */
    public ArrayList<Integer> getRandomNonRepeatingIntegers(int size, int min, int max) {
        ArrayList<Integer> num = new ArrayList<Integer>();
        for (int i = 0; i < size; i++) {
            Log.d(TAG, "size(): " + num.size());
            // nextInt(max - min + 1) + min covers the inclusive range; for example, min 1 and max
            // 5 gives 1 to 5.
            int random = new Random().nextInt((max - min) + 1) + min;
            if (!numbers.contains(random)) {
                numbers.add(random);
                num.add(random);
            } else {
                // A value already taken does not count, so the same slot is drawn again.
                i--;
            }
        }

        return num;
    }

    /**
     * Reports whether counter appears in the given position list; recy and recy_show use it to
     * test spy, joker and sheriff positions.
     */
    public boolean checkNumberSpy(int counter, ArrayList<Integer> number_random_spy) {
        boolean check = false;
        for (int i = 0; i < number_random_spy.size(); i++) {
            if ((number_random_spy.get(i) == counter)) {
                check = true;
                break;
            }
        }
        return check;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("member_number", member_number);
        outState.putString("nato_number", spy_number);
        outState.putString("nato_timer", spy_timer);
        outState.putString("nato_round", spy_round);
    }

    public void ArrayList_clear() {

    }

    @Override
    public void onBackPressed() {
        // The activity closes only on a second press within 3000 ms of the first. For example,
        // presses at 0 ms and 2500 ms exit, while presses at 0 ms and 3500 ms just show the hint
        // again.
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            super.onBackPressed();
            return;
        }
        Toast.makeText(getBaseContext(), getResources().getString(R.string.click_again), Toast.LENGTH_SHORT).show();

        mBackPressed = System.currentTimeMillis();
    }

}
