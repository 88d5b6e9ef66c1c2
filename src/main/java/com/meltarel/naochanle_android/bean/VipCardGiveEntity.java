/*
 * Describes one offer item: identifying and display strings, a price, and a list of GiftNumBean
 * rows that each pair a title with a count. Fields are plain properties with no logic, and an
 * unset gift_num list is null.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 会员卡赠送
 */
public class VipCardGiveEntity {

    private String id;
    private String goods_type;
    private String name;
    private String title;
    private String desc;
    private String img;
    private String buy_desc;
    /**
     * Kept as a binary float, so decimal prices are approximate: 19.9f is stored as about
     * 19.8999996, and formatting to two places is needed to show 19.90.
     */
    private float price;
    private List<GiftNumBean> gift_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getBuy_desc() {
        return buy_desc;
    }

    public void setBuy_desc(String buy_desc) {
        this.buy_desc = buy_desc;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public List<GiftNumBean> getGift_num() {
        return gift_num;
    }

    public void setGift_num(List<GiftNumBean> gift_num) {
        this.gift_num = gift_num;
    }

    public static class GiftNumBean {

        private String title;
        /**
         * number is a primitive int, so a row whose count was never set reads as 0 rather than
         * null.
         */
        private int number;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
