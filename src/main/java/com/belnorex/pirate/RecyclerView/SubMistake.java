package com.belnorex.pirate.RecyclerView;

/**
 * A decoy question of the place, dealt to a spy, with its decoy help.
 */
public class SubMistake {
    private String question;
    private String details;

    public SubMistake(String question, String details) {
        this.question = question;
        this.details = details;
    }

    public String getQuestion() {
        return question;
    }

    public String getDetails() {
        return details;
    }
}
