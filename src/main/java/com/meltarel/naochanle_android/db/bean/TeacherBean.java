/*
 * Holds one teacher record as a mutable serializable bean, together with the media, article,
 * price, share, course-activity and cart fields attached to it. Data enters either through the
 * 53-argument constructor or through the no-arg constructor followed by setters. It leaves through
 * getters that mostly return fields unchanged. Three getters differ: getSelf_price formats the
 * stored value through StringUtil, while getFree and getPrice replace null with an empty string.
 * Flag-like values are kept as plain int or String with no range checks, so whatever a caller
 * stores is what it reads back.
 */
package com.meltarel.naochanle_android.db.bean;

import com.bralarix.framework.library.common.utils.StringUtil;

import java.io.Serializable;

public class TeacherBean implements Serializable {
    /**
     * Changing this value makes Java serialization reject TeacherBean instances written earlier,
     * with InvalidClassException; being package-private instead of private does not stop
     * serialization from using it.
     */
    static final long serialVersionUID = 46L;
    /**
     * Every identifier and text field is a String with no parsing or validation, and it reads back
     * null until set.
     */
    private String teacher_id;
    private String teacher_name;
    private String identity;
    private String teacher_mobile;
    private String teacher_email;
    private String teacher_avatar;
    private String teacher_bg_img;
    private String teacher_status;
    private String teacher_des;
    private String self_sign;
    private String self_audio;
    private String self_audio_min;
    private String sort;
    /**
     * is_hot is kept as a String while is_new below is an int, so checking these two flags needs
     * string equality for one and a numeric compare for the other.
     */
    private String is_hot;
    private String label;
    private String category;
    private String type;
    private String create_time;
    private String pingyin;
    /**
     * This is the only boolean field; it defaults to false, and its accessors are getIsShowDivider
     * and setIsShowDivider rather than the isX pattern.
     */
    private boolean isShowDivider;
    private int is_new;//新注册的老师显示ｎｅｗ
    //是否展示，1为是展示，0为否
    private int is_show;
    private String article_desc;
    /**
     * media_type and product_type are ints, while goods_type below is a String, so type checks
     * differ by field.
     */
    private int media_type;
    private String media_title;
    private String title;
    private String media_content;
    private String media_duration;
    private String media_cover;
    private String media;
    private String media_id;
    private String origin;
    private String media_desc;
    private String content;
    /**
     * Held exactly as set; formatting happens only on read in getSelf_price, so the field and its
     * getter can give different text.
     */
    private String self_price;
    //文章价格
    private  String price;
    /**
     * A plain int flag with no range check; it is 0 when the bean is built by the no-arg
     * constructor.
     */
    private int is_buyed;
    private String goods_type;
    //0表示音频，１标识 图文
    private int product_type;
    private String share_url;
    private String share_title;
    private String share_desc;
    /**
     * is_course_activity travels with course_activity_icon and course_activity_id, but nothing
     * here ties them together; setting one leaves the others as they were.
     */
    private int is_course_activity;
    private String course_activity_icon;
    private String course_activity_id;
    //是否可加入购物车（音频）
    private int is_add_cart;
    //0标识没有小圆点，１标识有，需要我们自己显示小圆点，与购物车无关；
    private int cart_num;
    //    是否有最新的老师音频，显示ｎｅｗ；ｐｒｈｏｄｕｃｔｔｙｐｅ＝＝＝０显示自己的；
    private int self_is_new;
    //    是否有最新的老师文章，显示ｎｅｗ；
    private int article_is_new;
    //    有没有老师音频　是否首页需要显示；
    private int has_teacher_self;
    //老师有没有文章　是否首页需要显示；
    private int has_teacher_article;
    //0是收费，１是免费；
    private String free;
    //    老师的介绍
    private String teacher_intro;

    /**
     * Returns null when unset, unlike getFree and getPrice, which turn null into an empty string.
     */
    public String getTeacher_intro() {
        return teacher_intro;
    }

    public void setTeacher_intro(String teacher_intro) {
        this.teacher_intro = teacher_intro;
    }

    /**
     * Leaves every String null, every int 0 and isShowDivider false; callers then fill in fields
     * through the setters.
     */
    public TeacherBean() {

    }

