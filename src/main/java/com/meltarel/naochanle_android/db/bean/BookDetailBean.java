/*
 * Holds the full detail of one book or course: descriptive text and images, teacher data, two
 * prices, counts and timing values, per-user purchase and free flags, and a list of related
 * recommendations. Values go in through the twenty-five-argument constructor or through setters
 * and come back unchanged from the getters. The recommendation list is the one member handled
 * differently. It is a public field that neither constructor sets and no accessor covers, so code
 * reads and assigns it directly, and it starts out null.
 */
package com.meltarel.naochanle_android.db.bean;

import com.meltarel.naochanle_android.bean.RecommendBean;

import java.io.Serializable;
import java.util.List;

/**
 * 书籍、课程详情实体
 */
public class BookDetailBean implements Serializable {

    /**
     * Explicit stream identifier; keep it at 51 across compatible changes so earlier serialized
     * details stay readable, since changing it makes them fail to deserialize.
     */
    static final long serialVersionUID = 51L;

    private String book_id; // 书籍id
    private String teachername; // 老师名称
    private String identity; // 老师身份
    private String name; // 书籍名称
    private String book_img; // 书籍封面
    /**
     * Separate from book_img; the two are stored and returned independently, so setting one never
     * fills the other.
     */
    private String img;
    private String introduce; // 书籍简介
    private String voice_introduce; // 书籍语音简介
    private String teacher_id; // 老师id
    /**
     * Both prices are text and arrive in the order selling then present, the reverse of the
     * BookBean constructor. A swapped pair of String arguments compiles without complaint.
     */
    private String selling_price; // 平台零售价
    private String present_price; // 平台销售价
    private String publicity_img;
    private String share_img; // 分享图片
    /**
     * Here sort, count, is_online and type are ints, whereas BookBean keeps the same-named values
     * as Strings. Copying between the two types therefore needs parsing in one direction and
     * formatting in the other.
     */
    private int sort;
    private String duration; // 总共时长
    private int count; // 语音总数量
    /**
     * add_time and online_time are plain ints that this class reads and writes with no conversion,
     * and both read 0 after the empty constructor.
     */
    private int add_time; // 创建书籍的时间戳
    private int is_online; // 是否在线
    private int type;
    private int online_time; // 上线时间
    private int is_top;
    private int status;
    private int is_buyed; // 用户是否已经购买
    private int is_free; // 是否免费
    private String teacher_avatar;

    /**
     * Though it sits outside the constructor and accessors, this list is neither static nor
     * transient, so it is written with the bean and its elements must be serializable too.
     */
    public List<RecommendBean> recommends;  // 相关推荐列表

    /**
     * Parameters follow the field declarations exactly. From count through is_free there are nine
     * consecutive int parameters, so mixing up two of them compiles silently and stores values in
     * the wrong fields.
     */
    public BookDetailBean(String book_id, String teachername, String identity, String name, String book_img, String img, String introduce, String voice_introduce, String teacher_id, String selling_price, String present_price, String publicity_img, String share_img, int sort, String duration, int count, int add_time, int is_online, int type, int online_time, int is_top, int status, int is_buyed, int is_free, String teacher_avatar) {
        this.book_id = book_id;
        this.teachername = teachername;
        this.identity = identity;
        this.name = name;
        this.book_img = book_img;
        this.img = img;
        this.introduce = introduce;
        this.voice_introduce = voice_introduce;
        this.teacher_id = teacher_id;
        this.selling_price = selling_price;
        this.present_price = present_price;
        this.publicity_img = publicity_img;
        this.share_img = share_img;
        this.sort = sort;
        this.duration = duration;
        this.count = count;
        this.add_time = add_time;
        this.is_online = is_online;
        this.type = type;
        this.online_time = online_time;
        this.is_top = is_top;
        this.status = status;
        this.is_buyed = is_buyed;
        this.is_free = is_free;
        this.teacher_avatar = teacher_avatar;
    }

    /**
     * Leaves every String and the recommends list null and every int 0, so is_buyed and is_free
     * read as 0 until set.
     */
    public BookDetailBean() {
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBook_img() {
        return book_img;
    }

    public void setBook_img(String book_img) {
        this.book_img = book_img;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getVoice_introduce() {
        return voice_introduce;
    }

    public void setVoice_introduce(String voice_introduce) {
        this.voice_introduce = voice_introduce;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getSelling_price() {
        return selling_price;
    }

    public void setSelling_price(String selling_price) {
        this.selling_price = selling_price;
    }

    public String getPresent_price() {
        return present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    public String getPublicity_img() {
        return publicity_img;
    }

    public void setPublicity_img(String publicity_img) {
        this.publicity_img = publicity_img;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOnline_time() {
        return online_time;
    }

    public void setOnline_time(int online_time) {
        this.online_time = online_time;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getTeacher_avatar() {
        return teacher_avatar;
    }

    public void setTeacher_avatar(String teacher_avatar) {
        this.teacher_avatar = teacher_avatar;
    }
}
