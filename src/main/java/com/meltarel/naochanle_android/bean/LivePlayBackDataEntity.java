/*
 * Holds a cover URL and a list of LivePlayBackEntity items; the list reference is stored and
 * returned as is, so it may be null.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 回放列表
 */
public class LivePlayBackDataEntity {

    private String cover_url;
    private List<LivePlayBackEntity> list;

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public List<LivePlayBackEntity> getList() {
        return list;
    }

    public void setList(List<LivePlayBackEntity> list) {
        this.list = list;
    }
}
