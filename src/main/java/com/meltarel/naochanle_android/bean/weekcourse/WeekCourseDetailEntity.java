/*
 * Holds one weekly course detail record: course text fields, a phase group and a matching season
 * group of pricing fields, chat room fields, purchase and cart flags, and three lists of nested
 * MediaBean items. Each value sits in a private field reached through a get/set pair, with no
 * logic beyond null handling. String getters return "" in place of null, and list getters return a
 * new empty ArrayList in place of null, so callers can read any field without null checks; int
 * fields start at 0 and are returned unchanged. Setters store what they are given, null included,
 * so a field set to null reads back as "" or an empty list again. No call order is required.
 */
package com.meltarel.naochanle_android.bean.weekcourse;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable and without synchronization of its own: each setter writes its field directly, so an
 * instance shared across threads gets no protection from this class.
 */
public class WeekCourseDetailEntity {
    /**
     * String fields stay null until set, and the getters mask that null, so through the getters a
     * caller cannot tell an unset field from one set to empty text.
     */
    private String id;
    private String share_id;
    private String list_banner;
    private String title;
    private String introduce;
    private String content;
    private String teacher_id;
    private String start_time;
    private String cover_img;
    private String shop_img;
    private String phase_id;
    private String phase_title;
    private String phase_desc;
    private String phase_shop_img;
    /**
     * Prices are kept as text and never parsed here, so any numeric check or arithmetic on price,
     * phase_price or season_price is left to the caller.
     */
    private String price;
    /**
     * The int fields have no null state: a field that was never set reads as 0, exactly like one
     * explicitly set to 0.
     */
    private int phase_count;
    private String phase_price;
    private int phase_product_type;
    private String phase_goods_type;
    /**
     * The season fields repeat the phase fields one for one (id, title, desc, shop image, count,
     * price, product type, goods type). They are read and written independently of them, with
     * nothing keeping the two groups in step.
     */
    private String season_id;
    private String season_title;
    private String season_desc;
    private String season_shop_img;
    private int season_count;
    private String season_price;
    private int season_product_type;
    private String season_goods_type;
    /**
     * chat_room_id is an int, unlike the String id fields above, so when unset it reads 0 rather
     * than empty text.
     */
    private int chat_room_id;
    private String chat_room_title;
    private int chat_room_status;
    private String teacher_name;
    /**
     * The is_ fields are plain ints with no range check: whatever number is set is returned as is,
     * and 0 doubles as the unset value.
     */
    private int is_exist;
    private int is_buyed;
    private int is_vip;
    private int product_type;
    private String goods_type;
    private int is_course_activity;
    private String course_activity_icon;
    private String course_activity_id;
    private int is_add_cart;
    private int cart_num;
    private int jump_type;
    /**
     * The three lists share the MediaBean element type but are separate fields, and each stays
     * null until its setter is called.
     */
    private List<MediaBean> media;
    private List<MediaBean> tlist;
    private List<MediaBean> nlist;

    /**
     * Like every String getter in this class, returns "" when the field is null and the stored
     * reference otherwise; the field itself is not changed and stays null.
     */
    public String getList_banner() {
        return list_banner == null ? "" : list_banner;
    }

