package com.belnorex.pirate.RecyclerView;

/**
 * Ends a round on the game screen: 0 when the crew wins, 1 when the spies win.
 */
public interface InterfaceNameGame {
    void finishGame(int result);
}
