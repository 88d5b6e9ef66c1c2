/*
 * Groups a list of SearchBean results under a name, an int type and an int is_page value. The
 * getter returns the stored list reference itself, so changes made through it affect this entity.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 搜索结果分组
 */
public class SearchEntity {

    private String name;
    private int type;
    private int is_page;
    /**
     * Null until setList runs.
     */
    private List<SearchBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_page() {
        return is_page;
    }

    public void setIs_page(int is_page) {
        this.is_page = is_page;
    }

    public List<SearchBean> getList() {
        return list;
    }

    public void setList(List<SearchBean> list) {
        this.list = list;
    }
}
