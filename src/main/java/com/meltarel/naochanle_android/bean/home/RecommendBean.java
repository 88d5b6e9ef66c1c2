/*
 * Holds two parts of a recommendation payload: one HotteacherarticleBean and a list of
 * InnerRecommendBean entries, set through the two-argument constructor or the setters and read
 * back unchanged.
 */
package com.meltarel.naochanle_android.bean.home;

import java.util.List;

public class RecommendBean {
    private HotteacherarticleBean hotteacherarticle;

    private List<InnerRecommendBean> hotupdate;

    public RecommendBean(HotteacherarticleBean hotteacherarticle, List<InnerRecommendBean> hotupdate) {
        this.hotteacherarticle = hotteacherarticle;
        this.hotupdate = hotupdate;
    }

    /**
     * Leaves both fields null until the setters run, so both getters can return null after this
     * constructor.
     */
    public RecommendBean() {
    }

    public HotteacherarticleBean getHotteacherarticle() {
        return hotteacherarticle;
    }

    public void setHotteacherarticle(HotteacherarticleBean hotteacherarticle) {
        this.hotteacherarticle = hotteacherarticle;
    }

    public List<InnerRecommendBean> getHotupdate() {
        return hotupdate;
    }

    public void setHotupdate(List<InnerRecommendBean> hotupdate) {
        this.hotupdate = hotupdate;
    }

}