    /**
     * Assigns all 53 fields, with parameters in the same order as the field declarations. Many
     * neighbouring parameters share a type, such as share_url, share_title and share_desc, so
     * passing them in the wrong order still compiles and silently stores values in the wrong
     * fields. Values are stored as given, so a null free or price stays null in the field and only
     * becomes an empty string when read.
     */
    public TeacherBean(String teacher_id, String teacher_name, String identity, String teacher_mobile, String teacher_email, String teacher_avatar, String teacher_bg_img, String teacher_status, String teacher_des, String self_sign, String self_audio, String self_audio_min, String sort, String is_hot, String label, String category, String type, String create_time, String pingyin, boolean isShowDivider, int is_new, int is_show, String article_desc, int media_type, String media_title, String title, String media_content, String media_duration, String media_cover, String media, String media_id, String origin, String media_desc, String content, String self_price, String price, int is_buyed, String goods_type, int product_type, String share_url, String share_title, String share_desc, int is_course_activity, String course_activity_icon, String course_activity_id, int is_add_cart, int cart_num, int self_is_new, int article_is_new, int has_teacher_self, int has_teacher_article, String free, String teacher_intro) {
        this.teacher_id = teacher_id;
        this.teacher_name = teacher_name;
        this.identity = identity;
        this.teacher_mobile = teacher_mobile;
        this.teacher_email = teacher_email;
        this.teacher_avatar = teacher_avatar;
        this.teacher_bg_img = teacher_bg_img;
        this.teacher_status = teacher_status;
        this.teacher_des = teacher_des;
        this.self_sign = self_sign;
        this.self_audio = self_audio;
        this.self_audio_min = self_audio_min;
        this.sort = sort;
        this.is_hot = is_hot;
        this.label = label;
        this.category = category;
        this.type = type;
        this.create_time = create_time;
        this.pingyin = pingyin;
        this.isShowDivider = isShowDivider;
        this.is_new = is_new;
        this.is_show = is_show;
        this.article_desc = article_desc;
        this.media_type = media_type;
        this.media_title = media_title;
        this.title = title;
        this.media_content = media_content;
        this.media_duration = media_duration;
        this.media_cover = media_cover;
        this.media = media;
        this.media_id = media_id;
        this.origin = origin;
        this.media_desc = media_desc;
        this.content = content;
        this.self_price = self_price;
        this.price = price;
        this.is_buyed = is_buyed;
        this.goods_type = goods_type;
        this.product_type = product_type;
        this.share_url = share_url;
        this.share_title = share_title;
        this.share_desc = share_desc;
        this.is_course_activity = is_course_activity;
        this.course_activity_icon = course_activity_icon;
        this.course_activity_id = course_activity_id;
        this.is_add_cart = is_add_cart;
        this.cart_num = cart_num;
        this.self_is_new = self_is_new;
        this.article_is_new = article_is_new;
        this.has_teacher_self = has_teacher_self;
        this.has_teacher_article = has_teacher_article;
        this.free = free;
        this.teacher_intro = teacher_intro;
    }

    /**
     * Returns the stored reference, or null if neither a constructor argument nor a setter
     * supplied one.
     */
    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getTeacher_mobile() {
        return teacher_mobile;
    }

    public void setTeacher_mobile(String teacher_mobile) {
        this.teacher_mobile = teacher_mobile;
    }

    public String getTeacher_email() {
        return teacher_email;
    }

    public void setTeacher_email(String teacher_email) {
        this.teacher_email = teacher_email;
    }

    public String getTeacher_avatar() {
        return teacher_avatar;
    }

    public void setTeacher_avatar(String teacher_avatar) {
        this.teacher_avatar = teacher_avatar;
    }

    public String getTeacher_bg_img() {
        return teacher_bg_img;
    }

    public void setTeacher_bg_img(String teacher_bg_img) {
        this.teacher_bg_img = teacher_bg_img;
    }

    public String getTeacher_status() {
        return teacher_status;
    }

    public void setTeacher_status(String teacher_status) {
        this.teacher_status = teacher_status;
    }

    public String getTeacher_des() {
        return teacher_des;
    }

    public void setTeacher_des(String teacher_des) {
        this.teacher_des = teacher_des;
    }

    public String getSelf_sign() {
        return self_sign;
    }

    public void setSelf_sign(String self_sign) {
        this.self_sign = self_sign;
    }

    public String getSelf_audio() {
        return self_audio;
    }

    public void setSelf_audio(String self_audio) {
        this.self_audio = self_audio;
    }

    public String getSelf_audio_min() {
        return self_audio_min;
    }

