/*
 * Holds the detail record of one weekly course as flat data: ids, titles, prices and images for
 * the course itself and for its phase and season, live state, teacher details, purchase,
 * membership and activity flags, and a nested PlayUrlBean with four stream addresses. No method
 * reads more than one field, so the fields can be set in any order and nothing keeps related ones
 * in step. Every String getter turns a null field into the empty string, every int getter returns
 * 0 for a value never set, and getPlay_url is the only getter here that can return null.
 */
package com.meltarel.naochanle_android.bean.weekcourse;

public class LatestWeekCourseDetailEntity {

    private String id;
    /**
     * An int code with a separate text form in live_status_str; setting either one leaves the
     * other unchanged, so a caller that updates one must update the other itself.
     */
    private int live_status;
    private String title;
    private String phase_id;
    private String start_time;
    private String cover_img;
    private String shop_img;
    /**
     * This price, phase_price and season_price are Strings, so numeric use needs parsing; the
     * getters give "" for a missing price, and Double.parseDouble("") throws
     * NumberFormatException, so check isEmpty() first.
     */
    private String price;
    /**
     * Stays null until setPlay_url is called; unlike the String fields it has no empty default, so
     * check getPlay_url() for null before reading any address.
     */
    private PlayUrlBean play_url;
    /**
     * Count at the phase level; it reads 0 both when absent and when the value really is zero.
     */
    private int phase_count;
    /**
     * The xet id fields, like the other Strings, get no format check; any value set is returned as
     * given.
     */
    private String xet_product_id;
    private String season_id;
    private String phase_price;
    private String phase_title;
    private String phase_cat_title;
    private String period_title;
    private String phase_xet_id;
    private String phase_desc;
    private String phase_shop_img;
    private int phase_product_type;
    private String phase_goods_type;
    private int season_count;
    private String season_price;
    private String season_title;
    private String season_xet_id;
    private String season_desc;
    private String season_shop_img;
    private int season_product_type;
    private String season_goods_type;
    private String goods_type;
    /**
     * is_preview and the other is_ fields are ints, not booleans; nothing here limits them to 0
     * and 1, so a stored 2 comes back as 2 and a test such as == 1 evaluates to false for it.
     */
    private int is_preview;
    private int product_type;
    private int is_exist;
    private String live_status_str;
    private String introduce;
    private String teacher_name;
    private String teacher_identity;
    private String number;
    private String content;
    private int is_vip;
    private int is_buyed;
    private String live_default_img;
    private String share_id;
    private int is_course_activity;
    private String course_activity_icon;

    /**
     * Returns "" both when the field was never set and when it was set to null or to "", so
     * isEmpty() is the only absence test and those cases can't be told apart.
     */
    public String getCourse_activity_id() {
        return course_activity_id == null ? "" : course_activity_id;
    }

    public void setCourse_activity_id(String course_activity_id) {
        this.course_activity_id = course_activity_id;
    }

