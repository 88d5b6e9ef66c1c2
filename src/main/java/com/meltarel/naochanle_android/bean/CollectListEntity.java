/*
 * Holds one collected or liked audio or video item: video id, title, url and duration, a separate
 * audition url and duration, text fields, media and course identifiers, and several int codes. It
 * is plain storage. No field is parsed, checked or derived from another, so a caller must choose
 * which of the overlapping fields it reads.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 收藏/喜欢的音视频
 */
public class CollectListEntity {

    private String video_id;
    private String video_title;
    private String video_url;
    /**
     * Durations are strings, so comparing or summing them needs parsing first.
     */
    private String video_duration;
    /**
     * auditions_url and auditions_duration are a pair separate from video_url and video_duration;
     * setting one pair leaves the other null.
     */
    private String auditions_url;
    private String auditions_duration;
    private String txt;
    private String introduce;
    private String preview;
    /**
     * media_id is a String id while media_type is an int code; they are stored separately.
     */
    private String media_id;
    private int media_type;
    /**
     * sourcetype, vtype, media_type and jump_type are ints defaulting to 0, so 0 is a possible
     * value whenever the source omits them.
     */
    private int sourcetype;
    private int vtype;
    /**
     * is_buyed and is_deleted are int flags, not booleans; a missing value reads as 0.
     */
    private int is_buyed;
    private int is_deleted;
    /**
     * coursetype and course_type are two independent int fields with near-identical names; writing
     * one never updates the other, so use the exact setter the data came through.
     */
    private int coursetype;
    private int jump_type;
    private int course_type;
    private String course_id;
    private String course_title;
    /**
     * guide_course_id is a String separate from course_id; both are null until set.
     */
    private String guide_course_id;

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

    public int getSourcetype() {
        return sourcetype;
    }

    public void setSourcetype(int sourcetype) {
        this.sourcetype = sourcetype;
    }

    public int getVtype() {
        return vtype;
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }

    public int getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(int is_buyed) {
        this.is_buyed = is_buyed;
    }

    public int getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(int is_deleted) {
        this.is_deleted = is_deleted;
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

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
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

    public String getGuide_course_id() {
        return guide_course_id;
    }

    public void setGuide_course_id(String guide_course_id) {
        this.guide_course_id = guide_course_id;
    }
}
