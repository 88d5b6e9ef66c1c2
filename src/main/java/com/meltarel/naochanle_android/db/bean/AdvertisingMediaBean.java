/*
 * Carries one media entry tied to an advertisement or topic: ids, titles, URLs, durations, text
 * and several integer type codes, with a getter and setter for each field. It has only the
 * implicit no-argument constructor, so values arrive through setters. Implementing Serializable
 * lets an instance be written whole as a byte stream; every field is a String or an int, which
 * serialize without extra work.
 */
package com.meltarel.naochanle_android.db.bean;

import java.io.Serializable;

/**
 * 广告/专题关联的媒体
 */
public class AdvertisingMediaBean implements Serializable {
    /**
     * Fixed version id; changing it makes copies serialized under the old value fail to read back
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String video_id;
    private String video_title;
    private String video_url;
    /**
     * Durations are kept as text, so callers must parse them before doing arithmetic.
     */
    private String video_duration;
    private String auditions_url;
    private String auditions_duration;
    private String media_id;
    /**
     * The int code fields start at 0 when unset, while the String fields start as null; a 0 here
     * cannot be told apart from a value never set.
     */
    private int media_type;
    private String txt;
    private String introduce;
    private String preview;
    /**
     * vtype, sourcetype, coursetype and jump_type follow the same rule and read 0 on a fresh bean.
     */
    private int vtype;
    private int sourcetype;
    private String course_id;
    private String course_title;
    private int coursetype;
    private int jump_type;
    private String voice_background_pic;
    /**
     * The colour is kept as text, and its format is not checked here.
     */
    private String voice_background_color;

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

    public int getVtype() {
        return vtype;
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }

    public int getSourcetype() {
        return sourcetype;
    }

    public void setSourcetype(int sourcetype) {
        this.sourcetype = sourcetype;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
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

    public String getVoice_background_pic() {
        return voice_background_pic;
    }

    public void setVoice_background_pic(String voice_background_pic) {
        this.voice_background_pic = voice_background_pic;
    }

    public String getVoice_background_color() {
        return voice_background_color;
    }

    public void setVoice_background_color(String voice_background_color) {
        this.voice_background_color = voice_background_color;
    }
}
