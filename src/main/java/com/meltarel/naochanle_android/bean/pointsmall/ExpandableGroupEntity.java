/*
 * Groups a date and a num label with a list of ChildEntity items and an expand flag, all held as
 * plain mutable fields.
 */
package com.meltarel.naochanle_android.bean.pointsmall;

import java.util.ArrayList;

/**
 * 积分明细分组
 */
public class ExpandableGroupEntity {

    private String date;
    private String num;
    /**
     * False on a new instance. It is only stored here, and nothing in this class reacts when it
     * changes.
     */
    private boolean expand;
    private ArrayList<ChildEntity> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public ArrayList<ChildEntity> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference, so the caller and the bean share one list.
     */
    public void setList(ArrayList<ChildEntity> list) {
        this.list = list;
    }
}
