package com.belnorex.pirate.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belnorex.pirate.MainActivity;
import com.belnorex.pirate.R;
import com.belnorex.pirate.library.SSSP;

import java.util.Locale;

/**
 * The gift screen shown once after the 12th launch: a message, nothing is granted.
 */
public class GiftActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String lang = SSSP.getInstance(this).getString("language", Locale.getDefault().getLanguage());
        new MainActivity().setLocale(this, lang);
        setContentView(R.layout.activity_text);
        ((TextView) findViewById(R.id.tx_text)).setText(R.string.gift_text);
    }
}
