/*
 * Describes one letter entry with text fields, jump_type and is_read ints, two banner strings plus
 * a BannerBean object, and four share fields, all reached through plain accessors. It is
 * Serializable with a fixed serialVersionUID, so it can be written to a stream or passed where
 * Serializable is required.
 */
package com.meltarel.naochanle_android.bean;

import com.meltarel.naochanle_android.db.bean.BannerBean;
import java.io.Serializable;

/**
 * 刘余书信
 */
public class LiuYuSLetterEntity implements Serializable {
    /**
     * Fixed at 1L, so Java serialization does not reject older streams after fields are added;
     * fields missing from a stream come back as null or 0.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    private String desc;
    private String icon;
    private String content;
    /**
     * Both ints default to 0 when never set; the bean attaches no meaning to particular values.
     */
    private int jump_type;
    private int is_read;
    /**
     * The two banner strings sit alongside the banner object below; none is derived from another,
     * so each must be set on its own.
     */
    private String home_page_banner;
    private String home_page_new_banner;
    /**
     * Writing this entity with Java serialization also writes this object, so a non-null banner
     * must itself be serializable or writeObject throws NotSerializableException.
     */
    private BannerBean banner;
    private String share_url;
    private String share_title;
    private String share_desc;
    private String share_icon;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getHome_page_banner() {
        return home_page_banner;
    }

    public void setHome_page_banner(String home_page_banner) {
        this.home_page_banner = home_page_banner;
    }

    public String getHome_page_new_banner() {
        return home_page_new_banner;
    }

    public void setHome_page_new_banner(String home_page_new_banner) {
        this.home_page_new_banner = home_page_new_banner;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_icon() {
        return share_icon;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }
}
