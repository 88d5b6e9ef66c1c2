/*
 * Bundles five strings, among them card_name, nickname and name, with three int fields, each read
 * and written through a plain getter and setter that checks nothing.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 会员卡赠送分享内容
 */
public class GiftShareContentEntity {

    private String card_name;
    private String nickname;
    /**
     * Kept apart from nickname; setting one leaves the other untouched.
     */
    private String name;
    private String avatar;
    private String content;
    /**
     * The three int fields default to 0 when never set, which cannot be told apart from a real 0;
     * buy_number and remain_number are independent, as nothing here derives one from the other or
     * keeps remain_number within buy_number.
     */
    private int is_teacher;
    private int buy_number;
    private int remain_number;

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_teacher() {
        return is_teacher;
    }

    public void setIs_teacher(int is_teacher) {
        this.is_teacher = is_teacher;
    }

    public int getBuy_number() {
        return buy_number;
    }

    public void setBuy_number(int buy_number) {
        this.buy_number = buy_number;
    }

    public int getRemain_number() {
        return remain_number;
    }

    public void setRemain_number(int remain_number) {
        this.remain_number = remain_number;
    }
}
