package com.belnorex.pirate;

import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.belnorex.pirate.library.SSSP;

import java.util.Locale;

/**
 * Settings: whether the game screen keeps the display on ("sleep", on by default).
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
    }
}
