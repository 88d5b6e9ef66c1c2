/*
 * Pairs an int type code with a list of ArbitraryLookBean entries forming one page.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 随便看看一页（type 决定版式）
 */
public class ArbitraryLookPageTypeEntity {

    private int type;
    /**
     * Null, not empty, when never set; check before iterating.
     */
    private List<ArbitraryLookBean> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ArbitraryLookBean> getList() {
        return list;
    }

    public void setList(List<ArbitraryLookBean> list) {
        this.list = list;
    }
}
