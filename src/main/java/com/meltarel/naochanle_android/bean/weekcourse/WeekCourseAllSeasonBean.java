/*
 * Describes a season with its price, image, jump URL, product and goods type and purchase flag,
 * plus its phases and each phase's periods as nested lists: a caller walks getPhases(), then each
 * PhasesBean's getPeriods(). String getters in both classes turn null into "", int getters give 0
 * when unset, and list getters return the stored list, which stays null until set.
 */
package com.meltarel.naochanle_android.bean.weekcourse;

import java.util.List;

/**
 * 赛季课程内阶段课程详情
 */
public class WeekCourseAllSeasonBean {

    private String season_id;
    private String season_title;
    private String price;
    private String shop_img;
    /**
     * Returned as "" when unset, so an empty check is the way to tell whether a jump URL was
     * provided.
     */
    private String season_jump_url;
    private int season_product_type;
    private String season_goods_type;
    /**
     * is_buyed here is the season-level flag; nothing ties it to any purchase state of the phases
     * below.
     */
    private int is_buyed;
    /**
     * Can be null; getPhases returns it unchanged, so iterate only after a null check.
     */
    private List<PhasesBean> phases;

    public String getSeason_id() {
        return season_id == null ? "" : season_id;
    }

    public void setSeason_id(String season_id) {
        this.season_id = season_id;
    }

    public String getSeason_title() {
        return season_title == null ? "" : season_title;
    }

    public void setSeason_title(String season_title) {
        this.season_title = season_title;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShop_img() {
        return shop_img == null ? "" : shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public String getSeason_jump_url() {
        return season_jump_url == null ? "" : season_jump_url;
    }

    public void setSeason_jump_url(String season_jump_url) {
        this.season_jump_url = season_jump_url;
    }

    public int getSeason_product_type() {
        return season_product_type;
    }

    public void setSeason_product_type(int season_product_type) {
        this.season_product_type = season_product_type;
    }

    public String getSeason_goods_type() {
        return season_goods_type == null ? "" : season_goods_type;
    }

    public void setSeason_goods_type(String season_goods_type) {
        this.season_goods_type = season_goods_type;
    }

    public int getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(int is_buyed) {
        this.is_buyed = is_buyed;
    }

    public List<PhasesBean> getPhases() {
        return phases;
    }

    public void setPhases(List<PhasesBean> phases) {
        this.phases = phases;
    }

    /**
     * One phase within the season: id, title, new flag and its own periods list, each read and
     * written independently.
     */
    public static class PhasesBean {

        private String phase_id;
        /**
         * An int flag with no range check; 0 when never set.
         */
        private int is_new;
        private String phase_title;
        private List<PeriodsBean> periods;

        public String getPhase_id() {
            return phase_id == null ? "" : phase_id;
        }

        public void setPhase_id(String phase_id) {
            this.phase_id = phase_id;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public String getPhase_title() {
            return phase_title == null ? "" : phase_title;
        }

        public void setPhase_title(String phase_title) {
            this.phase_title = phase_title;
        }

        /**
         * Returns the stored list or null; changes made through the returned list alter this
         * phase.
         */
        public List<PeriodsBean> getPeriods() {
            return periods;
        }

        public void setPeriods(List<PeriodsBean> periods) {
            this.periods = periods;
        }


    }
}
