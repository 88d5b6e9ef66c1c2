/*
 * Holds one navigation entry: a title, an int type, a top_banner string and two int flags,
 * is_selected and is_new, with plain accessors and no logic.
 */
package com.meltarel.naochanle_android.bean.home;

/**
 * 首页导航
 */
public class HomeNavigationBean {

    private String title;
    private int type;
    private String top_banner;
    /**
     * is_selected is kept per entry, so nothing here stops several entries from being marked at
     * once; an unset flag reads as 0.
     */
    private int is_selected;
    private int is_new;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTop_banner() {
        return top_banner;
    }

    public void setTop_banner(String top_banner) {
        this.top_banner = top_banner;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }
}
