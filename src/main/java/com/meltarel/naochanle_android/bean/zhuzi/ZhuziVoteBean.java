/*
 * Describes one vote as a plain bean: title, description, icon and cover, start and next-start
 * times kept as strings, integer status, type and preview flags, an activity id, a vote URL, a
 * category name and a list of options, each with a name and an image. Unlike the header and
 * package beans in the same package, it does not implement Serializable, so as it stands it cannot
 * be used where a Serializable value is required.
 */
package com.meltarel.naochanle_android.bean.zhuzi;

import java.util.List;

/**
 * 朱子投票
 */
public class ZhuziVoteBean {

    private String title;
    private String desc;
    private String icon;
    private String cover_img;
    /**
     * The times are stored as raw strings, and no parsing or time zone handling is done here.
     */
    private String start_time;
    private String next_start;
    /**
     * status, type and is_preview are primitives and read 0 when never set, so 0 cannot be told
     * apart from an absent value.
     */
    private int status;
    private int type;
    private int is_preview;
    /**
     * May be null until set; the getter returns this same list, so changes made through it show up
     * in the bean.
     */
    private List<OptionsBean> options;
    private String act_id;
    private String vote_url;
    private String cat_name;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getNext_start() {
        return next_start;
    }

    public void setNext_start(String next_start) {
        this.next_start = next_start;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_preview() {
        return is_preview;
    }

    public void setIs_preview(int is_preview) {
        this.is_preview = is_preview;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public String getAct_id() {
        return act_id;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public String getVote_url() {
        return vote_url;
    }

    public void setVote_url(String vote_url) {
        this.vote_url = vote_url;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public static class OptionsBean {

        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
