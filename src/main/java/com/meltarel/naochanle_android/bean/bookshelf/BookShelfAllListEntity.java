/*
 * Holds one shelf product together with its books grouped into named lists. The outer fields
 * describe the product and its purchase and cart state, and each ListBean pairs a list_name with
 * its BookDetailEntity entries. There is no logic, so a caller walks list, then each ListBean's
 * books, checking both for null, since unset lists are null rather than empty.
 */
package com.meltarel.naochanle_android.bean.bookshelf;

import java.util.List;

/**
 * 书架全部
 */
public class BookShelfAllListEntity {

    private String id;
    private String title;
    private String desc;
    private String shop_img;
    private String goods_type;
    private int product_type;
    /**
     * present_price is a string, so any price arithmetic must parse it first and handle text that
     * is not a number.
     */
    private String present_price;
    /**
     * is_buyed, is_add_cart and cart_num are primitive ints, so values that were never set read as
     * 0 rather than null.
     */
    private int is_buyed;
    private int is_add_cart;
    private int cart_num;
    private List<ListBean> list;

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

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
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

    public int getIs_add_cart() {
        return is_add_cart;
    }

    public void setIs_add_cart(int is_add_cart) {
        this.is_add_cart = is_add_cart;
    }

    public int getCart_num() {
        return cart_num;
    }

    public void setCart_num(int cart_num) {
        this.cart_num = cart_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Named group of books; nothing here checks for duplicates, so the same BookDetailEntity may
     * appear in more than one group.
     */
    public static class ListBean {

        private String list_name;
        private List<BookDetailEntity> books;

        public String getList_name() {
            return list_name;
        }

        public void setList_name(String list_name) {
            this.list_name = list_name;
        }

        public List<BookDetailEntity> getBooks() {
            return books;
        }

        public void setBooks(List<BookDetailEntity> books) {
            this.books = books;
        }
    }
}
