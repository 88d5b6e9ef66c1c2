/*
 * Holds one theme as five strings, id, title, cover image, type and content, all null until set
 * and never checked.
 */
package com.meltarel.naochanle_android.bean.konwledge;

/**
 * 测试主题
 */
public class KnowledgeThemeEntity {

    private String id;
    private String title;
    private String cover_img;
    /**
     * type is kept as a String, as in KnowledgeHistoryEntity, so code matching it must compare
     * text rather than ints.
     */
    private String type;
    /**
     * content is stored exactly as given; this class does no trimming or formatting.
     */
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
