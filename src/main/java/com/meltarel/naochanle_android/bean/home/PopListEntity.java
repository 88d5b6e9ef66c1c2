/*
 * Pairs a string id with a name; with no constructor declared, both start null until their setters
 * run.
 */
package com.meltarel.naochanle_android.bean.home;

/**
 * 下拉筛选项
 */
public class PopListEntity {

    private String id;
    private String name;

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
