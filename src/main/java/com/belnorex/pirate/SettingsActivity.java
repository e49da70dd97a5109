package com.belnorex.pirate;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.belnorex.pirate.Activity.ActivityZarinPal;
import com.belnorex.pirate.library.SSSP;

import java.util.Locale;

/**
 * Settings: whether the game screen keeps the display on ("sleep", on by default), and the coin
 * purchase that the config screen's "Get coins" leads to.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String lang = SSSP.getInstance(this).getString("language", Locale.getDefault().getLanguage());
        new MainActivity().setLocale(this, lang);
        setContentView(R.layout.activity_settings);

        CheckBox ch_sleep = findViewById(R.id.ch_sleep);
        ch_sleep.setChecked(SSSP.getInstance(this).getBoolean("sleep", true));
        ch_sleep.setOnCheckedChangeListener((buttonView, isChecked) -> SSSP.getInstance(this).putBoolean("sleep", isChecked));
        findViewById(R.id.bt_buy_coins).setOnClickListener(v -> startActivity(new Intent(this, ActivityZarinPal.class)));
    }
}
