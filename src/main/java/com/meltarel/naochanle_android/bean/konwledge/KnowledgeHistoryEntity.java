/*
 * Holds one history record as five strings: id, title, theme title, finish time and type, each
 * null until its setter runs.
 */
package com.meltarel.naochanle_android.bean.konwledge;

/**
 * 测试历史
 */
public class KnowledgeHistoryEntity {

    private String id;
    private String title;
    private String theme_title;
    /**
     * finish_time is an unparsed string, so sorting or comparing by it depends on its text form.
     */
    private String finish_time;
    /**
     * type is a String here, unlike the int type codes in KnowBean and MessageListBean.
     */
    private String type;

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

    public String getTheme_title() {
        return theme_title;
    }

    public void setTheme_title(String theme_title) {
        this.theme_title = theme_title;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
