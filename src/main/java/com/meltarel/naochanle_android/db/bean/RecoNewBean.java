/*
 * Carries a card title plus a list of NewData entries for serialization, with plain accessors and
 * no validation.
 */
package com.meltarel.naochanle_android.db.bean;

import java.io.Serializable;
import java.util.List;

public class RecoNewBean implements Serializable {
	private static final long serialVersionUID = -7354599408429334687L;
	private String card_title;
    /**
     * Serializing this bean also serializes the list, so its elements must be serializable as
     * well.
     */
    private List<NewData> list;

    public RecoNewBean(String card_title, List<NewData> list) {
        this.card_title = card_title;
        this.list = list;
    }

    public RecoNewBean() {
    }

    public String getCard_title() {
        return card_title;
    }

    public void setCard_title(String card_title) {
        this.card_title = card_title;
    }

    public List<NewData> getList() {
        return list;
    }

    public void setList(List<NewData> list) {
        this.list = list;
    }
}
