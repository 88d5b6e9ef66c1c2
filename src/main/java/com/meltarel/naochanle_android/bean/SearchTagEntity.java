/*
 * Holds two String lists, history and hots, which are stored and returned by reference without
 * copying; both are null until set.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 搜索标签
 */
public class SearchTagEntity {

    private List<String> history;
    private List<String> hots;

    public List<String> getHistory() {
        return history;
    }

    public void setHistory(List<String> history) {
        this.history = history;
    }

    public List<String> getHots() {
        return hots;
    }

    public void setHots(List<String> hots) {
        this.hots = hots;
    }
}
