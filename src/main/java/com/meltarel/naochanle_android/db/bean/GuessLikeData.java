/*
 * Holds one recommended item for display: id, jump type, cover, title, newness flag, tag and
 * reason text, stored and returned unchanged. No serialVersionUID is declared, so the value Java
 * computes shifts whenever the fields change.
 */
package com.meltarel.naochanle_android.db.bean;

/**
 * 可能喜欢实体
 */
public class GuessLikeData implements java.io.Serializable {
    /**
     * Declared before id, but the constructor takes id first and jump_type second, so match
     * arguments to the constructor signature, not to this field order.
     */
    private Integer jump_type;  // 跳转类型
    private String id;
    private String cover_img;//封面图
    private String title;//标题
    /**
     * This and jump_type are boxed Integers that stay null when absent. Unboxing either while it
     * is null throws NullPointerException.
     */
    private Integer is_new;//是否最新
    private String tag_name;//标签名
    private String reason; //推荐理由

    public GuessLikeData(String id, Integer jump_type, String cover_img, String title, Integer is_new, String tag_name, String reason) {
        this.id = id;
        this.jump_type = jump_type;
        this.cover_img = cover_img;
        this.title = title;
        this.is_new = is_new;
        this.tag_name = tag_name;
        this.reason = reason;
    }

    public GuessLikeData() {
    }

    public Integer getJump_type() {
        return jump_type;
    }

    public void setJump_type(Integer jump_type) {
        this.jump_type = jump_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getIs_new() {
        return is_new;
    }

    public void setIs_new(Integer is_new) {
        this.is_new = is_new;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
