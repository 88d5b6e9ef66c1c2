/*
 * Describes one book or course in a list: its identity, teacher, prices, display flags and the
 * voice entries it contains. Instances are filled either by the nineteen-argument constructor or
 * by setters after the empty constructor. The empty constructor leaves the String and list fields
 * null and the int fields 0. Nothing is validated or converted, and each getter hands back the
 * stored value unchanged.
 */
package com.meltarel.naochanle_android.db.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 书籍、课程列表实体
 */
public class BookBean implements Serializable {

    /**
     * Fixed stream identifier for Java serialization. Keeping it at 47 lets copies written before
     * a compatible field change still be read back, while changing it makes every earlier
     * serialized copy fail to deserialize. Package access instead of private still counts, since
     * serialization only needs it static, final and long.
     */
    static final long serialVersionUID = 47L;

    private String book_id;
    private String teachername;
    private String teacher_id;
    private String name;
    private String book_img;
    private String introduce;
    /**
     * Prices, sort, duration, count, online flag and index are kept as text exactly as received,
     * so arithmetic or ordering on them needs explicit parsing. Sorting on sort as a String
     * compares character by character, putting "10" before "9".
     */
    private String present_price;
    private String selling_price;
    private String sort;
    private String duration;
    private String count;
    private String is_online;
    private String index;
    private String type;
    /**
     * Unlike the text fields above, these four flags are primitive ints, so a missing value reads
     * as 0 and cannot be told apart from an explicit 0.
     */
    private int pre_online;
    private int is_new;
    private int media_type;
    private int jump_type;
    /**
     * 书籍下的语音列表
     */
    private List<VoiceBean> vlist;

    /**
     * Parameter order differs from field order: is_new comes before pre_online here although the
     * fields declare pre_online first. Both are int, so a caller that swaps them still compiles.
     * The vlist argument is stored as the same list reference, not a copy.
     */
    public BookBean(String book_id, String teachername, String teacher_id, String name, String book_img, String introduce, String present_price, String selling_price, String sort, String duration, String count, String is_online, String index, String type, int is_new, int pre_online, int media_type, int jump_type, List<VoiceBean> vlist) {
        this.book_id = book_id;
        this.teachername = teachername;
        this.teacher_id = teacher_id;
        this.name = name;
        this.book_img = book_img;
        this.introduce = introduce;
        this.present_price = present_price;
        this.selling_price = selling_price;
        this.sort = sort;
        this.duration = duration;
        this.count = count;
        this.is_online = is_online;
        this.index = index;
        this.type = type;
        this.is_new = is_new;
        this.pre_online = pre_online;
        this.media_type = media_type;
        this.jump_type = jump_type;
        this.vlist = vlist;
    }

    public BookBean() {
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBook_img() {
        return book_img;
    }

    public void setBook_img(String book_img) {
        this.book_img = book_img;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getPresent_price() {
        return present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    public String getSelling_price() {
        return selling_price;
    }

    public void setSelling_price(String selling_price) {
        this.selling_price = selling_price;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * bean's contents; it is null when never set. The list is serialized with the bean, so every
     * element must be serializable or writing fails with NotSerializableException.
     */
    public List<VoiceBean> getVlist() {
        return vlist;
    }

    public void setVlist(List<VoiceBean> vlist) {
        this.vlist = vlist;
    }

    public int getPre_online() {
        return pre_online;
    }

    public void setPre_online(int pre_online) {
        this.pre_online = pre_online;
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
