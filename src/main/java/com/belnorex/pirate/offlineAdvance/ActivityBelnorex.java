/*
 * About screen: hands the maker text to the shared text screen, which shows it in the saved
 * language.
 */
package com.belnorex.pirate.offlineAdvance;

import com.belnorex.pirate.Activity.TextActivity;
import com.belnorex.pirate.R;

/**
 * About: names the maker.
 */
public class ActivityBelnorex extends TextActivity {

    @Override
    protected int text() {
        return R.string.belnorex_text;
    }
}
