/*
 * Describes one list of books: list ids and title, a count, price and product fields, badge flags,
 * and the BookDetailEntity items themselves. String getters replace null with "", int getters read
 * 0 when unset, and getList returns the stored list as is, possibly null. Being Serializable, a
 * list is serialized together with its BookDetailEntity items.
 */
package com.meltarel.naochanle_android.bean.bookshelf;

import java.io.Serializable;
import java.util.List;

/**
 * Description: book list bean
 */
public class BookDetailListBean implements Serializable {

    /**
     * Java serialization checks this value on read, so changing it makes previously serialized
     * lists fail with InvalidClassException.
     */
    static final long serialVersionUID = -3229038556543805988L;

    /**
     * 图书列表id
     */
    private String id;
    /**
     * 列表id
     */
    private String list_id;
    /**
     * 列表名称
     */
    private String list_name;
    /**
     * 列表标题
     */
    private String title;
    /**
     * Stored on its own; nothing here derives it from the size of list, so the two can differ.
     */
    private int num;
    private int pre_online;
    /**
     * 列表简介
     */
    private String desc;
    private String present_price;
    /**
     * Kept as text like present_price; an unset value reads as "", so parsing callers must handle
     * the empty string.
     */
    private String manual_price;
    private String goods_type;
    private int product_type;
    private String physical_book_type_id;
    private String shop_img;
    /**
     * 是否购买
     */
    private int is_buyed;
    /**
     * 是否显示vip标签
     */
    private int is_vip;
    /**
     * 是否显示new标签
     */
    private int is_new;
    /**
     * 书籍列表
     */
    private List<BookDetailEntity> list;

    /**
     * The parameter order differs from the field order: list_id, physical_book_type_id, list_name,
     * desc, num, pre_online and list come before id and title. Callers must follow this order,
     * since many adjacent String parameters would swap silently.
     */
    public BookDetailListBean(String list_id, String physical_book_type_id, String list_name, String desc, int num, int pre_online, List<BookDetailEntity> list, String id, String title, String present_price, String manual_price, String goods_type, int product_type, String shop_img, int is_buyed, int is_vip, int is_new) {
        this.list_id = list_id;
        this.physical_book_type_id = physical_book_type_id;
        this.list_name = list_name;
        this.desc = desc;
        this.num = num;
        this.pre_online = pre_online;
        this.list = list;
        this.id = id;
        this.title = title;
        this.present_price = present_price;
        this.manual_price = manual_price;
        this.goods_type = goods_type;
        this.product_type = product_type;
        this.shop_img = shop_img;
        this.is_buyed = is_buyed;
        this.is_vip = is_vip;
        this.is_new = is_new;
    }

    /**
     * Leaves every field at its default: null references and 0 ints, with String getters turning
     * the nulls into "".
     */
    public BookDetailListBean() {
    }

    public String getList_id() {
        return list_id == null ? "" : list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public String getPhysical_book_type_id() {
        return physical_book_type_id == null ? "" : physical_book_type_id;
    }

    public void setPhysical_book_type_id(String physical_book_type_id) {
        this.physical_book_type_id = physical_book_type_id;
    }

    public String getList_name() {
        return list_name == null ? "" : list_name;
    }

    public void setList_name(String list_name) {
        this.list_name = list_name;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPre_online() {
        return pre_online;
    }

    public void setPre_online(int pre_online) {
        this.pre_online = pre_online;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPresent_price() {
        return present_price == null ? "" : present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    public String getManual_price() {
        return manual_price == null ? "" : manual_price;
    }

    public void setManual_price(String manual_price) {
        this.manual_price = manual_price;
    }

    public String getGoods_type() {
        return goods_type == null ? "" : goods_type;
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

    public String getShop_img() {
        return shop_img == null ? "" : shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public int getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(int is_buyed) {
        this.is_buyed = is_buyed;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public List<BookDetailEntity> getList() {
        // Returns the stored list, which may be null, unlike the list getters of BookDetailEntity
        // that substitute an empty list.
        return list;
    }

    public void setList(List<BookDetailEntity> list) {
        this.list = list;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

}
