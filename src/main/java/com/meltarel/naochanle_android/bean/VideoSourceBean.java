/*
 * Describes one playable course entry: ids, titles, images, audio addresses, type codes that pick
 * routing and playback, pricing flags, and a list of SwitchVideoBean items. Most String getters
 * map null to "", and getVideo maps null to a new empty list. getTxt returns the raw value.
 * isPlaying is a boolean the caller sets through setPlaying, and it starts as false.
 */
package com.meltarel.naochanle_android.bean;

import java.util.ArrayList;
import java.util.List;

public class VideoSourceBean {
    /** 物品id**/
    private String course_id;
    /** 课程名**/
    private String course_title;
    /**
     * 跳转的类型0：V专享-个体背后的规则 1：V专享其它免费试学2：T专享-深度沉思3：心理微课 4：学生视频5：视频合集6：T专享其它
     */
    private int jump_type;
    /** 录播课头部描述**/
    private String txt;
    /**1:录播课 2:现场课堂**/
    private int coursetype;
    /** 回复前台是否显示new标签此值只针对现场课堂 --0为否 1为是 **/
    private int is_new;
    /** 心理微课的id **/
    private String self_id;
    /** 标记的图片 **/
    private String mark_pic;
    /** 名字 图片**/
    private String self_img;
    /** T id **/
    private String teacher_id;
    /** 名字 视频**/
    private String self_title;
    /**描述为空 **/
    private String description;
    /**微课更新时间 **/
    private String create_time;
    /**warn 这个字段是android 小话筒图标的地址**/
    private String audio_min;
//    课程类型，1:微课视频，2：现场课堂音频，3：沉思日报音频，4：老师标签课堂音频，5：学员现场音频
    private int type;
    /**
     * Its getter and setter sit apart in the class, with the free_video accessors between them.
     */
    private String default_url;
    /**付费和免费的控制 头像右侧状态图片 0为免费视频1为付费视频**/
    private String free_video;
    /***付费音频 音频地址**/
    private String audio;
    /**
     * Once set, getVideo returns this list itself, so edits through it persist. When null,
     * getVideo returns a fresh list that is not attached to the entity.
     */
    private List<SwitchVideoBean> video;
    private boolean isPlaying;
    /**
     * Purchase flag as an int; it reads 0 when absent.
     */
    private int is_buyed;

    public String getCourse_id() {
        return course_id == null ? "" : course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_title() {
        return course_title == null ? "" : course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getTxt() {
        // No null default here, unlike most String getters in this class, so callers must handle
        // null.
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public int getCoursetype() {
        return coursetype;
    }

    public void setCoursetype(int coursetype) {
        this.coursetype = coursetype;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getSelf_id() {
        return self_id == null ? "" : self_id;
    }

    public void setSelf_id(String self_id) {
        this.self_id = self_id;
    }

    public String getMark_pic() {
        return mark_pic == null ? "" : mark_pic;
    }

    public void setMark_pic(String mark_pic) {
        this.mark_pic = mark_pic;
    }

    public String getSelf_img() {
        return self_img == null ? "" : self_img;
    }

    public void setSelf_img(String self_img) {
        this.self_img = self_img;
    }

    public String getTeacher_id() {
        return teacher_id == null ? "" : teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getSelf_title() {
        return self_title == null ? "" : self_title;
    }

    public void setSelf_title(String self_title) {
        this.self_title = self_title;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAudio_min() {
        return audio_min == null ? "" : audio_min;
    }

    public void setAudio_min(String audio_min) {
        this.audio_min = audio_min;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDefault_url() {
        return default_url == null ? "" : default_url;
    }

    public String getFree_video() {
        return free_video == null ? "" : free_video;
    }

    public void setFree_video(String free_video) {
        this.free_video = free_video;
    }

    public void setDefault_url(String default_url) {
        this.default_url = default_url;
    }

    public String getAudio() {
        return audio == null ? "" : audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public List<SwitchVideoBean> getVideo() {
        return video == null ? new ArrayList<>() : video;
    }

    public void setVideo(List<SwitchVideoBean> video) {
        this.video = video;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public int getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(int is_buyed) {
        this.is_buyed = is_buyed;
    }
}