    public void setSelf_audio_min(String self_audio_min) {
        this.self_audio_min = self_audio_min;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Returns a String flag; comparing it with a number needs parsing first.
     */
    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * This type is a String, unlike the int type field in SubjectBean.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPingyin() {
        return pingyin;
    }

    public void setPingyin(String pingyin) {
        this.pingyin = pingyin;
    }

    public boolean getIsShowDivider() {
        return isShowDivider;
    }

    public void setIsShowDivider(boolean isShowDivider) {
        this.isShowDivider = isShowDivider;
    }

    /**
     * Returns 0 for a bean built with the no-arg constructor and never set.
     */
    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getArticle_desc() {
        return article_desc;
    }

    public void setArticle_desc(String article_desc) {
        this.article_desc = article_desc;
    }

    /**
     * Returns the raw int; no mapping from number to kind is done here.
     */
    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public String getMedia_title() {
        return media_title;
    }

    public void setMedia_title(String media_title) {
        this.media_title = media_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMedia_content() {
        return media_content;
    }

    public void setMedia_content(String media_content) {
        this.media_content = media_content;
    }

    public String getMedia_duration() {
        return media_duration;
    }

    public void setMedia_duration(String media_duration) {
        this.media_duration = media_duration;
    }

    public String getMedia_cover() {
        return media_cover;
    }

    public void setMedia_cover(String media_cover) {
        this.media_cover = media_cover;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getMedia_desc() {
        return media_desc;
    }

    public void setMedia_desc(String media_desc) {
        this.media_desc = media_desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored price after passing it through StringUtil.getFormattedMoney, not the raw
     * field; for example, setSelf_price(p) followed by getSelf_price() gives getFormattedMoney(p),
     * which need not equal p.
     */
    public String getSelf_price() {
        return StringUtil.getFormattedMoney(self_price);
    }

    /**
     * Stores the raw value; a value taken from getSelf_price and set back is passed through
     * getFormattedMoney a second time on the next read.
     */
    public void setSelf_price(String self_price) {
        this.self_price = self_price;
    }


    public int getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(int is_buyed) {
        this.is_buyed = is_buyed;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    /**
     * Any int is accepted and returned, including values beyond the two documented on the field.
     */
    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    /**
     * Returns the stored int as it is; a value other than 0 or 1 is not normalized.
     */
    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    /**
     * Returns null when unset; no default share text is supplied here.
     */
    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public int getIs_course_activity() {
        return is_course_activity;
    }

    public void setIs_course_activity(int is_course_activity) {
        this.is_course_activity = is_course_activity;
    }

    public String getCourse_activity_icon() {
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

    /**
     * Returned as stored, with no link to cart_num; the two flags are set and read separately.
     */
    public int getIs_add_cart() {
        return is_add_cart;
    }

    public void setIs_add_cart(int is_add_cart) {
        this.is_add_cart = is_add_cart;
    }

    /**
     * Returns the stored int; nothing here counts items, so it is whatever the last constructor or
     * setter call put in.
     */
    public int getCart_num() {
        return cart_num;
    }

    public void setCart_num(int cart_num) {
        this.cart_num = cart_num;
    }

    /**
     * self_is_new and article_is_new are separate ints; one can be set while the other stays 0.
     */
    public int getSelf_is_new() {
        return self_is_new;
    }

    public void setSelf_is_new(int self_is_new) {
        this.self_is_new = self_is_new;
    }

    public int getArticle_is_new() {
        return article_is_new;
    }

    public void setArticle_is_new(int article_is_new) {
        this.article_is_new = article_is_new;
    }

    /**
     * Returns the stored int, with no check that self_audio or any other field is actually
     * present.
     */
    public int getHas_teacher_self() {
        return has_teacher_self;
    }

    public void setHas_teacher_self(int has_teacher_self) {
        this.has_teacher_self = has_teacher_self;
    }

    public int getHas_teacher_article() {
        return has_teacher_article;
    }

    public void setHas_teacher_article(int has_teacher_article) {
        this.has_teacher_article = has_teacher_article;
    }

    /**
     * Turns null into an empty string, so an unset free reads as "", which matches neither "0" nor
     * "1" and must be treated by callers as its own case.
     */
    public String getFree() {
        return free == null ? "" : free;
    }

    /**
     * Stores null as null; the empty-string substitution happens only in getFree.
     */
    public void setFree(String free) {
        this.free = free;
    }

    /**
     * Returns an empty string instead of null, so callers can display it without a null check;
     * unlike getSelf_price, no money formatting is applied.
     */
    public String getPrice() {
        return price == null ? "" : price;
    }

    /**
     * Stores the value unformatted and unchanged, null included.
     */
    public void setPrice(String price) {
        this.price = price;
    }

}
