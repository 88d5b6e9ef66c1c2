/*
 * Holds a card title and a list of HotData entries as a serializable bean, with accessors that
 * pass references straight through.
 */
package com.meltarel.naochanle_android.db.bean;

import java.io.Serializable;
import java.util.List;

public class RecoHotBean implements Serializable {
	private static final long serialVersionUID = 2403537143128250940L;
	private String card_title;
    private List<HotData> list;

    public RecoHotBean(String card_title, List<HotData> list) {
        this.card_title = card_title;
        this.list = list;
    }

    public RecoHotBean() {
    }

    public String getCard_title() {
        return card_title;
    }

    public void setCard_title(String card_title) {
        this.card_title = card_title;
    }

    /**
     * Returns the stored list itself, or null if it was never set; edits made through it change
     * this bean's contents.
     */
    public List<HotData> getList() {
        return list;
    }

    public void setList(List<HotData> list) {
        this.list = list;
    }
}
