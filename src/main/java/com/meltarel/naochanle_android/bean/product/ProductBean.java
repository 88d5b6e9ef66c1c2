/*
 * Holds one product detail record, including teacher, media and display-text fields, as mutable
 * values behind paired getters and setters, and can be written through Java serialization. Every
 * field is a String except product_type, coursetype and media_type, which are ints and read 0
 * until set. No method computes, validates or links fields, so keeping related values consistent,
 * such as media and media_id, is up to the code that fills the bean.
 */
package com.meltarel.naochanle_android.bean.product;

import java.io.Serializable;

/**
 * 产品详情
 */
public class ProductBean implements Serializable {
    /**
     * A fixed serialization version. Keeping it unchanged lets older serialized instances load
     * after compatible field edits. Changing it makes them fail with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id and source_id are two separate identifiers. Nothing here ties one to the other or checks
     * either for null.
     */
    private String id;
    private String source_id;
    /**
     * teacher_id and teacher_name are set independently, so a name can disagree with its id if
     * only one is updated.
     */
    private String teacher_id;
    private String teacher_name;
    private String title;
    private String content;
    private String icon;
    /**
     * These three int codes carry no meaning inside this class, and any value, including negative
     * ones, is stored as given.
     */
    private int product_type;
    private int coursetype;
    private int media_type;
    /**
     * The media strings are separate fields with no shared setter, so replacing media does not
     * clear or update media_id, media_title or the others.
     */
    private String media;
    private String media_id;
    private String media_title;
    private String media_desc;
    private String media_content;
    private String media_cover;
    /**
     * The duration is kept as text, so any timing arithmetic must parse it and deal with values
     * that do not parse.
     */
    private String media_duration;
    private String origin;
    private String voice_background_pic;
    private String top_banner;
    private String cat_content;
    private String place_order_desc;
    private String physical_book_desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public int getCoursetype() {
        return coursetype;
    }

    public void setCoursetype(int coursetype) {
        this.coursetype = coursetype;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public String getMedia_title() {
        return media_title;
    }

    public void setMedia_title(String media_title) {
        this.media_title = media_title;
    }

    public String getMedia_desc() {
        return media_desc;
    }

    public void setMedia_desc(String media_desc) {
        this.media_desc = media_desc;
    }

    public String getMedia_content() {
        return media_content;
    }

    public void setMedia_content(String media_content) {
        this.media_content = media_content;
    }

    public String getMedia_cover() {
        return media_cover;
    }

    public void setMedia_cover(String media_cover) {
        this.media_cover = media_cover;
    }

    public String getMedia_duration() {
        return media_duration;
    }

    public void setMedia_duration(String media_duration) {
        this.media_duration = media_duration;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getVoice_background_pic() {
        return voice_background_pic;
    }

    public void setVoice_background_pic(String voice_background_pic) {
        this.voice_background_pic = voice_background_pic;
    }

    public String getTop_banner() {
        return top_banner;
    }

    public void setTop_banner(String top_banner) {
        this.top_banner = top_banner;
    }

    public String getCat_content() {
        return cat_content;
    }

    public void setCat_content(String cat_content) {
        this.cat_content = cat_content;
    }

    public String getPlace_order_desc() {
        return place_order_desc;
    }

    public void setPlace_order_desc(String place_order_desc) {
        this.place_order_desc = place_order_desc;
    }

    public String getPhysical_book_desc() {
        return physical_book_desc;
    }

    public void setPhysical_book_desc(String physical_book_desc) {
        this.physical_book_desc = physical_book_desc;
    }
}
