/*
 * Lets the player set up an offline game before it starts: it reads the player count handed over
 * by the list screen, shows a suggested nato count, and lets the user step or randomize the nato
 * count, the turn timer and the round count. Plus, minus and random buttons all edit fields held
 * in the activity, and each press rewrites the matching text box from the field. The help and
 * joker checkboxes are saved to SSSP at once, and the joker rule also depends on the coin balance
 * and on the shared player count in inits. Start reads those fields and opens
 * ActivityOfflineAdvancedGame with each value passed as a string extra.
 */
package com.belnorex.pirate.offlineAdvance;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.belnorex.pirate.Activity.ActivityLearning;
import com.belnorex.pirate.MainActivity;
import com.belnorex.pirate.R;
import com.belnorex.pirate.SettingsActivity;
import com.belnorex.pirate.code.inits;
import com.belnorex.pirate.library.SSSP;

import java.util.Locale;
import java.util.Random;

public class ActivityofflineConfig extends AppCompatActivity  {

    private View bt_Start_player;

    private CheckBox ch_joker, ch_box_help;
    private View nev_round, plus_round, random_round;
    private EditText et_number_round,et_number_time;
    private View plus_time, nev_time, random_time;
    private View nev_nato, plus_nato, random_nato;
    private ImageView img_help_joker;
    /**
     * Key of the coin balance in SSSP. Joker mode and the joker help screen open only while the
     * stored value is above 0, and a missing entry counts as 0.
     */
    private String moneyKey = "k";
    private EditText et_number_nato;
    private String TAG = "ActivityofflineConfig_log";
    /**
     * Starting values are timer 5 and 7 rounds; the nato count is set from the player count in
     * onCreate. The minus buttons never go below 1, 3 and 3 respectively.
     */
    private int Nato_number = 1;
    private int Nato_timer = 5;
    private int Nato_round = 7;
    private String member_str = "0";
    /**
     * Player count used for the suggested nato count, the random bound and the member_number
     * extra. It stays 4 when the intent has no extras at all, but becomes 0 if extras exist
     * without a member_p entry, since getInt falls back to 0.
     */
    private int member_int = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /*
        Initial and restore language based on data saved in SharedPreferences object
         */
        super.onCreate(savedInstanceState);
        // The language saved under "language" wins over the device locale, and it is applied
        // before setContentView so the layout inflates with the chosen strings.
        MainActivity mainActivity = new MainActivity();
        String lang = SSSP.getInstance(this).getString("language", Locale.getDefault().getLanguage());
        mainActivity.setLocale(this,lang);
        setContentView(R.layout.activity_offline_config);

