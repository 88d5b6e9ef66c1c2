/*
 * Pairs a card title with a list of GuessLikeData entries in a serializable bean; its accessors
 * only read or replace fields and never copy or check them.
 */
package com.meltarel.naochanle_android.db.bean;

import java.io.Serializable;
import java.util.List;

public class RecoGuessLikeBean implements Serializable {
	private static final long serialVersionUID = -7704683895063407966L;
	private String card_title;
    private List<GuessLikeData> list;

    /**
     * Keeps the caller's list object itself, so later edits to that list show up through getList.
     */
    public RecoGuessLikeBean(String card_title, List<GuessLikeData> list) {
        this.card_title = card_title;
        this.list = list;
    }

    public RecoGuessLikeBean() {
    }

    public String getCard_title() {
        return card_title;
    }

    public void setCard_title(String card_title) {
        this.card_title = card_title;
    }

    public List<GuessLikeData> getList() {
        return list;
    }

    public void setList(List<GuessLikeData> list) {
        this.list = list;
    }
}
