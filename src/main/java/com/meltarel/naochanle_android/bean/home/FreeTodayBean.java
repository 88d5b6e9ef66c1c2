/*
 * Holds one home item with a title, text, cover image, jump and media types, category ids,
 * background colour, free and new flags, and a video count. It is built either through the
 * twelve-argument constructor or empty and then filled through setters. Every String getter
 * returns an empty string in place of null.
 */
package com.meltarel.naochanle_android.bean.home;

public class FreeTodayBean {

    /**
    * source_id : 1
     * video_count : 1234
    * title : 标题
    * desc : 描述
     *  jump_type: 跳转类型 1课程 2主题(媒体 文章) 3课程(媒体 文章) 4跳转小程序 5跳转H5 6专刊 7课程(清单列表' ,
     *  media_type: 媒体类型 1图文 2视频 3语音',
    * cat_id : 27
    * bgcolor : #4a90f7
     *  category_id, //二级分类id 可用于热度打点' ,
    * is_free : 0
     * is_new : 1
    */
    private String title;
    private String desc;
    private String cover_img;
    private int jump_type;
    private String source_id;
    private int cat_id;
    private int media_type;
    /**
     * A colour kept as text. getBgcolor returns an empty string when it is unset, so code that
     * turns it into a colour value has to handle that case.
     */
    private String bgcolor;
    private String category_id;
    private int is_free;
    private int is_new;
    /**
     * An int, so an unset count reads 0 rather than being missing.
     */
    private int video_count;

    /**
     * Parameter order is not field order: source_id comes first, ahead of title. Six parameters
     * are Strings and six are ints, many of them adjacent (title, desc, cover_img; jump_type,
     * cat_id, media_type), so swapping two of them compiles silently.
     */
    public FreeTodayBean(String source_id, String title, String desc, String cover_img, int jump_type, int cat_id, int media_type, String bgcolor, String category_id, int is_free, int is_new, int video_count) {
        this.source_id = source_id;
        this.title=title;
        this.desc=desc;
        this.cover_img=cover_img;
        this.jump_type=jump_type;
        this.cat_id=cat_id;
        this.media_type=media_type;
        this.bgcolor=bgcolor;
        this.category_id=category_id;
        this.is_free=is_free;
        this.is_new=is_new;
        this.video_count=video_count;
    }

    /**
     * Leaves every String null and every int 0; the getters then return empty strings for the
     * String fields.
     */
    public FreeTodayBean() {

    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc==null?"":desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCover_img() {
        return cover_img==null?"":cover_img;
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

    public String getSource_id() {
        return source_id==null?"":source_id;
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

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public String getBgcolor() {
        return bgcolor==null?"":bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public String getCategory_id() {
        return category_id==null?"":category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getVideo_count() {
        return video_count;
    }

    public void setVideo_count(int video_count) {
        this.video_count = video_count;
    }
}
