/*
 * Carries the full detail record of one book entry: ids, publishing and price texts, purchase, vip
 * and cart flags, share texts, teacher data, a concept map and three VoiceBean lists. It can be
 * filled through the long all-arguments constructor or through the empty constructor plus setters.
 * The all-arguments constructor leaves teacherData, conceptual and the three voice lists null.
 * Most getters turn a null into an empty value: "" for strings, a fresh ArrayList for the lists
 * and a new object for teacherData and conceptual. getTeacher_id, getCourse_activity_icon,
 * getCourse_activity_id and getShare_icon return the field as stored. Being Serializable, an
 * instance travels through Java serialization together with everything it references.
 */
package com.meltarel.naochanle_android.bean.bookshelf;

import com.meltarel.naochanle_android.bean.product.ConceptMapReqEntity;
import com.meltarel.naochanle_android.db.bean.VoiceBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: book detail entity
 */
public class BookDetailEntity implements Serializable {

    /**
     * Java serialization compares this value when reading. A stream written with a different value
     * fails with InvalidClassException, so changing it makes previously serialized instances
     * unreadable. Keeping it fixed lets added fields deserialize to their defaults.
     */
    static final long serialVersionUID = 2706506231746176463L;

    /**
     * Null until set. getBook_id maps null to "", so an empty id and a missing id look the same to
     * callers.
     */
    private String book_id;
    /**
     * 书名
     */
    private String name;
    /**
     * 作者
     */
    private String auther;
    /**
     * 译者
     */
    private String translator;
    /**
     * 出版社
     */
    private String publishing;
    /**
     * 出版时间
     */
    private int publication_time;
    private String book_img;
    private String shop_img;
    private String goods_type;
    /**
     * The String goods_type and the int product_type are stored separately, and nothing in this
     * class keeps the two consistent.
     */
    private int product_type;
    private String banner_img;
    /**
     * 目录
     */
    private String catalog;
    /**
     * 内容介绍
     */
    private String introduce;
    /**
     * Unlike most String fields, this one is returned as stored by its getter, so callers must
     * expect null.
     */
    private String teacher_id;
    /**
     * 原价
     */
    private String selling_price;
    /**
     * 现价
     */
    private String present_price;
    /**
     * Not a parameter of the all-arguments constructor; only setTeacherData fills it.
     */
    private TeacherDataBean teacherData;
    /**
     * 是否购买
     */
    private int is_buyed;
    /**
     * 是否免费
     */
    private int is_free;
    /**
     * 是否展示vip标签
     */
    private int is_vip;
    /**
     * 分享链接
     */
    private String share_url;
    /**
     * 分享标题
     */
    private String share_title;
    /**
     * 分享介绍
     */
    private String share_desc;
    /**
     * 分享图标url
     */
    private String share_icon;
    /**
     * 是否显示推广活动的列表上图标
     */
    private int is_course_activity;
    /**
     * 推广活动的列表上图标
     */
    private String course_activity_icon;
    /**
     * 推广活动的id
     */
    private String course_activity_id;
    /**
     * 教导员
     */
    private String teachername;

    /**
     * 老师名字
     */
    private String teacher_name;
    /**
     * 阶段标题
     */
    private String stage_title;

    /**
     * 是否预上线
     */
    private int pre_online;
    /**
     * 列表名称
     */
    private String list_name;
    /**
     * 语音列表
     */
    private List<VoiceBean> vlist;
    /**
     * Like vlist, tlist and nlist can only be filled by their setters, since no constructor takes
     * them.
     */
    private List<VoiceBean> tlist;
    private List<VoiceBean> nlist;

    /**
     * 是否是新书
     */
    private int is_new;
    /**
     * 概念图
     */
    private ConceptMapReqEntity conceptual;
    /**
     * 是否在购物车
     */
    private int is_add_cart;
    /**
     * 购物车数量
     */
    private int cart_num;
    /**
     * The String field free is kept apart from the int is_free, and nothing here keeps the two in
     * step.
     */
    private String identity;
    private String free;
    private String top_banner;


    /**
     * Assigns each argument to the field of the same name. Many neighbouring parameters share a
     * type, such as teachername and teacher_name, or selling_price and present_price, so swapped
     * arguments compile without error. teacherData, conceptual, vlist, tlist and nlist stay null.
     */
    public BookDetailEntity(String book_id, String name, String auther, String translator, String publishing, int publication_time, String book_img, String shop_img, String goods_type, int product_type, String banner_img, String catalog, String introduce, String teacher_id, String selling_price, String present_price, int is_buyed, int is_free, int is_vip, String share_url, String share_title, String share_desc, String share_icon, int is_course_activity, String course_activity_icon, String course_activity_id, String teachername, String teacher_name, String stage_title, int pre_online, String list_name, int is_new, int is_add_cart, int cart_num, String identity, String free, String top_banner) {
        this.book_id = book_id;
        this.name = name;
        this.auther = auther;
        this.translator = translator;
        this.publishing = publishing;
        this.publication_time = publication_time;
        this.book_img = book_img;
        this.shop_img = shop_img;
        this.goods_type = goods_type;
        this.product_type = product_type;
        this.banner_img = banner_img;
        this.catalog = catalog;
        this.introduce = introduce;
        this.teacher_id = teacher_id;
        this.selling_price = selling_price;
        this.present_price = present_price;
        this.is_buyed = is_buyed;
        this.is_free = is_free;
        this.is_vip = is_vip;
        this.share_url = share_url;
        this.share_title = share_title;
        this.share_desc = share_desc;
        this.share_icon = share_icon;
        this.is_course_activity = is_course_activity;
        this.course_activity_icon = course_activity_icon;
        this.course_activity_id = course_activity_id;
        this.teachername = teachername;
        this.teacher_name = teacher_name;
        this.stage_title = stage_title;
        this.pre_online = pre_online;
        this.list_name = list_name;
        this.is_new = is_new;
        this.is_add_cart = is_add_cart;
        this.cart_num = cart_num;
        this.identity = identity;
        this.free = free;
        this.top_banner = top_banner;
    }

