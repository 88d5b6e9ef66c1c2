/*
 * Groups a page's tab list, banner list and content list with an int more value. Each element type
 * is a plain holder that exposes its fields through setters and getters without defaulting, so
 * unset lists come back null and unset numbers as 0. ListEntity pairs a content_type with a
 * Card_dataEntity card. Every nested class here is an inner (non-static) class, so each instance
 * is tied to an enclosing instance.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

public class ShangxinBean {

    private List<TabEntity> tab;
    /**
     * A primitive int, so a missing value reads as 0; nothing in this class gives the value any
     * further meaning.
     */
    private int more;
    private List<BannerEntity> banner;
    /**
     * getList returns this reference as it is, and it stays null until setList is called.
     */
    private List<ListEntity> list;

    public void setTab(List<TabEntity> tab) {
        this.tab = tab;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public void setBanner(List<BannerEntity> banner) {
        this.banner = banner;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public List<TabEntity> getTab() {
        return tab;
    }

    public int getMore() {
        return more;
    }

    public List<BannerEntity> getBanner() {
        return banner;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing ShangxinBean
     * (outer.new ListEntity()), and each instance keeps a reference to that outer object.
     */
    public class ListEntity {

        private int content_type;
        private Card_dataEntity card_data;

        public void setContent_type(int content_type) {
            this.content_type = content_type;
        }

        public void setCard_data(Card_dataEntity card_data) {
            this.card_data = card_data;
        }

        public int getContent_type() {
            return content_type;
        }

        public Card_dataEntity getCard_data() {
            return card_data;
        }

        /**
         * Also an inner class, nested two levels deep, so building one needs a ListEntity
         * instance, which in turn needs a ShangxinBean.
         */
        public class Card_dataEntity {

            private String title;
            private String description;
            /**
             * Prices are ints here, unlike CardDataDTO's string price, and no formatting is
             * applied when they are read.
             */
            private int present_price;
            private int jump_type;
            private int theme_id;
            /**
             * is_new is a plain int, and nothing here limits it to 0 or 1.
             */
            private int is_new;
            /**
             * jump_id is a string while jump_type is an int, and no pairing between the two is
             * enforced.
             */
            private String jump_id;
            private String cover_img;
            private int selling_price;
            /**
             * update_status is free text, and no set of allowed values is checked.
             */
            private String update_status;

            public void setSelling_price(int selling_price) {
                this.selling_price = selling_price;
            }

            public void setUpdate_status(String update_status) {
                this.update_status = update_status;
            }

            public void setJump_id(String jump_id) {
                this.jump_id = jump_id;
            }

            public void setPresent_price(int present_price) {
                this.present_price = present_price;
            }

            public void setIs_new(int is_new) {
                this.is_new = is_new;
            }

            public void setTheme_id(int theme_id) {
                this.theme_id = theme_id;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setJump_type(int jump_type) {
                this.jump_type = jump_type;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public int getSelling_price() {
                return selling_price;
            }

            public String getUpdate_status() {
                return update_status;
            }

            public String getJump_id() {
                return jump_id;
            }

            public int getPresent_price() {
                return present_price;
            }

            public int getIs_new() {
                return is_new;
            }

            public int getTheme_id() {
                return theme_id;
            }

            public String getDescription() {
                return description;
            }

            public String getTitle() {
                return title;
            }

            public int getJump_type() {
                return jump_type;
            }

            public String getCover_img() {
                return cover_img;
            }
        }
    }

    /**
     * An inner class like ListEntity, so it also needs an enclosing ShangxinBean to be
     * constructed.
     */
    public class BannerEntity {

        private String jump_id;
        private String jump_url;
        private String banner_img;
        private String media_id;
        /**
         * id is an int while jump_id and media_id are strings.
         */
        private int id;
        /**
         * The colour is kept as a raw string and is never parsed here.
         */
        private String color_value;
        private int jump_type;

        public void setJump_id(String jump_id) {
            this.jump_id = jump_id;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public void setBanner_img(String banner_img) {
            this.banner_img = banner_img;
        }

        public void setMedia_id(String media_id) {
            this.media_id = media_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setColor_value(String color_value) {
            this.color_value = color_value;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public String getJump_id() {
            return jump_id;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getBanner_img() {
            return banner_img;
        }

        public String getMedia_id() {
            return media_id;
        }

        public int getId() {
            return id;
        }

        public String getColor_value() {
            return color_value;
        }

        public int getJump_type() {
            return jump_type;
        }
    }

    /**
     * Inner class holding a tab's page_sign and title, both null until set.
     */
    public class TabEntity {

        private String page_sign;
        private String title;

        public void setPage_sign(String page_sign) {
            this.page_sign = page_sign;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPage_sign() {
            return page_sign;
        }

        public String getTitle() {
            return title;
        }
    }
}
