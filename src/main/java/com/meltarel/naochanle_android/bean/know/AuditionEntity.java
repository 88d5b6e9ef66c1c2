/*
 * Describes a purchasable item with identifiers, a title, two prices kept as strings, a purchase
 * flag, a share id, a product type and two lists of MediaDataBean. Most String getters and both
 * list getters substitute an empty value for null, so callers can read them without null checks.
 * share_id and the int fields are returned exactly as stored.
 */
package com.meltarel.naochanle_android.bean.know;

import java.util.ArrayList;
import java.util.List;

public class AuditionEntity {

    private String goods_type;
    private String source_id;
    private String title;
    private String selling_price;
    private String present_price;
    private int is_buyed;
    private String share_id;

    private int product_type;
    private List<MediaDataBean> mediaData;


    private List<MediaDataBean> ebookData;

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public String getGoods_type() {
        return goods_type == null ? "" : goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getSource_id() {
        return source_id == null ? "" : source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSelling_price() {
        return selling_price == null ? "" : selling_price;
    }

    public void setSelling_price(String selling_price) {
        this.selling_price = selling_price;
    }

    public String getPresent_price() {
        return present_price == null ? "" : present_price;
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

    public List<MediaDataBean> getMediaData() {
        // A null list yields a new empty ArrayList on every call, and that list isn't stored in
        // the field, so items added to it are lost; use setMediaData to attach a list.
        return mediaData == null ? new ArrayList<>() : mediaData;
    }

    public void setMediaData(List<MediaDataBean> mediaData) {
        this.mediaData = mediaData;
    }

    public List<MediaDataBean> getEbookData() {
        // Same rule as getMediaData: null gives a fresh empty list that isn't kept.
        return ebookData == null ? new ArrayList<>() : ebookData;
    }

    public void setEbookData(List<MediaDataBean> ebookData) {
        this.ebookData = ebookData;
    }

    public String getShare_id() {
        // Unlike the other String getters, this returns null when share_id was never set.
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }
}
