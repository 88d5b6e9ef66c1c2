package com.meltarel.naochanle_android.bean.teachercourse;

import com.meltarel.naochanle_android.bean.know.MediaDataBean;
import com.meltarel.naochanle_android.util.TextHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields stay null until a setter or a deserializer fills them, and none of the six getters passes
 * that null on.
 */
public class CourseDetailEntity implements Serializable {

    private CourseDataBean courseData;
    private TeacherDataBean teacherData;
    private List<MediaDataBean> mediaData;
    private List<MediaDataBean> ebookData;
    private List<MediaDataBean> tlist;
    private List<MediaDataBean> nlist;

    public CourseDataBean getCourseData() {
        // A null courseData yields a new CourseDataBean on each call, with ints at 0 and defaulted
        // strings as "". Editing that instance changes nothing here, because it is never assigned
        // to the field.
        return courseData == null ? new CourseDataBean() : courseData;
    }

    public void setCourseData(CourseDataBean courseData) {
        this.courseData = courseData;
    }

    public TeacherDataBean getTeacherData() {
        // Works like getCourseData: a missing teacher comes back as a new TeacherDataBean whose
        // is_exist is 0, and two calls give two different objects.
        return teacherData == null ? new TeacherDataBean() : teacherData;
    }

    public void setTeacherData(TeacherDataBean teacherData) {
        this.teacherData = teacherData;
    }

    public List<MediaDataBean> getMediaData() {
        // When mediaData is null, each call builds a new empty ArrayList, so an add() on the
        // result is lost. Once the field is set, the stored list itself is returned, and edits to
        // it do reach this entity.
        return mediaData == null ? new ArrayList<MediaDataBean>() : mediaData;
    }

    public void setMediaData(List<MediaDataBean> mediaData) {
        this.mediaData = mediaData;
    }

    public List<MediaDataBean> getEbookData() {
        // Follows the same null-to-new-empty-list rule as getMediaData.
        return ebookData == null ? new ArrayList<MediaDataBean>() : ebookData;
    }

    public void setEbookData(List<MediaDataBean> ebookData) {
        this.ebookData = ebookData;
    }

    public List<MediaDataBean> getTlist() {
        // tlist and nlist follow the same rule, so an empty result cannot tell an absent list from
        // an empty one.
        return tlist == null ? new ArrayList<MediaDataBean>() : tlist;
    }

    public void setTlist(List<MediaDataBean> tlist) {
        this.tlist = tlist;
    }

    public List<MediaDataBean> getNlist() {
        return nlist == null ? new ArrayList<MediaDataBean>() : nlist;
    }

    public void setNlist(List<MediaDataBean> nlist) {
        this.nlist = nlist;
    }


    /**
     * Flat course record whose int fields read 0 when never set, so 0 stands for both an explicit
     * 0 and a missing value.
     */
    public static class CourseDataBean implements Serializable {

        private String course_id;
        private String share_id;
        private String title;
        private String banner_img;
        private String desc;
        private String selling_price;
        private String present_price;
        private String catalog;
        private int media_type;
        private int is_buyed;
        private String content;
        private int product_type;

        private String goods_type;
        private String share_desc;
        private String share_title;
        private String share_url;
        private String shop_img;
        private int cart_num;
        private int is_add_cart;
        private String list_banner;


        //is_course_activity 字段区分是否为营交付功能，  0 为卖课， 1- 营交付
        private int is_course_activity;
        private String course_activity_icon;               //活动icon  部分课程有   没有字段为空
        private String course_activity_id ;         //活动id


        public String getList_banner() {
            return list_banner == null ? "" : list_banner;
        }

        public void setList_banner(String list_banner) {
            this.list_banner = list_banner;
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

        public String getShop_img() {
            return shop_img == null ? "" : shop_img;
        }

        public void setShop_img(String shop_img) {
            this.shop_img = shop_img;
        }

        public String getShare_url() {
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

        public String getContent() {
            // Null content gives "" without calling TextHelper. Otherwise the raw stored text is
            // passed through TextHelper.fromHtml on every call and its toString() is returned, so
            // the result can differ from what setContent stored.
            return content == null ? "" : TextHelper.fromHtml(content).toString();
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCourse_id() {
            return course_id == null ? "" : course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getShare_id() {
            return share_id == null ? "" : share_id;
        }

        public void setShare_id(String share_id) {
            this.share_id = share_id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBanner_img() {
            return banner_img == null ? "" : banner_img;
        }

        public void setBanner_img(String banner_img) {
            this.banner_img = banner_img;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getSelling_price() {
            // Prices stay strings and come back unparsed, and a missing one reads "".
            // Float.parseFloat("") throws NumberFormatException, so numeric parsing by callers has
            // to handle the empty case.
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

        public String getCatalog() {
            return catalog == null ? "" : catalog;
        }

        public void setCatalog(String catalog) {
            this.catalog = catalog;
        }

        public int getMedia_type() {
            return media_type;
        }

        public void setMedia_type(int media_type) {
            this.media_type = media_type;
        }

        public int getIs_buyed() {
            return is_buyed;
        }

        public void setIs_buyed(int is_buyed) {
            this.is_buyed = is_buyed;
        }

        /**
         * Reads 0 when never set, which the field's comment assigns to the course-selling case.
         */
        public int getIs_course_activity() {
            return is_course_activity;
        }

        public void setIs_course_activity(int is_course_activity) {
            this.is_course_activity = is_course_activity;
        }

        public String getCourse_activity_icon() {
            // Unlike the other string getters here, it returns the field unchanged, so null
            // reaches the caller when no icon was supplied.
            return course_activity_icon;
        }

        public void setCourse_activity_icon(String course_activity_icon) {
            this.course_activity_icon = course_activity_icon;
        }

        public String getCourse_activity_id() {
            // Also has no null default, so check for null before using the id.
            return course_activity_id;
        }

        public void setCourse_activity_id(String course_activity_id) {
            this.course_activity_id = course_activity_id;
        }
    }

    public static class TeacherDataBean implements Serializable {

        private int is_exist;
        private String teacher_id;
        private String teacher_name;
        private String teacher_avatar;
        private String identity;

        public int getIs_exist() {
            return is_exist;
        }

        public void setIs_exist(int is_exist) {
            this.is_exist = is_exist;
        }

        public String getTeacher_id() {
            return teacher_id == null ? "" : teacher_id;
        }

        public void setTeacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
        }

        public String getTeacher_name() {
            return teacher_name == null ? "" : teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getTeacher_avatar() {
            return teacher_avatar == null ? "" : teacher_avatar;
        }

        public void setTeacher_avatar(String teacher_avatar) {
            this.teacher_avatar = teacher_avatar;
        }

        public String getIdentity() {
            return identity == null ? "" : identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }
    }
}
