package com.belnorex.pirate.RecyclerView;

/**
 * A word of a round. The game screen only keeps a list of them.
 */
public class ItemListWord {
}
