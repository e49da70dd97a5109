package com.belnorex.pirate.code;

/**
 * Values shared between screens: the player count set by the list screen and read by the config
 * screen.
 */
public class inits {
    public static int number_palyer_main = 0;
}
