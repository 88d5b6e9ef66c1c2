/*
 * Bundles five card beans into one Serializable object, each card being a titled list, together
 * with a nullable more value. Every field is a plain reference that is set by the full constructor
 * or a setter and returned unchanged, so any card left unset reads back as null. Java
 * serialization of the whole object also serializes each card and its list.
 */
package com.meltarel.naochanle_android.db.bean;

import java.io.Serializable;

/**
 * 为您推荐的实体类
 */
public class RecommendedBean implements Serializable {
	private static final long serialVersionUID = -2654997306960542773L;

	private  RecoBannerBean banner;
    private  RecoHistoryBean history_data_card;
    private  RecoNewBean new_data_card;
    private  RecoHotBean hot_data_card;
    private  RecoGuessLikeBean recommend_data_card;
    /**
     * This is a boxed Integer, so it can be null; unboxing getMore() into an int while it is unset
     * throws NullPointerException.
     */
    private Integer more;

    /**
     * Arguments map to fields by position; each card parameter has its own type, so mixing up two
     * cards fails to compile.
     */
    public RecommendedBean(RecoBannerBean banner, RecoHistoryBean history_data_card, RecoNewBean new_data_card, RecoHotBean hot_data_card, RecoGuessLikeBean recommend_data_card,Integer more) {
        this.banner = banner;
        this.history_data_card = history_data_card;
        this.new_data_card = new_data_card;
        this.hot_data_card = hot_data_card;
        this.recommend_data_card =recommend_data_card;
        this.more=more;
    }
    public RecommendedBean(){}
    public RecoBannerBean getBanner() {
        return banner;
    }

    public void setBanner(RecoBannerBean banner) {
        this.banner = banner;
    }

    public RecoHistoryBean getHistory_data_card() {
        return history_data_card;
    }

    public void setHistory_data_card(RecoHistoryBean history_data_card) {
        this.history_data_card = history_data_card;
    }

    public RecoNewBean getNew_data_card() {
        return new_data_card;
    }

    public void setNew_data_card(RecoNewBean new_data_card) {
        this.new_data_card = new_data_card;
    }

    public RecoHotBean getHot_data_card() {
        return hot_data_card;
    }

    public void setHot_data_card(RecoHotBean hot_data_card) {
        this.hot_data_card = hot_data_card;
    }

    public RecoGuessLikeBean getRecommend_data_card() {
        return recommend_data_card;
    }

    public void setRecommend_data_card(RecoGuessLikeBean recommend_data_card) {
        this.recommend_data_card = recommend_data_card;
    }

    public Integer getMore() {
        return more;
    }

    public void setMore(Integer more) {
        this.more = more;
    }
}
