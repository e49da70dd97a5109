package com.belnorex.pirate.Activity;

import com.belnorex.pirate.R;

/**
 * The gift screen shown once after the 12th launch: a message, nothing is granted.
 */
public class GiftActivity extends TextActivity {

    @Override
    protected int text() {
        return R.string.gift_text;
    }
}
