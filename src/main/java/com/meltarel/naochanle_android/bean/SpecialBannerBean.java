/*
 * Serializable holder for one banner or media item that carries display text, images, ids, type
 * numbers, a list of SubjectBannerBean entries and an AdvertisingMediaBean resource. Every String
 * getter replaces null with an empty string, and getResource replaces a null resource with a new
 * AdvertisingMediaBean, so these reads never return null. Int fields default to 0. The full
 * constructor sets every field except resource.
 */
package com.meltarel.naochanle_android.bean;

import com.meltarel.naochanle_android.db.bean.AdvertisingMediaBean;
import com.meltarel.naochanle_android.db.bean.SubjectBannerBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpecialBannerBean implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized earlier
     * fail to deserialize with InvalidClassException.
     */
    static final long serialVersionUID = 58;

    private String title;
    private String desc;
    private String cover_img;
    private int media_type;
    private int jump_type;
    private int is_new;
    private String course_id;
    private String media_id;
    private String img;
    private String source_id;
    private int cat_id;
    private String category_id;
    private String link;
    private int status;
    private String special_id;
    private String special_title;
    private String shop_img;
    private int is_buyed;
    private int num;
    /**
     * Starts as an empty ArrayList, so the no-arg constructor never leaves it null, but the full
     * constructor and setBanners store whatever they are given, null included, and getBanners does
     * no null check.
     */
    private List<SubjectBannerBean> banners = new ArrayList<>();
    /**
     * Left null by both constructors; only setResource assigns it.
     */
    private AdvertisingMediaBean resource;

    /**
     * Leaves every field at its default except banners, which keeps its empty list.
     */
    public SpecialBannerBean() {
    }

    /**
     * Takes the fields in declaration order, from title to banners, and stores each one directly
     * with no copy or null check.
     */
    public SpecialBannerBean(String title, String desc, String cover_img, int media_type, int jump_type, int is_new, String course_id, String media_id, String img, String source_id, int cat_id, String category_id, String link, int status, String special_id, String special_title, String shop_img, int is_buyed, int num, List<SubjectBannerBean> banners) {
        this.title = title;
        this.desc = desc;
        this.cover_img = cover_img;
        this.media_type = media_type;
        this.jump_type = jump_type;
        this.is_new = is_new;
        this.course_id = course_id;
        this.media_id = media_id;
        this.img = img;
        this.source_id = source_id;
        this.cat_id = cat_id;
        this.category_id = category_id;
        this.link = link;
        this.status = status;
        this.special_id = special_id;
        this.special_title = special_title;
        this.shop_img = shop_img;
        this.is_buyed = is_buyed;
        this.num = num;
        this.banners = banners;
    }

    public String getTitle() {
        // Returns "" rather than null, the same pattern used by every String getter in this class.
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCover_img() {
        return cover_img == null ? "" : cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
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

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getCourse_id() {
        return course_id == null ? "" : course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getMedia_id() {
        return media_id == null ? "" : media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSource_id() {
        return source_id == null ? "" : source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getCategory_id() {
        return category_id == null ? "" : category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSpecial_id() {
        return special_id == null ? "" : special_id;
    }

    public void setSpecial_id(String special_id) {
        this.special_id = special_id;
    }

    public String getShop_img() {
        return shop_img == null ? "" : shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public int getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(int is_buyed) {
        this.is_buyed = is_buyed;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSpecial_title() {
        return special_title == null ? "" : special_title;
    }

    public void setSpecial_title(String special_title) {
        this.special_title = special_title;
    }

    public List<SubjectBannerBean> getBanners() {
        // Unlike the String getters, returns the stored list as it is, which is null if null was
        // set.
        return banners;
    }

    public void setBanners(List<SubjectBannerBean> banners) {
        this.banners = banners;
    }

    public AdvertisingMediaBean getResource() {
        // A null resource yields a new empty AdvertisingMediaBean that is not stored back, so each
        // such call returns a different object and edits to it do not reach this bean.
        return resource == null ? new AdvertisingMediaBean() : resource;
    }

    public void setResource(AdvertisingMediaBean resource) {
        this.resource = resource;
    }
}
