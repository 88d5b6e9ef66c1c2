/*
 * Carries a single int flag for the daily activity popup; left unset, it reads 0.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 今日活动弹窗是否展示
 */
public class ActivityIsShowEntity {

    /**
     * 1：今天展示活动弹窗
     */
    private int is_show;

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }
}