    /**
     * Leaves every reference null and every int 0. Reads still work because most getters
     * substitute an empty value for null.
     */
    public BookDetailEntity() {
    }

    public String getShare_url() {
        // Mapping null to "" lets callers use string methods without a check. The same pattern
        // repeats in most String getters below.
        return share_url == null ? "" : share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_title() {
        return share_title == null ? "" : share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc == null ? "" : share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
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

    public String getBanner_img() {
        return banner_img == null ? "" : banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public String getCatalog() {
        return catalog == null ? "" : catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public String getBook_id() {
        return book_id == null ? "" : book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuther() {
        return auther == null ? "" : auther;
    }

    public void setAuther(String auther) {
        this.auther = auther;
    }

    public String getTranslator() {
        return translator == null ? "" : translator;
    }

    public void setTranslator(String translator) {
        this.translator = translator;
    }

    public String getPublishing() {
        return publishing == null ? "" : publishing;
    }

    public void setPublishing(String publishing) {
        this.publishing = publishing;
    }

    public int getPublication_time() {
        return publication_time;
    }

    public void setPublication_time(int publication_time) {
        this.publication_time = publication_time;
    }

    public String getBook_img() {
        return book_img == null ? "" : book_img;
    }

    public void setBook_img(String book_img) {
        this.book_img = book_img;
    }

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getTeacher_id() {
        // Returns the raw field, so this may be null, unlike getTeacher_id's neighbours.
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getSelling_price() {
        // Prices are text, and an unset price reads as "", so any numeric parsing of this value
        // must handle the empty string.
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

    public TeacherDataBean getTeacherData() {
        // When the field is null, this returns a new TeacherDataBean on every call without storing
        // it, so changes made to that object are lost. Use setTeacherData to attach one.
        return teacherData == null ? new TeacherDataBean() : teacherData;
    }

    public void setTeacherData(TeacherDataBean teacherData) {
        this.teacherData = teacherData;
    }

    public int getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(int is_buyed) {
        this.is_buyed = is_buyed;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_course_activity() {
        return is_course_activity;
    }

    public void setIs_course_activity(int is_course_activity) {
        this.is_course_activity = is_course_activity;
    }

    public String getCourse_activity_icon() {
        // Returned as stored and may be null; the same holds for getCourse_activity_id.
        return course_activity_icon;
    }

    public void setCourse_activity_icon(String course_activity_icon) {
        this.course_activity_icon = course_activity_icon;
    }

    public String getCourse_activity_id() {
        return course_activity_id;
    }

    public void setCourse_activity_id(String course_activity_id) {
        this.course_activity_id = course_activity_id;
    }

    public String getTeachername() {
        return teachername == null ? "" : teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getTeacher_name() {
        return teacher_name == null ? "" : teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getStage_title() {
        return stage_title == null ? "" : stage_title;
    }

    public void setStage_title(String stage_title) {
        this.stage_title = stage_title;
    }

    public int getPre_online() {
        return pre_online;
    }

    public void setPre_online(int pre_online) {
        this.pre_online = pre_online;
    }

    public String getList_name() {
        return list_name == null ? "" : list_name;
    }

    public void setList_name(String list_name) {
        this.list_name = list_name;
    }

    public List<VoiceBean> getVlist() {
        // When vlist is null, this returns a fresh empty ArrayList that is not stored back, so
        // items added to it do not reach the entity. getTlist and getNlist behave the same way.
        return vlist == null ? new ArrayList<>() : vlist;
    }

    public void setVlist(List<VoiceBean> vlist) {
        this.vlist = vlist;
    }

    public List<VoiceBean> getTlist() {
        return tlist == null ? new ArrayList<>() : tlist;
    }

    public void setTlist(List<VoiceBean> tlist) {
        this.tlist = tlist;
    }

    public List<VoiceBean> getNlist() {
        return nlist == null ? new ArrayList<>() : nlist;
    }

    public void setNlist(List<VoiceBean> nlist) {
        this.nlist = nlist;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public ConceptMapReqEntity getConceptual() {
        // Like getTeacherData, a null field yields a new ConceptMapReqEntity on each call that is
        // never kept.
        return conceptual == null ? new ConceptMapReqEntity() : conceptual;
    }

    public void setConceptual(ConceptMapReqEntity conceptual) {
        this.conceptual = conceptual;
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

    public String getIdentity() {
        return identity == null ? "" : identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getFree() {
        return free == null ? "" : free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getTop_banner() {
        return top_banner == null ? "" : top_banner;
    }

    public void setTop_banner(String top_banner) {
        this.top_banner = top_banner;
    }

    public String getShare_icon() {
        // Returns the raw field, so it may be null, while the other share getters return "".
        return share_icon;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }
}
