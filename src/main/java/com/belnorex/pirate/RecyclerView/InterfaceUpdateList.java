package com.belnorex.pirate.RecyclerView;

/**
 * Tells the player list screen the new player count after a change.
 */
public interface InterfaceUpdateList {
    void update_list_player(int sum);
}
