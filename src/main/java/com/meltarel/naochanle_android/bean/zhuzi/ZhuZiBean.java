/*
 * Holds one purchasable course or package entry as plain mutable fields: its own id, title,
 * description, images, price, lesson count and purchase flag, plus a parallel parent_* group that
 * describes the entry it belongs to. Every accessor reads or writes its field directly, except
 * getNum, which turns the stored lesson count into display text. Nothing in the class checks
 * values or keeps the parent fields consistent with the item's own.
 */
package com.meltarel.naochanle_android.bean.zhuzi;

public class ZhuZiBean {

    private String id;
    private String title;
    private String desc;
    /**
     * Two image fields share one declaration, and shop_img and list_img each have their own getter
     * and setter. Nothing here chooses between them.
     */
    private String shop_img,list_img;
    /**
     * Prices are kept as text, and this class never parses or formats them.
     */
    private String present_price;//当前套餐的折扣价格
    private int type;//当前课程的主子类
    private int num;//当前套餐的课程节数
    private int product_type;//商品类型 1.视频课  2.直播课
    private String goods_type;//商品总称 如“一节”、“一年”、几节
    private int is_buyed; //0 未购买  1已购买

    //是否属于子课程
    private int parent_product_type; //同上product_type
    /**
     * The parent_* fields mirror the item's own product_type, goods_type, present_price and
     * is_buyed, but for the parent entry named by parent_id. They are set one by one with no link
     * to the item's values, and stay 0 or null when never set.
     */
    private String parent_goods_type;//同上goods_type
    private String parent_present_price;
    private int parent_is_buyed;
    private  String parent_id;//本课程类型（如包年、子课程）所属的父id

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

    public String getList_img() {
        return list_img;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }

    public String getPresent_price() {
        return present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns display text, not the stored int: num 12 gives "共12节" and num 0 gives "共0节". The
     * setter takes an int while this getter returns a String, so the raw count cannot be read back
     * from outside the class.
     */
    public String getNum() {
        return num==0?"共0节":"共"+num+"节";
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public int getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(int is_buyed) {
        this.is_buyed = is_buyed;
    }

    public int getParent_product_type() {
        return parent_product_type;
    }

    public void setParent_product_type(int parent_product_type) {
        this.parent_product_type = parent_product_type;
    }

    public String getParent_goods_type() {
        return parent_goods_type;
    }

    public void setParent_goods_type(String parent_goods_type) {
        this.parent_goods_type = parent_goods_type;
    }

    public String getParent_present_price() {
        return parent_present_price;
    }

    public void setParent_present_price(String parent_present_price) {
        this.parent_present_price = parent_present_price;
    }

    public int getParent_is_buyed() {
        return parent_is_buyed;
    }

    public void setParent_is_buyed(int parent_is_buyed) {
        this.parent_is_buyed = parent_is_buyed;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }
}
