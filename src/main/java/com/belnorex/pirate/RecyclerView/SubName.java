package com.belnorex.pirate.RecyclerView;

/**
 * One of the four place names offered on the name buttons.
 */
public class SubName {
    private String name;

    public SubName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
