package com.meltarel.naochanle_android.bean.bookshelf;

/**
 * Description: 下单请求bean
 */
public class PlaceOrderRequestBean {
    /**
     * 优惠码
     */
    public String code;
    /**
     * 联系人
     */
    public String contacts;
    /**
     * 联系电话
     */
    public String phone;
    /**
     * 下单对象id
     */
    public String shelf_id;
    /**
     * 下单类型
     */
    public String type;
}
