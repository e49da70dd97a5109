/*
 * Shows one string resource in the saved language: each subclass returns the resource id, and
 * onCreate applies the locale before inflating, so the text resolves in that language.
 */
package com.belnorex.pirate.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belnorex.pirate.MainActivity;
import com.belnorex.pirate.R;
import com.belnorex.pirate.library.SSSP;

import java.util.Locale;

/**
 * A plain screen that shows one text in the saved language.
 */
public abstract class TextActivity extends AppCompatActivity {

    protected abstract int text();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the device language when none is saved.
        String lang = SSSP.getInstance(this).getString("language", Locale.getDefault().getLanguage());
        new MainActivity().setLocale(this, lang);
        setContentView(R.layout.activity_text);
        ((TextView) findViewById(R.id.tx_text)).setText(text());
    }
}
