/*
 * Holds one item: id, title, describe, name and cover_img strings plus jump_type and is_new ints.
 * It can be created empty and filled by setters, or filled in one call through the seven-argument
 * constructor; no field is validated.
 */
package com.meltarel.naochanle_android.bean.home;

/**
 * 首页瀑布流
 */
public class HomeWaterBean {

    private String id;
    private String title;
    private String describe;
    private String name;
    private String cover_img;
    private int jump_type;
    private int is_new;

    public HomeWaterBean() {
    }

    /**
     * Five string arguments come in a row, so passing title and describe in swapped order compiles
     * and stores each in the other field; the two ints can likewise be swapped unnoticed.
     */
    public HomeWaterBean(String id, String title, String describe, String name, String cover_img, int jump_type, int is_new) {
        this.id = id;
        this.title = title;
        this.describe = describe;
        this.name = name;
        this.cover_img = cover_img;
        this.jump_type = jump_type;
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

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }
}
