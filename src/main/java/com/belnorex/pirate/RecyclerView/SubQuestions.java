package com.belnorex.pirate.RecyclerView;

/**
 * A crew question of the place with its help, and whether it makes its player the black beard.
 */
public class SubQuestions {
    private String question;
    private String details;
    private boolean black_beard;

    public SubQuestions(String question, String details, boolean black_beard) {
        this.question = question;
        this.details = details;
        this.black_beard = black_beard;
    }

    public String getQuestion() {
        return question;
    }

    public String getDetails() {
        return details;
    }

    public boolean getBlack_beard() {
        return black_beard;
    }
}
