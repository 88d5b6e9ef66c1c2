/*
 * Holds one integral-mall product as mutable fields behind paired getters and setters, including a
 * list of BannersBean entries, and supports Java serialization. No method computes or checks
 * anything. Each getter returns what its setter stored, or null or 0 by default. Serializing an
 * instance also serializes its banners, which works because BannersBean is itself Serializable,
 * provided the assigned list instance is serializable too.
 */
package com.meltarel.naochanle_android.bean.pointsmall;

import com.meltarel.naochanle_android.bean.weekcourse.BannersBean;
import java.io.Serializable;
import java.util.List;

/**
 * 积分商城商品
 */
public class ProductEntity implements Serializable {
    /**
     * A fixed version number lets earlier serialized data still be read after compatible changes.
     * Altering it breaks deserialization of that data.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String product_id;
    private String integral_id;
    private String title;
    private String content;
    private String cover_img;
    private String banner_img;
    /**
     * price, num, buy_type and user_integral are ints and compare directly. integral_num and
     * wallet_money are Strings and need parsing before any arithmetic with them.
     */
    private int price;
    private int num;
    private int buy_type;
    private int user_integral;
    private String wallet_money;
    private String integral_num;
    private String spending_time;
    /**
     * The setter keeps the passed list reference rather than a copy, so edits made by the caller
     * are seen through getBanners.
     */
    private List<BannersBean> banners;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getIntegral_id() {
        return integral_id;
    }

    public void setIntegral_id(String integral_id) {
        this.integral_id = integral_id;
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

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(int buy_type) {
        this.buy_type = buy_type;
    }

    public int getUser_integral() {
        return user_integral;
    }

    public void setUser_integral(int user_integral) {
        this.user_integral = user_integral;
    }

    public String getWallet_money() {
        return wallet_money;
    }

    public void setWallet_money(String wallet_money) {
        this.wallet_money = wallet_money;
    }

    public String getIntegral_num() {
        return integral_num;
    }

    public void setIntegral_num(String integral_num) {
        this.integral_num = integral_num;
    }

    public String getSpending_time() {
        return spending_time;
    }

    public void setSpending_time(String spending_time) {
        this.spending_time = spending_time;
    }

    public List<BannersBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }
}
