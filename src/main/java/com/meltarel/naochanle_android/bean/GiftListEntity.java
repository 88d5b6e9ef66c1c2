/*
 * Serializable holder for one list entry: ids and text as strings, counts as ints, money as a
 * float, and a records value of type java.sql.Array. Only getSource_id turns null into an empty
 * string; the other getters return fields as stored.
 */
package com.meltarel.naochanle_android.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.sql.Array;

public class GiftListEntity implements Serializable {

    private String source_id;
    private String user_id;
    private String card_id;
    private String title;
    private String desc;
    /**
     * buy_number, send_number, remain_number and receive_number are set independently, and nothing
     * here keeps them consistent with one another.
     */
    private int buy_number;
    private int send_number;
    private int remain_number;
    private int receive_number;
    private String cover_img;
    /**
     * money is a float, so decimal amounts such as 0.1 are held only approximately; round or
     * format the value before displaying or comparing it.
     */
    private float money;
    /**
     * The transient modifier makes Java serialization skip this field, and deserialize = false
     * stops fastjson from filling it while parsing, so it only ever holds what setRecords puts in.
     */
    @JSONField(deserialize = false)
    private transient Array records;

    public String getSource_id() {
        return source_id==null?"":source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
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

    public int getBuy_number() {
        return buy_number;
    }

    public void setBuy_number(int buy_number) {
        this.buy_number = buy_number;
    }

    public int getSend_number() {
        return send_number;
    }

    public void setSend_number(int send_number) {
        this.send_number = send_number;
    }

    public int getRemain_number() {
        return remain_number;
    }

    public void setRemain_number(int remain_number) {
        this.remain_number = remain_number;
    }

    public int getReceive_number() {
        return receive_number;
    }

    public void setReceive_number(int receive_number) {
        this.receive_number = receive_number;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public Array getRecords() {
        return records;
    }

    public void setRecords(Array records) {
        this.records = records;
    }


}
