/*
 * Holds one menu item as an id, title, icon string and int is_new flag, built either empty and set
 * later or all at once through the four-argument constructor.
 */
package com.meltarel.naochanle_android.bean.home;

/**
 * 首页菜单
 */
public class HomeMenuBean {

    private String id;
    private String title;
    private String icon;
    private int is_new;

    public HomeMenuBean() {
    }

    /**
     * id, title and icon are all strings, so passing them out of order compiles but stores them in
     * the wrong fields.
     */
    public HomeMenuBean(String id, String title, String icon, int is_new) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.is_new = is_new;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }
}
