/*
 * Serializable holder for a list of AboutBookBean items along with a total count and a newest
 * string; the getters return the fields unchanged, so unset values stay null or 0.
 */
package com.meltarel.naochanle_android.bean;

import com.meltarel.naochanle_android.db.bean.AboutBookBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also serializes the list, so every AboutBookBean in it must be
 * serializable as well.
 */
public class AboutBookEntity implements Serializable{
    private int total;
    private String newest;
    private List<AboutBookBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getNewest() {
        return newest;
    }

    public void setNewest(String newest) {
        this.newest = newest;
    }

    public List<AboutBookBean> getList() {
        return list;
    }

    public void setList(List<AboutBookBean> list) {
        this.list = list;
    }
}
