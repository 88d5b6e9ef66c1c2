/*
 * Groups four share strings, a url, an image, a title and a description, each null until its
 * setter runs; no constructor or check is declared.
 */
package com.meltarel.naochanle_android.bean.konwledge;

/**
 * 测试分享
 */
public class KnowledgeShareEntity {

    private String share_url;
    /**
     * Named share_img here, while MediaDataBean and AnswerEntity call their image field
     * share_icon, so mapping between them must rename it.
     */
    private String share_img;
    private String share_title;
    private String share_desc;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }
}