        // A fresh start takes the count from the intent, while a recreated activity takes it from
        // the bundle written in onSaveInstanceState, so both paths read the same "member_p" key.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras != null) {
                member_int = extras.getInt("member_p");
            }
        } else {
            member_int = (int) savedInstanceState.getSerializable("member_p");
        }

        Log.d(TAG, "member_int: " + member_int);
        /*
        Relate objects in layout file to certain Java objects
         */
        img_help_joker = findViewById(R.id.img_help_joker);
        ch_joker = findViewById(R.id.ch_joker);

        plus_round = findViewById(R.id.plus_round);
        nev_round = findViewById(R.id.nev_round);
        random_round = findViewById(R.id.random_round);
        et_number_round = findViewById(R.id.number_round);

        plus_time = findViewById(R.id.plus_time);
        nev_time = findViewById(R.id.nev_time);
        random_time = findViewById(R.id.random_time);
        et_number_time = findViewById(R.id.number_time);
        bt_Start_player = findViewById(R.id.bt_start_player);

        plus_nato = findViewById(R.id.plus_nato);
        nev_nato = findViewById(R.id.nev_nato);
        random_nato = findViewById(R.id.random_nato);
        et_number_nato = findViewById(R.id.number_nato);

        ch_box_help = findViewById(R.id.ch_box_help);

        // The help box keeps its layout default unless the saved "help" flag is false; with no
        // saved value the default of true leaves it untouched.
        if (SSSP.getInstance(this).getBoolean("help", true)) {
        } else {
            ch_box_help.setChecked(false);
        }

        // The count starts at half the members rounded down, minus one when the count is even: 4
        // gives 1, 5 gives 2, 7 gives 3. The field shows the count that Start sends.
        Nato_number = SettingNumberNATOs(member_int);
        et_number_nato.setText(String.valueOf(Nato_number));

        // Reflects the saved joker flag, which defaults to off. The box is restored even when the
        // coin balance is now 0, and plus_nato and Start read the same saved flag.
        if (SSSP.getInstance(this).getBoolean("ch_joker", false)) {
            ch_joker.setChecked(true);
        } else {
            ch_joker.setChecked(false);
        }

        ch_box_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckBox checkBox = (CheckBox) v;
                if (checkBox.isChecked()) {
                    SSSP.getInstance(ActivityofflineConfig.this).putBoolean("help", true);
                } else {
                    SSSP.getInstance(ActivityofflineConfig.this).putBoolean("help", false);
                }
            }
        });

        // Checking joker only sticks when there are coins: the flag is saved and the nato count
        // drops back to 1, overwriting any stepped or hidden random value. Without coins the box
        // is unchecked again and a dialog offers SettingsActivity, while its negative button only
        // closes it. Unchecking saves false and leaves the nato count as it is.
        ch_joker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    // joker mode needs coins
                    if (SSSP.getInstance(ActivityofflineConfig.this).getInt(moneyKey, 0) > 0) {
                        SSSP.getInstance(ActivityofflineConfig.this).putBoolean("ch_joker", true);
                        Nato_number = 1;
                        et_number_nato.setText(String.valueOf(Nato_number));

                    } else {
                        ch_joker.setChecked(false);
                        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityofflineConfig.this, R.style.AlertDialogCustom);
                        builder.setTitle(R.string.not_allowed);

                        // Display a message on alert dialog

                        builder.setMessage(R.string.its_free);

                        builder.setPositiveButton(R.string.increase,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        startActivity(new Intent(ActivityofflineConfig.this, SettingsActivity.class));
                                    }
                                });

                        builder.setNegativeButton(android.R.string.no,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                });

                        // Create the alert dialog
                        AlertDialog dialog = builder.create();

                        // Finally show the alert dialog
                        dialog.show();
                    }

                }

                else {
                    System.out.println("Un-Checked");
                    SSSP.getInstance(ActivityofflineConfig.this).putBoolean("ch_joker", false);
                }
            }
        });

        img_help_joker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the same coin test as the joker box: with a positive balance
                // ActivityLearning opens, otherwise the same not-allowed dialog appears.
                if (SSSP.getInstance(ActivityofflineConfig.this).getInt(moneyKey, 0) > 0) {

                    Intent intent_support = new Intent(ActivityofflineConfig.this, ActivityLearning.class);
                    startActivity(intent_support);

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ActivityofflineConfig.this, R.style.AlertDialogCustom);
                    builder.setTitle(R.string.not_allowed);

                    // Display a message on alert dialog

                    builder.setMessage(R.string.its_free);

                    builder.setPositiveButton(R.string.increase,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    startActivity(new Intent(ActivityofflineConfig.this, SettingsActivity.class));

                                }
                            });

                    builder.setNegativeButton(android.R.string.no,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });

                    // Create the alert dialog
                    AlertDialog dialog = builder.create();

                    // Finally show the alert dialog
                    dialog.show();
                }


            }
        });

        // Rounds and timer have no upper limit here; each plus press adds one to the field and
        // writes it to the text box.
        plus_round.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Nato_round = Nato_round + 1;
                et_number_round.setText(String.valueOf(Nato_round));
            }
        });

        nev_round.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Steps down only while above 3, so the lowest reachable count is 3; at 3 a toast
                // appears and the box is rewritten with the unchanged value.
                if  (Nato_round > 3)
                {
                    Nato_round = Nato_round - 1;
                } else {
                    Toast.makeText(ActivityofflineConfig.this, R.string.not_allowed, Toast.LENGTH_SHORT).show();
                }
                et_number_round.setText(String.valueOf(Nato_round));
            }

        });

        plus_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Nato_timer = Nato_timer + 1;
                et_number_time.setText(String.valueOf(Nato_timer));
            }
        });

        nev_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Nato_timer > 3) {
                    Nato_timer = Nato_timer - 1;
                } else {
                    Toast.makeText(ActivityofflineConfig.this, R.string.not_allowed, Toast.LENGTH_SHORT).show();
                }
                et_number_time.setText(String.valueOf(Nato_timer));

            }

        });

        plus_nato.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The upper cap follows the shared player count in inits rather than member_int,
                // and joker mode lowers it by one more. With 7 players the count can rise to 4
                // without joker (at 3, 7-3 > 3 still passes) and to 3 with joker.
                if (SSSP.getInstance(ActivityofflineConfig.this).getBoolean("ch_joker", false)) {
                    if (inits.number_palyer_main-4 > Nato_number) {
                        Nato_number = Nato_number + 1;
                    } else {
                        Toast.makeText(ActivityofflineConfig.this, R.string.not_allowed, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (inits.number_palyer_main-3 > Nato_number) {
                        Nato_number = Nato_number + 1;
                    } else {
                        Toast.makeText(ActivityofflineConfig.this, R.string.not_allowed, Toast.LENGTH_SHORT).show();
                    }
                }
                et_number_nato.setText(String.valueOf(Nato_number));
            }
        });

        nev_nato.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Floor of 1. The box is rewritten even when the count did not change, which also
                // replaces a "?" left by random_nato.
                if (Nato_number > 1) {
                    Nato_number = Nato_number - 1;
                } else {
                    Toast.makeText(ActivityofflineConfig.this, R.string.not_allowed, Toast.LENGTH_SHORT).show();
                }

                et_number_nato.setText(String.valueOf(Nato_number));
            }
        });

        random_nato.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Random rand = new Random();

                // random count between 1 and member_int / 2, kept hidden
                Nato_number = rand.nextInt((member_int/2 - 1) + 1) + 1;
                // Showing "?" keeps the chosen count secret from the table, but Start still sends
                // the hidden Nato_number.
                et_number_nato.setText("?");
            }
        });
        bt_Start_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gate order: fewer than 3 players shows must3p, joker mode then needs at least 5
                // and shows must5p otherwise, and plain mode starts with 3 or more. Both start
                // paths send the same four extras.
                if (inits.number_palyer_main > 2) {
                    // if game joker rule
                    if (SSSP.getInstance(ActivityofflineConfig.this).getBoolean("ch_joker", false)) {
                        if (inits.number_palyer_main > 4) {
                            Intent intent = new Intent(ActivityofflineConfig.this, ActivityOfflineAdvancedGame.class);
                            // Every value goes out as a string, so the game screen has to parse
                            // them; timer and rounds keep their starting 5 and 7 if never pressed.
                            intent.putExtra("member_number", String.valueOf(member_int));
                            intent.putExtra("nato_number", String.valueOf(Nato_number));
                            intent.putExtra("nato_timer", String.valueOf(Nato_timer));
                            intent.putExtra("nato_round", String.valueOf(Nato_round));
                            startActivity(intent);
                        } else {
                            Toast.makeText(getBaseContext(), R.string.must5p, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Log.d(TAG, "spy_timer: " + Nato_timer);
                        Intent intent = new Intent(ActivityofflineConfig.this, ActivityOfflineAdvancedGame.class);
                        intent.putExtra("member_number", String.valueOf(member_int));
                        intent.putExtra("nato_number", String.valueOf(Nato_number));
                        intent.putExtra("nato_timer", String.valueOf(Nato_timer));
                        intent.putExtra("nato_round", String.valueOf(Nato_round));
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(getBaseContext(), R.string.must3p, Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("member_p", member_int);
    }

    /*
    Setting variable functions
     */
    private int SettingNumberNATOs(int memberCount) {
        // Half the members, rounded down by integer division; 6 gives 3 and 8 gives 4 before the
        // even-count step.
        int resultInt =  memberCount/2;
        Log.d(TAG, "resultInt: "+resultInt);
        // Even counts lose one more, so 6 ends at 2 and 8 at 3, while odd counts keep the halved
        // value.
        if (memberCount % 2 == 0) {
            resultInt = resultInt - 1;
        }
        Log.d(TAG, "memberCount: "+memberCount);
        Log.d(TAG, "SettingNumberNATOs: "+resultInt);
        return resultInt;
    }

}
