/*
 * Describes one recommended item as Serializable mutable state; each accessor pair only returns or
 * overwrites its field, the ints default to 0 and the strings default to null.
 */
package com.meltarel.naochanle_android.bean;

import java.io.Serializable;

/**
 * 推荐条目
 */
public class RecommendBean implements Serializable {
    /**
     * Java serialization checks this value, so changing it makes instances serialized earlier fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String source_id;
    private String title;
    private int jump_type;
    /**
     * category_id is a String while cat_id below is an int; the two are separate fields, and
     * neither is derived from the other.
     */
    private String category_id;
    private int cat_id;
    private int is_new;
    private String percent;

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }
}
