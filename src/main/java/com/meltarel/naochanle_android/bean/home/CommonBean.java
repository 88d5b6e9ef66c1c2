/*
 * Holds one home content card: ids, title, images, description, category, media and jump types,
 * plus a nested CatDataBean. It is built either all at once through the twelve-argument
 * constructor, or empty and then filled through setters. All string getters except getId, and
 * getCatData as well, fall back to empty values instead of null.
 */
package com.meltarel.naochanle_android.bean.home;

public class CommonBean {

    /**
    * id : 1
    * category_id : 1
    * title : 学习分享课
     * desc : 详细信息
    * cat_id : 27
     * media_type : 媒体类型 1图文 2视频 3语音',
    * category_id : 10
    * is_new : 1
    */

    private String id;
    private String category_id;
    private String title;
    private String banner_img;
    private String desc;
    private String shop_img;
    private int cat_id;
    private int is_new;
    private int media_type;//1图文 2视频 3语音
    private int type;
    private int jump_type;//跳转类型1网页 2专题类型 3跳转小程序
    private CatDataBean catData;

    /**
     * Parameter order differs from field order: cat_id comes right after banner_img, and
     * media_type comes before is_new. Neighbouring String or int parameters can be swapped without
     * a compile error, so match each argument against this list.
     */
    public CommonBean(String id, String category_id, String title, String banner_img, int cat_id, String desc, String shop_img, int media_type, int is_new, int type, int jump_type, CatDataBean catDataBean) {
        this.id = id;
        this.category_id = category_id;
        this.title = title;
        this.banner_img = banner_img;
        this.cat_id = cat_id;
        this.desc = desc;
        this.shop_img = shop_img;
        this.media_type = media_type;
        this.is_new = is_new;
        this.type = type;
        this.jump_type = jump_type;
        catData = catDataBean;
    }

    public CommonBean() {

    }

    public String getCategory_id() {
        return category_id==null?"":category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }


    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getDesc() {
        return desc==null?"":desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getId() {
        // The only string getter here without a null fallback, so it can return null.
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBanner_img() {
        return banner_img==null?"":banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public CatDataBean getCatData() {
        // While catData is null, each call builds a new CatDataBean that is not stored. Values set
        // on the returned object never reach this bean; use setCatData to keep one.
        return catData==null?new CatDataBean():catData;
    }

    public void setCatData(CatDataBean catData) {
        this.catData = catData;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShop_img() {
        return shop_img==null?"":shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }
}