    /**
     * Declared after its accessors, as are teacher_id, status and notice; where a field sits in
     * the class has no effect on how it is read or written.
     */
    private String course_activity_id;

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Stores null as given; getId() then returns "" rather than null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeacher_id() {
        return teacher_id == null ? "" : teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    private String teacher_id;

    public String getPeriod_title() {
        return period_title == null ? "" : period_title;
    }

    public void setPeriod_title(String period_title) {
        this.period_title = period_title;
    }

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    /**
     * status is an int independent of live_status; both default to 0 and neither setter touches
     * the other.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int status;

    public String getPhase_id() {
        return phase_id == null ? "" : phase_id;
    }

    public void setPhase_id(String phase_id) {
        this.phase_id = phase_id;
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

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Example: after setXet_product_id(null), getXet_product_id().length() is 0 instead of
     * throwing NullPointerException.
     */
    public String getXet_product_id() {
        return xet_product_id == null ? "" : xet_product_id;
    }

    public void setXet_product_id(String xet_product_id) {
        this.xet_product_id = xet_product_id;
    }

    public int getPhase_count() {
        return phase_count;
    }

    public void setPhase_count(int phase_count) {
        this.phase_count = phase_count;
    }

    public String getSeason_id() {
        return season_id == null ? "" : season_id;
    }

    public void setSeason_id(String season_id) {
        this.season_id = season_id;
    }

    public String getPhase_price() {
        return phase_price == null ? "" : phase_price;
    }

    public void setPhase_price(String phase_price) {
        this.phase_price = phase_price;
    }

    public String getPhase_title() {
        return phase_title == null ? "" : phase_title;
    }

    public void setPhase_title(String phase_title) {
        this.phase_title = phase_title;
    }

    public String getPhase_cat_title() {
        return phase_cat_title == null ? "" : phase_cat_title;
    }

    public void setPhase_cat_title(String phase_cat_title) {
        this.phase_cat_title = phase_cat_title;
    }

    public String getPhase_xet_id() {
        return phase_xet_id == null ? "" : phase_xet_id;
    }

    public void setPhase_xet_id(String phase_xet_id) {
        this.phase_xet_id = phase_xet_id;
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

    /**
     * Count at the season level; 0 when absent, so 0 can't distinguish a missing count from a
     * season with none.
     */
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

    public String getSeason_title() {
        return season_title == null ? "" : season_title;
    }

    public void setSeason_title(String season_title) {
        this.season_title = season_title;
    }

    public String getSeason_xet_id() {
        return season_xet_id == null ? "" : season_xet_id;
    }

    public void setSeason_xet_id(String season_xet_id) {
        this.season_xet_id = season_xet_id;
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

    public int getIs_preview() {
        return is_preview;
    }

    public void setIs_preview(int is_preview) {
        this.is_preview = is_preview;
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

    public String getLive_status_str() {
        return live_status_str == null ? "" : live_status_str;
    }

    public void setLive_status_str(String live_status_str) {
        this.live_status_str = live_status_str;
    }

    public String getTeacher_name() {
        return teacher_name == null ? "" : teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_identity() {
        return teacher_identity == null ? "" : teacher_identity;
    }

    public void setTeacher_identity(String teacher_identity) {
        this.teacher_identity = teacher_identity;
    }

    public int getIs_exist() {
        return is_exist;
    }

    public void setIs_exist(int is_exist) {
        this.is_exist = is_exist;
    }

    /**
     * Returns the held object itself, so a setter called on the result changes the address this
     * entity reports.
     */
    public PlayUrlBean getPlay_url() {
        return play_url;
    }

    /**
     * Passing null is allowed and restores the null state that getPlay_url callers must handle.
     */
    public void setPlay_url(PlayUrlBean play_url) {
        this.play_url = play_url;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Same null-to-empty rule as the other String getters; notice and content are separate fields
     * with no link between them.
     */
    public String getNotice() {
        return notice == null ? "" : notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String notice;

    public String getLive_default_img() {
        return live_default_img == null ? "" : live_default_img;
    }

    public void setLive_default_img(String live_default_img) {
        this.live_default_img = live_default_img;
    }

    /**
     * is_buyed and is_vip are independent ints; this class computes no access decision from them.
     */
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

    public String getShare_id() {
        return share_id == null ? "" : share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    /**
     * is_course_activity is read apart from course_activity_id and course_activity_icon; no code
     * here requires the id or icon to be set when this is nonzero.
     */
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

    /**
     * Holds four addresses that differ by the field they are stored in: rtmp, flv, hls and mp4.
     * Each getter returns "" when its field is unset, so a caller choosing among them can skip
     * empty ones; for example with only hls set, getRtmp, getFlv and getMp4 return "" and getHls
     * returns that address.
     */
    public static class PlayUrlBean {

        private String rtmp;
        private String flv;
        private String hls;
        private String mp4;

        /**
         * Never returns null; an rtmp value never set reads as "".
         */
        public String getRtmp() {
            return rtmp == null ? "" : rtmp;
        }

        public void setRtmp(String rtmp) {
            this.rtmp = rtmp;
        }

        public String getFlv() {
            return flv == null ? "" : flv;
        }

        public void setFlv(String flv) {
            this.flv = flv;
        }

        public String getHls() {
            return hls == null ? "" : hls;
        }

        public void setHls(String hls) {
            this.hls = hls;
        }

        public String getMp4() {
            return mp4 == null ? "" : mp4;
        }

        /**
         * Storing null here makes getMp4 return "" again.
         */
        public void setMp4(String mp4) {
            this.mp4 = mp4;
        }
    }
}
