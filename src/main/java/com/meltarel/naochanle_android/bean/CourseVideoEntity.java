/*
 * Holds one course video with its playback and audition urls and durations, course and teacher
 * details, price and shop image, and a set of int status codes. It implements Serializable, so an
 * instance can be written and read back with Java serialization. Every field is a String or an
 * int, so each one serializes without extra work. Nothing here parses, validates or derives
 * values.
 */
package com.meltarel.naochanle_android.bean;

import java.io.Serializable;

/**
 * 课程视频
 */
public class CourseVideoEntity implements Serializable {
    /**
     * Fixed at 1L so the class identifier in the serialized form stays the same when fields are
     * added or removed; changing it makes instances serialized earlier fail to read back with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String video_id;
    private String video_title;
    private String video_url;
    /**
     * Durations are strings, so comparing or adding them needs parsing first.
     */
    private String video_duration;
    /**
     * The audition url and duration are stored as a pair independent of video_url and
     * video_duration; filling one pair leaves the other null.
     */
    private String auditions_url;
    private String auditions_duration;
    private String media_id;
    /**
     * media_type is an int code kept apart from the String media_id.
     */
    private int media_type;
    private String course_id;
    private String course_name;
    /**
     * course_type is a String while coursetype is an int; they are separate fields, and writing
     * one never changes the other.
     */
    private String course_type;
    private int coursetype;
    private int jump_type;
    private String category_name;
    private String txt;
    private String introduce;
    private String preview;
    private String teacher_name;
    /**
     * is_buyed, is_test, pre_online and is_new are int flags, not booleans, and read 0 when the
     * source omits them.
     */
    private int is_buyed;
    private int is_test;
    /**
     * vtype, product_type and sourcetype are int codes that also default to 0; this class gives
     * them no meaning.
     */
    private int vtype;
    private int product_type;
    private int sourcetype;
    private int pre_online;
    private int is_new;
    /**
     * goods_type is a String here, while AddCartRequestEntity holds goods_type as an int; copying
     * between them needs Integer.parseInt, which throws NumberFormatException on null or
     * non-numeric text.
     */
    private String goods_type;
    /**
     * The price is a String, so arithmetic or comparison needs parsing; for example "19.90" must
     * become a number before it can be summed.
     */
    private String present_price;
    private String shop_img;
    /**
     * desc is separate from introduce and txt; each text field is stored and read independently.
     */
    private String desc;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_title() {
        return video_title;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    public String getAuditions_url() {
        return auditions_url;
    }

    public void setAuditions_url(String auditions_url) {
        this.auditions_url = auditions_url;
    }

    public String getAuditions_duration() {
        return auditions_duration;
    }

    public void setAuditions_duration(String auditions_duration) {
        this.auditions_duration = auditions_duration;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public int getCoursetype() {
        return coursetype;
    }

    public void setCoursetype(int coursetype) {
        this.coursetype = coursetype;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public int getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(int is_buyed) {
        this.is_buyed = is_buyed;
    }

    public int getIs_test() {
        return is_test;
    }

    public void setIs_test(int is_test) {
        this.is_test = is_test;
    }

    public int getVtype() {
        return vtype;
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public int getSourcetype() {
        return sourcetype;
    }

    public void setSourcetype(int sourcetype) {
        this.sourcetype = sourcetype;
    }

    public int getPre_online() {
        return pre_online;
    }

    public void setPre_online(int pre_online) {
        this.pre_online = pre_online;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getPresent_price() {
        return present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
