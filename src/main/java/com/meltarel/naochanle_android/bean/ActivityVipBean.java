/*
 * Holds a membership-card popup payload: an int status, start and end times kept as raw strings,
 * and a list of offered items, each a nested ListsBean. Values are only stored and returned.
 * Nothing here parses the times or checks that the window is valid, so callers must do that.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 会员卡活动弹窗
 */
public class ActivityVipBean {

    /**
     * Defaults to 0 when never set; the meaning of each code is decided by the reader, not here.
     */
    private int status;
    /**
     * Kept as text, so comparing it with the current time needs parsing elsewhere, in whatever
     * format the source supplied.
     */
    private String start_time;
    private String end_time;
    /**
     * Null until set; getLists hands back this same list object, so changes made through it show
     * up in the bean.
     */
    private List<ListsBean> lists;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * One offered card in the popup; every field is independent, and product_type is the only int,
     * defaulting to 0.
     */
    public static class ListsBean {

        private String id;
        private int product_type;
        private String name;
        private String desc;
        /**
         * The price is a String, so sums or comparisons need parsing first; it is null when
         * absent.
         */
        private String present_price;
        private String sentence_desc;
        private String logo;
        private String img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getProduct_type() {
            return product_type;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPresent_price() {
            return present_price;
        }

        public void setPresent_price(String present_price) {
            this.present_price = present_price;
        }

        public String getSentence_desc() {
            return sentence_desc;
        }

        public void setSentence_desc(String sentence_desc) {
            this.sentence_desc = sentence_desc;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