    /**
     * Stores the argument as given, with no trimming or validation; passing null is allowed and
     * makes the getter return "" again.
     */
    public void setList_banner(String list_banner) {
        this.list_banner = list_banner;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getTeacher_id() {
        return teacher_id == null ? "" : teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStart_time() {
        return start_time == null ? "" : start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getCover_img() {
        return cover_img == null ? "" : cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getShop_img() {
        return shop_img == null ? "" : shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public String getPhase_id() {
        return phase_id == null ? "" : phase_id;
    }

    public void setPhase_id(String phase_id) {
        this.phase_id = phase_id;
    }

    public String getPhase_title() {
        return phase_title == null ? "" : phase_title;
    }

    public void setPhase_title(String phase_title) {
        this.phase_title = phase_title;
    }

    public String getPhase_desc() {
        return phase_desc == null ? "" : phase_desc;
    }

    public void setPhase_desc(String phase_desc) {
        this.phase_desc = phase_desc;
    }

    public String getPhase_shop_img() {
        return phase_shop_img == null ? "" : phase_shop_img;
    }

    public void setPhase_shop_img(String phase_shop_img) {
        this.phase_shop_img = phase_shop_img;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the stored count unchanged; no lower bound is enforced, so a negative value set
     * earlier comes back negative.
     */
    public int getPhase_count() {
        return phase_count;
    }

    public void setPhase_count(int phase_count) {
        this.phase_count = phase_count;
    }

    public String getPhase_price() {
        return phase_price == null ? "" : phase_price;
    }

    public void setPhase_price(String phase_price) {
        this.phase_price = phase_price;
    }

    public int getPhase_product_type() {
        return phase_product_type;
    }

    public void setPhase_product_type(int phase_product_type) {
        this.phase_product_type = phase_product_type;
    }

    public String getPhase_goods_type() {
        return phase_goods_type == null ? "" : phase_goods_type;
    }

    public void setPhase_goods_type(String phase_goods_type) {
        this.phase_goods_type = phase_goods_type;
    }

    public String getSeason_id() {
        return season_id == null ? "" : season_id;
    }

    public void setSeason_id(String season_id) {
        this.season_id = season_id;
    }

    public String getSeason_title() {
        return season_title == null ? "" : season_title;
    }

    public void setSeason_title(String season_title) {
        this.season_title = season_title;
    }

    public String getSeason_desc() {
        return season_desc == null ? "" : season_desc;
    }

    public void setSeason_desc(String season_desc) {
        this.season_desc = season_desc;
    }

    public String getSeason_shop_img() {
        return season_shop_img == null ? "" : season_shop_img;
    }

    public void setSeason_shop_img(String season_shop_img) {
        this.season_shop_img = season_shop_img;
    }

    public int getSeason_count() {
        return season_count;
    }

    public void setSeason_count(int season_count) {
        this.season_count = season_count;
    }

    public String getSeason_price() {
        return season_price == null ? "" : season_price;
    }

    public void setSeason_price(String season_price) {
        this.season_price = season_price;
    }

    public int getSeason_product_type() {
        return season_product_type;
    }

    public void setSeason_product_type(int season_product_type) {
        this.season_product_type = season_product_type;
    }

    public String getSeason_goods_type() {
        return season_goods_type == null ? "" : season_goods_type;
    }

    public void setSeason_goods_type(String season_goods_type) {
        this.season_goods_type = season_goods_type;
    }

    public int getChat_room_id() {
        return chat_room_id;
    }

    public void setChat_room_id(int chat_room_id) {
        this.chat_room_id = chat_room_id;
    }

    public String getChat_room_title() {
        return chat_room_title == null ? "" : chat_room_title;
    }

    public void setChat_room_title(String chat_room_title) {
        this.chat_room_title = chat_room_title;
    }

    public int getChat_room_status() {
        return chat_room_status;
    }

    public void setChat_room_status(int chat_room_status) {
        this.chat_room_status = chat_room_status;
    }

    public String getTeacher_name() {
        return teacher_name == null ? "" : teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public int getIs_exist() {
        return is_exist;
    }

    public void setIs_exist(int is_exist) {
        this.is_exist = is_exist;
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

    public int getIs_course_activity() {
        return is_course_activity;
    }

    public void setIs_course_activity(int is_course_activity) {
        this.is_course_activity = is_course_activity;
    }

    public String getCourse_activity_icon() {
        return course_activity_icon == null ? "" : course_activity_icon;
    }

    public void setCourse_activity_icon(String course_activity_icon) {
        this.course_activity_icon = course_activity_icon;
    }

    public String getCourse_activity_id() {
        return course_activity_id == null ? "" : course_activity_id;
    }

    public void setCourse_activity_id(String course_activity_id) {
        this.course_activity_id = course_activity_id;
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

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    /**
     * When media is null, each call returns a fresh empty ArrayList that is not stored, so items
     * added to it are lost and the next call returns another new list. When media is set, the
     * stored list itself is returned, and changes made through it change this entity.
     */
    public List<MediaBean> getMedia() {
        return media == null ? new ArrayList<>() : media;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getMedia.
     */
    public void setMedia(List<MediaBean> media) {
        this.media = media;
    }

    /**
     * Same null rule as getMedia: a new, unstored empty list when tlist is null, and the live
     * stored list otherwise.
     */
    public List<MediaBean> getTlist() {
        return tlist == null ? new ArrayList<>() : tlist;
    }

    public void setTlist(List<MediaBean> tlist) {
        this.tlist = tlist;
    }

    /**
     * Same null rule as getMedia. For example, after setNlist(null), a call to
     * getNlist().add(item) leaves nlist null, and a following getNlist().size() returns 0.
     */
    public List<MediaBean> getNlist() {
        return nlist == null ? new ArrayList<>() : nlist;
    }

    public void setNlist(List<MediaBean> nlist) {
        this.nlist = nlist;
    }

    /**
     * Element type of media, tlist and nlist, following the same null rules as the outer class: ""
     * for null Strings and 0 for unset ints. Being a static nested class, an instance holds no
     * reference to an outer WeekCourseDetailEntity and can be created alone.
     */
    public static class MediaBean {
        private String course_id;
        private String course_title;
        /**
         * jump_type and is_buyed here are separate from the outer class fields of the same names,
         * so setting one never changes the other.
         */
        private int jump_type;
        private String voice_background_color;
        private String voice_background_pic;
        private int coursetype;
        private int is_new;
        private String media_id;
        private String video_id;
        private String video_title;
        private String introduce;
        private int vtype;
        private String preview;
        private String icon;
        private int is_buyed;
        /**
         * The video and auditions URL and duration fields are four independent Strings. Nothing
         * ties a URL to its duration, and durations are stored as text, not numbers.
         */
        private String video_url;
        private String video_duration;
        private String auditions_url;
        private String auditions_duration;
        private String content;
        private int media_type;
        private int sourcetype;

        /**
         * Returns "" for a null course_id, as every String getter in this nested class does for
         * its own field.
         */
        public String getCourse_id() {
            return course_id == null ? "" : course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getCourse_title() {
            return course_title == null ? "" : course_title;
        }

        public void setCourse_title(String course_title) {
            this.course_title = course_title;
        }

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public String getVoice_background_color() {
            return voice_background_color == null ? "" : voice_background_color;
        }

        public void setVoice_background_color(String voice_background_color) {
            this.voice_background_color = voice_background_color;
        }

        public String getVoice_background_pic() {
            return voice_background_pic == null ? "" : voice_background_pic;
        }

        public void setVoice_background_pic(String voice_background_pic) {
            this.voice_background_pic = voice_background_pic;
        }

        public int getCoursetype() {
            return coursetype;
        }

        public void setCoursetype(int coursetype) {
            this.coursetype = coursetype;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public String getMedia_id() {
            return media_id == null ? "" : media_id;
        }

        public void setMedia_id(String media_id) {
            this.media_id = media_id;
        }

        public String getVideo_id() {
            return video_id == null ? "" : video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public String getVideo_title() {
            return video_title == null ? "" : video_title;
        }

        public void setVideo_title(String video_title) {
            this.video_title = video_title;
        }

        public String getIntroduce() {
            return introduce == null ? "" : introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getVtype() {
            return vtype;
        }

        public void setVtype(int vtype) {
            this.vtype = vtype;
        }

        public String getPreview() {
            return preview == null ? "" : preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * Reads this item's own is_buyed, which can differ from the value returned by the outer
         * getIs_buyed.
         */
        public int getIs_buyed() {
            return is_buyed;
        }

        public void setIs_buyed(int is_buyed) {
            this.is_buyed = is_buyed;
        }

        public String getVideo_url() {
            return video_url == null ? "" : video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getVideo_duration() {
            return video_duration == null ? "" : video_duration;
        }

        public void setVideo_duration(String video_duration) {
            this.video_duration = video_duration;
        }

        public String getAuditions_url() {
            return auditions_url == null ? "" : auditions_url;
        }

        public void setAuditions_url(String auditions_url) {
            this.auditions_url = auditions_url;
        }

        public String getAuditions_duration() {
            return auditions_duration == null ? "" : auditions_duration;
        }

        public void setAuditions_duration(String auditions_duration) {
            this.auditions_duration = auditions_duration;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getMedia_type() {
            return media_type;
        }

        public void setMedia_type(int media_type) {
            this.media_type = media_type;
        }

        /**
         * Returns the stored value unchanged, like the other int getters in this nested class, so
         * it reads 0 when never set.
         */
        public int getSourcetype() {
            return sourcetype;
        }

        public void setSourcetype(int sourcetype) {
            this.sourcetype = sourcetype;
        }
    }
}
