/*
 * Pairs a content string with a list of RecommendBean entries; getRecommends returns the stored
 * list itself, so it is null until set and shares any later changes.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 回放/日课详情
 */
public class LiveBackDetailEntity {

    private String content;
    private List<RecommendBean> recommends;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<RecommendBean> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<RecommendBean> recommends) {
        this.recommends = recommends;
    }
}
