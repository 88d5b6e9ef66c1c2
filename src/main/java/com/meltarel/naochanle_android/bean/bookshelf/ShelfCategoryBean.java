/*
 * Holds one bookshelf category: its id, name, icons, list type and new flag, plus a selected flag.
 * It is a plain getter/setter holder with no logic, so unset ints read 0 and unset strings read
 * null, except the selected-menu icon.
 */
package com.meltarel.naochanle_android.bean.bookshelf;

public class ShelfCategoryBean {

    /**
    * is_new : 0
    * id : 1
    * cat_name : 推荐
     * list_type : 0 列表，有详情
    */

    private int is_new;
    private String id;
    private String icon;
    private String menu_icon_select;
    private String menu_icon;
    private String cat_name;
    private int list_type;
    /**
     * Starts false, and within this class only setSeleleted changes it.
     */
    private boolean isSeleleted;

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }



    public String getMenu_icon_select() {
        // Unlike the other string getters here, this one turns null into an empty string, so
        // callers can use it without a null check.
        return menu_icon_select == null ? "" : menu_icon_select;
    }

    public void setMenu_icon_select(String menu_icon_select) {
        this.menu_icon_select = menu_icon_select;
    }
    public boolean isSeleleted() {
        return isSeleleted;
    }

    public void setSeleleted(boolean seleleted) {
        isSeleleted = seleleted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMenu_icon() {
        return menu_icon;
    }

    public void setMenu_icon(String menu_icon) {
        this.menu_icon = menu_icon;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public int getList_type() {
        return list_type;
    }

    public void setList_type(int list_type) {
        this.list_type = list_type;
    }
}
