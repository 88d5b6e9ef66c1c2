/*
 * Pairs a String cid with a String cname; the two are set and read independently and start null.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 标签
 */
public class TagEntity {

    private String cid;
    private String cname;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }
}
