package com.belnorex.pirate.RecyclerView;

/**
 * One player's card in a round: role (status), name, the question and help line it shows, and
 * the player's rank as text.
 */
public class ItemNameQuestion {
    private String id;
    private String status;
    private String name;
    private String question;
    private String help;
    private String rank;

    public ItemNameQuestion(String id, String status, String name, String question, String help, String rank) {
        this.id = id;
        this.status = status;
        this.name = name;
        this.question = question;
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

    public String getQuestion() {
        return question;
    }

    public String getHelp() {
        return help;
    }

    public String getRank() {
        return rank;
    }
}
