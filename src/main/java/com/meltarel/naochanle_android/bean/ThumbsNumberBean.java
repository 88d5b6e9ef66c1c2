/*
 * Carries like, recommendation and collection data: totals as strings, and the current user's like
 * and collection state as 1/0 ints. Getters return fields unchanged, so unset strings and
 * recommends come back null, while the int flags default to 0.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

public class ThumbsNumberBean {
    private String txt;
    /***
     * 点赞数
     **/
    private String total_like;
    /***
     * 是否点过赞1为已喜欢0为未喜欢
     **/
    private int is_like;
    /***
     * 推荐数
     **/
    private String total_recommend;
    /**
     * The element type is not fixed (List<?>), so callers can read elements only as Object unless
     * they cast; the setter accepts a list of any element type.
     */
    private List<?> recommends;
    /**是否收藏1为收藏**/
    private int is_collection;
    /**收藏数**/
    private String total_collection;

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setTotal_like(String total_like) {
        this.total_like = total_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setTotal_recommend(String total_recommend) {
        this.total_recommend = total_recommend;
    }

    public void setRecommends(List<?> recommends) {
        this.recommends = recommends;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public void setTotal_collection(String total_collection) {
        this.total_collection = total_collection;
    }

    public String getTxt() {
        return txt;
    }

    public String getTotal_like() {
        return total_like;
    }

    public int getIs_like() {
        return is_like;
    }

    public String getTotal_recommend() {
        return total_recommend;
    }

    public List<?> getRecommends() {
        return recommends;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public String getTotal_collection() {
        return total_collection;
    }
}
