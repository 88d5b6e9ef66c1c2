/*
 * Holds one followed topic or discussion: a string type and topic id, title and content, like and
 * comment counts, and an int source type. It only stores values.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 关注的话题/讨论
 */
public class AttentionListEntity {

    /**
     * type is a String while source_type is an int; the two are separate fields.
     */
    private String type;
    private String topic_id;
    private String title;
    private String content;
    /**
     * Counts are kept as strings, so adding to them or sorting by them requires parsing, which
     * fails on null or non-numeric text.
     */
    private String like_num;
    private String comment_num;
    private int source_type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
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

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }
}
