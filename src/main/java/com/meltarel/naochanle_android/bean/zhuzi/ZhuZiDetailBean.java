/*
 * Holds one detail record: content and image strings, price and purchase fields, a countdown,
 * share text, chat room info and a list of nested TopicDataBean entries. TopicDataBean is a static
 * nested class, so entries can be built without an outer instance. Each entry holds one topic's
 * text, counts and a zanlist of TopicListResEntity.ListBean.ZanListBean elements reused from that
 * other bean. All fields are mutable through paired getters and setters, with no validation or
 * derived values.
 */
package com.meltarel.naochanle_android.bean.zhuzi;

import com.meltarel.naochanle_android.bean.TopicListResEntity;
import java.util.List;

/**
 * 朱子详情
 */
public class ZhuZiDetailBean {

    private String id;
    private String title;
    private String desc;
    private String content;
    private String shop_img;
    private String banner_img;
    /**
     * goods_type is a String while product_type is an int. They are stored separately and not
     * checked against each other.
     */
    private String goods_type;
    private int product_type;
    /**
     * The price is text, so any arithmetic on it must parse it and handle failure.
     */
    private String present_price;
    /**
     * is_buyed and is_preview are ints that read 0 until set. This class stores any value and does
     * not interpret them.
     */
    private int is_buyed;
    private int is_preview;
    /**
     * countdown is a boxed Long, so it is null until set. Assigning getCountdown() to a primitive
     * long without a null check throws a NullPointerException.
     */
    private Long countdown;
    /**
     * The three share fields are set independently, so any of them can be null while the others
     * are filled.
     */
    private String share_url;
    private String share_title;
    private String share_desc;
    private String chat_room_id;
    private String chat_room_img;
    private String chat_room_title;
    /**
     * chat_room_num is a String, so numeric use requires parsing and handling text that is not a
     * number.
     */
    private String chat_room_num;
    private List<TopicDataBean> topicData;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public String getPresent_price() {
        return present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    public int getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(int is_buyed) {
        this.is_buyed = is_buyed;
    }

    public int getIs_preview() {
        return is_preview;
    }

    public void setIs_preview(int is_preview) {
        this.is_preview = is_preview;
    }

    public Long getCountdown() {
        return countdown;
    }

    public void setCountdown(Long countdown) {
        this.countdown = countdown;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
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

    public String getChat_room_id() {
        return chat_room_id;
    }

    public void setChat_room_id(String chat_room_id) {
        this.chat_room_id = chat_room_id;
    }

    public String getChat_room_img() {
        return chat_room_img;
    }

    public void setChat_room_img(String chat_room_img) {
        this.chat_room_img = chat_room_img;
    }

    public String getChat_room_title() {
        return chat_room_title;
    }

    public void setChat_room_title(String chat_room_title) {
        this.chat_room_title = chat_room_title;
    }

    public String getChat_room_num() {
        return chat_room_num;
    }

    public void setChat_room_num(String chat_room_num) {
        this.chat_room_num = chat_room_num;
    }

    public List<TopicDataBean> getTopicData() {
        return topicData;
    }

    /**
     * Stores the caller's list reference, so entries added to that list later appear through
     * getTopicData.
     */
    public void setTopicData(List<TopicDataBean> topicData) {
        this.topicData = topicData;
    }

    /**
     * Being static, it needs no enclosing ZhuZiDetailBean instance to construct. Its chat_room_img
     * and chat_room_title fields are separate from the outer class's fields of the same names and
     * are not synchronized with them.
     */
    public static class TopicDataBean {

        private String topic_id;
        private String title;
        private String content;
        private String create_time;
        private String chat_room_img;
        private String chat_room_title;
        /**
         * like_num and comment_num are Strings, so changing a count means parsing it, doing the
         * arithmetic and formatting it back.
         */
        private String like_num;
        private String comment_num;
        /**
         * The element type is the nested ZanListBean from TopicListResEntity, so changes to that
         * class change what this list holds.
         */
        private List<TopicListResEntity.ListBean.ZanListBean> zanlist;

        public String getTopic_id() {
            return topic_id;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getChat_room_img() {
            return chat_room_img;
        }

        public void setChat_room_img(String chat_room_img) {
            this.chat_room_img = chat_room_img;
        }

        public String getChat_room_title() {
            return chat_room_title;
        }

        public void setChat_room_title(String chat_room_title) {
            this.chat_room_title = chat_room_title;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
        }

        public List<TopicListResEntity.ListBean.ZanListBean> getZanlist() {
            return zanlist;
        }

        /**
         * Keeps the caller's list reference, so the caller and this topic share one list.
         */
        public void setZanlist(List<TopicListResEntity.ListBean.ZanListBean> zanlist) {
            this.zanlist = zanlist;
        }
    }
}
