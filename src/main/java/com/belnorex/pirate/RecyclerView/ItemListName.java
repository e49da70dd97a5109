package com.belnorex.pirate.RecyclerView;

/**
 * One player row: id, status (role or word in the results), name, help and rank as text.
 */
public class ItemListName {
    private String id;
    private String status;
    private String name;
    private String help;
    private String rank;

    public ItemListName(String id, String status, String name, String help, String rank) {
        this.id = id;
        this.status = status;
        this.name = name;
        this.help = help;
        this.rank = rank;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getRank() {
        return rank;
    }
}
