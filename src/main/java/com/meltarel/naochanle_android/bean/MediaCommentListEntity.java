/*
 * Holds like and collection flags, count texts, a txt string and a recommendation list. The flags
 * is_like and is_collection are ints, and the totals are stored as strings. Each string getter
 * returns "" for null, so a view can display these values directly without a null check.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 媒体的点赞、关注、评论数
 */

public class MediaCommentListEntity {

    private int is_like;
    private String total_like;
    private int is_collection;
    private String total_collection;
    private String total_recommend;
    private String txt;

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getTotal_like() {
        return total_like==null?"":total_like;
    }

    public void setTotal_like(String total_like) {
        this.total_like = total_like;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public String getTotal_collection() {
        return total_collection==null?"":total_collection;
    }

    public void setTotal_collection(String total_collection) {
        this.total_collection = total_collection;
    }

    public String getTotal_recommend() {
        return total_recommend==null?"":total_recommend;
    }

    public void setTotal_recommend(String total_recommend) {
        this.total_recommend = total_recommend;
    }

    public String getTxt() {
        return txt==null?"":txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    /**
     * Declared after the methods but an ordinary field. Unlike the string getters, getRecommends
     * returns null when no list was set, and it returns the stored list itself rather than a copy.
     */
    private List<MediaRecommendsBean> recommends;

    public List<MediaRecommendsBean> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<MediaRecommendsBean> recommends) {
        this.recommends = recommends;
    }
}
