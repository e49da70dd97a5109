package com.belnorex.pirate.Activity;

import com.belnorex.pirate.R;

/**
 * How to play: the rules as the game plays them.
 */
public class ActivityLearning extends TextActivity {

    @Override
    protected int text() {
        return R.string.learning_text;
    }
}
