/*
 * Wraps a titled list of HistoryData entries for Java serialization; fields start null under the
 * no-arg constructor and are returned exactly as stored.
 */
package com.meltarel.naochanle_android.db.bean;

import java.io.Serializable;
import java.util.List;

public class RecoHistoryBean implements Serializable {
	/**
	 * Changing this number makes RecoHistoryBean instances serialized earlier fail to load.
	 */
	private static final long serialVersionUID = -7946312555482311413L;
	private String card_title;
    private List<HistoryData> list;

    public RecoHistoryBean(String card_title, List<HistoryData> list) {
        this.card_title = card_title;
        this.list = list;
    }

    public RecoHistoryBean() {
    }

    public String getCard_title() {
        return card_title;
    }

    public void setCard_title(String card_title) {
        this.card_title = card_title;
    }

    public List<HistoryData> getList() {
        return list;
    }

    public void setList(List<HistoryData> list) {
        this.list = list;
    }
}
