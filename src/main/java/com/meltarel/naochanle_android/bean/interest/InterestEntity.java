/*
 * Holds one interest option as an id, a name, two icon strings and a selection flag, all changed
 * through setters and none validated.
 */
package com.meltarel.naochanle_android.bean.interest;

/**
 * 兴趣
 */
public class InterestEntity {

    private String icon;
    private String default_icon;
    /**
     * A primitive boolean, so it starts false rather than null; its getter is named getIs_select,
     * not isIs_select.
     */
    private boolean is_select;
    private String name;
    private String id;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDefault_icon() {
        return default_icon;
    }

    public void setDefault_icon(String default_icon) {
        this.default_icon = default_icon;
    }

    /**
     * Returns the flag as stored; nothing here ties it to which of the two icon strings a caller
     * shows.
     */
    public boolean getIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
