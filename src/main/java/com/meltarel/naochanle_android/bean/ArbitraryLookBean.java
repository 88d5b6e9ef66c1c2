/*
 * Holds one browse-list entry: several display strings plus three int codes. It only stores
 * values, and how each code is read is left to the consumer, such as the page list in
 * ArbitraryLookPageTypeEntity that holds these entries.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 随便看看条目
 */
public class ArbitraryLookBean {

    private String id;
    private String title;
    private String cover_img;
    private String desc;
    private String category_name;
    /**
     * Creation time is kept as text, not a number, so sorting by it compares strings unless it is
     * parsed first.
     */
    private String create_time;
    /**
     * is_new, media_type and jump_type all default to 0 when the source leaves them out, so 0 must
     * be handled as a possible value.
     */
    private int is_new;
    private int media_type;
    private int jump_type;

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

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }
}
