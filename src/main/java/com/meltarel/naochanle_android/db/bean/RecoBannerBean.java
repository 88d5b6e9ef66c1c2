/*
 * Holds one card title and a list of BannerData entries in a serializable bean; every getter and
 * setter only reads or replaces a field, with no checks or copies.
 */
package com.meltarel.naochanle_android.db.bean;

import java.io.Serializable;
import java.util.List;

public class RecoBannerBean implements Serializable {
	private static final long serialVersionUID = -4376684694915891980L;
	private String card_title;
    private List<BannerData> list;

    public RecoBannerBean(String card_title, List<BannerData> list) {
        this.card_title = card_title;
        this.list = list;
    }

    /**
     * Leaves card_title and list null until the setters run.
     */
    public RecoBannerBean() {
    }

    public String getCard_title() {
        return card_title;
    }

    public void setCard_title(String card_title) {
        this.card_title = card_title;
    }

    public List<BannerData> getList() {
        return list;
    }

    public void setList(List<BannerData> list) {
        this.list = list;
    }
}
