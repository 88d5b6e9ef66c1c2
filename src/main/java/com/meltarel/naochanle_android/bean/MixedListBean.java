/*
 * Holds a source id, title, description and cover image as strings, plus a list of ArticleBeanY
 * items reached through getArticle.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 搜索：老师及其文章
 */
public class MixedListBean {

    private String source_id;
    private String title;
    private String desc;
    private String cover_img;
    /**
     * ArticleBeanY comes from this package, so no import is needed; the list is stored and
     * returned by reference and is null until set.
     */
    private List<ArticleBeanY> article;

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public List<ArticleBeanY> getArticle() {
        return article;
    }

    public void setArticle(List<ArticleBeanY> article) {
        this.article = article;
    }
}
