/*
 * Holds one audio or course media item as a serializable bean, with public fields, plain setters
 * and getters. Most String getters return "" in place of null, but getSourcetype falls back to "0"
 * and getVoice_background_color to a fixed color string. The getters for source, the share fields
 * and free_label hand back the raw value, which may be null. Instances are built either empty and
 * filled through setters or fields, or all at once through the long constructor. Equality looks at
 * only four text fields, while toString prints a different set of four.
 */
package com.meltarel.naochanle_android.db.bean;

import java.io.Serializable;

/**
 * Every field is public, so code that reads a field directly sees null where the matching getter
 * would return a default; the defaults apply only when going through the getters.
 */
public class VoiceBean implements Serializable {
    /**
     * Java serialization checks this fixed value when reading a stored or transferred instance, so
     * changing it makes data written with the old value fail to deserialize. It works even though
     * it is not private, because serialization accepts any access level for this field.
     */
    static final long serialVersionUID = 42L;
    /**
     * Printed by toString but not used by equals, so two beans with different media_id values can
     * still compare equal.
     */
    public String media_id;

    /**
     * Unlike most String getters here, this returns the raw field, so callers must handle null
     * themselves.
     */
    public String getGuide_course_id() {
        return guide_course_id;
    }

    public void setGuide_course_id(String guide_course_id) {
        this.guide_course_id = guide_course_id;
    }

    /**
     * Declared after its accessors, yet it is an ordinary field: it is set by the long constructor
     * from a parameter near the end of the list and defaults to null.
     */
    public String guide_course_id;
    public String voice_id;
    public String title;
    public String img;
    public String txt;
    public String file_url;
    public String free_url;
    public String book_id;
    public String add_time;
    public String online_time;
    public String duration;
    public String complete_duration;
    public String is_online;
    public String bespeak_time;
    public String teachername;
    public String teacher_name;
    public String sourcetype;
    /**
     * Nothing limits this to 0–100; the setter and constructor store whatever int they are given,
     * and a new empty bean starts at 0.
     */
    public int bufferPercent;//缓冲百分比
    /**
     * Read and written through two accessor pairs, isAddLiked/setAddLiked and
     * getIsAddLiked/setIsAddLiked, which all touch this same field.
     */
    public boolean isAddLiked;//喜欢
    /**
     * Runtime playback flag stored with the data; equals ignores it, so a playing and a stopped
     * copy of the same item compare equal.
     */
    public boolean isPlaying;
    public String baseUrl;


    public String name;//文本节名
    public String  introduce;//文本节介绍
    public String type;
    public String identity;//身份
    /**
     * The int flags in this class have no defaults of their own; they are 0 on an empty bean and
     * are returned unchanged by their getters.
     */
    public int is_test;//课程测评
    public String daily_id;//课程日常
    public String article;//课程文本或者课程文本的网址
    public int is_buyed;//是否购买

    public int media_type;//媒介类型

    public String preview;//  预览
    public String desc;
    public String voice_img;
    public int pre_online;


    public int is_new;

    public String category_name;//商品类型,如：音频
    public String course_id;
    public String course_name;
    public String course_type;
    public int jump_type;
    public int coursetype;

    public String icon;//背景图片
    public String voice_background_color;//音频选中背景色
    public String voice_background_pic;//音频选中背景图片

    public String goods_type;//购物流
    public int product_type;
    public String present_price;//价格
    public String shop_img;//专辑图片

    public String source;//订单内容
    public int def_course_type;


    public String share_title;
    public String share_desc;
    public String share_url;
    public String share_icon;

    public String free_label;
    /**
     * Plain int with no range check; getter and setter pass it through, and it starts at 0.
     */
    public int play_progress;
    public int media_state;//赞状态

    /**
     * Copies every argument into the field of the same name with no checks or defaults. Many
     * neighboring parameters share the type String or int, so swapping two arguments compiles
     * without error. Note that guide_course_id comes late in the list, between def_course_type and
     * share_title, not where the field is declared.
     */
    public VoiceBean(String media_id, String voice_id, String title, String img, String txt, String file_url, String free_url, String book_id, String add_time, String online_time, String duration, String complete_duration, String is_online, String bespeak_time, String teachername, String teacher_name, String sourcetype, int bufferPercent, boolean isAddLiked, boolean isPlaying, String baseUrl, String name, String introduce, String type, String identity, int is_test, String daily_id, String article, int is_buyed, int media_type, String preview, String desc, String voice_img, int pre_online, int is_new, String category_name, String course_id, String course_name, String course_type, int jump_type, int coursetype, String icon, String voice_background_color, String voice_background_pic, String goods_type, int product_type, String present_price, String shop_img, String source, int def_course_type, String guide_course_id, String share_title, String share_desc, String share_url, String share_icon, String free_label, int play_progress, int media_state) {
        this.media_id = media_id;
        this.voice_id = voice_id;
        this.title = title;
        this.img = img;
        this.txt = txt;
        this.file_url = file_url;
        this.free_url = free_url;
        this.book_id = book_id;
        this.add_time = add_time;
        this.online_time = online_time;
        this.duration = duration;
        this.complete_duration = complete_duration;
        this.is_online = is_online;
        this.bespeak_time = bespeak_time;
        this.teachername = teachername;
        this.teacher_name = teacher_name;
        this.sourcetype = sourcetype;
        this.bufferPercent = bufferPercent;
        this.isAddLiked = isAddLiked;
        this.isPlaying = isPlaying;
        this.baseUrl = baseUrl;
        this.name = name;
        this.introduce = introduce;
        this.type = type;
        this.identity = identity;
        this.is_test = is_test;
        this.daily_id = daily_id;
        this.article = article;
        this.is_buyed = is_buyed;
        this.media_type = media_type;
        this.preview = preview;
        this.desc = desc;
        this.voice_img = voice_img;
        this.pre_online = pre_online;
        this.is_new = is_new;
        this.category_name = category_name;
        this.course_id = course_id;
        this.course_name = course_name;
        this.course_type = course_type;
        this.jump_type = jump_type;
        this.coursetype = coursetype;
        this.icon = icon;
        this.voice_background_color = voice_background_color;
        this.voice_background_pic = voice_background_pic;
        this.goods_type = goods_type;
        this.product_type = product_type;
        this.present_price = present_price;
        this.shop_img = shop_img;
        this.source = source;
        this.def_course_type = def_course_type;
        this.guide_course_id = guide_course_id;
        this.share_title = share_title;
        this.share_desc = share_desc;
        this.share_url = share_url;
        this.share_icon = share_icon;
        this.free_label = free_label;
        this.play_progress = play_progress;
        this.media_state = media_state;
    }

    /**
     * Leaves every String null, every int 0 and both booleans false; the null-to-default behavior
     * of the getters then covers the unset Strings.
     */
    public VoiceBean() {

    }
    /**
     * Checks null first, then identity, then instanceof, so an instance of a subclass can be equal
     * to a plain VoiceBean. Because the raw fields are compared rather than the getters, a bean
     * whose title is null and one whose title is "" are not equal, even though getTitle returns ""
     * for both.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (this == o) {
            return true;
        } else if (o instanceof VoiceBean) {
            VoiceBean e = (VoiceBean) o;
            // Two beans are equal only when title, voice_id, file_url and txt all match; other
            // fields such as media_id, progress or like state are not compared. The raw fields are
            // compared null-safely, so two null values match and a null never matches a non-null.
            if (fieldEquals(e.title, title) && fieldEquals(e.voice_id, voice_id) && fieldEquals(e.file_url, file_url) && fieldEquals(e.txt, txt)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * A null on either side matches only a null on the other side; otherwise String.equals
     * decides, so swapping the two arguments gives the same answer.
     */
    private static boolean fieldEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Returns "" both when the id was never set and when it was set to "", so callers using this
     * getter cannot tell those two cases apart; read the field directly for that.
     */
    public String getVoice_id() {
        return voice_id == null ? "" : voice_id;
    }

    public void setVoice_id(String voice_id) {
        this.voice_id = voice_id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTxt() {
        return txt == null ? "" : txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getFile_url() {
        return file_url == null ? "" : file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
    public String getFree_url() {
        return free_url == null ? "" : free_url;
    }
    public void setFree_url(String free_url) {
        this.free_url = free_url;
    }

    public String getBook_id() {
        return book_id == null ? "" : book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getAdd_time() {
        return add_time == null ? "" : add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getOnline_time() {
        return online_time == null ? "" : online_time;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
    }

    public String getDuration() {
        return duration == null ? "" : duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getComplete_duration() {
        return complete_duration == null ? "" : complete_duration;
    }

    public void setComplete_duration(String complete_duration) {
        this.complete_duration = complete_duration;
    }

    public String getIs_online() {
        return is_online == null ? "" : is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getBespeak_time() {
        return bespeak_time == null ? "" : bespeak_time;
    }

    public void setBespeak_time(String bespeak_time) {
        this.bespeak_time = bespeak_time;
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

    /**
     * The only String getter here whose null fallback is "0" rather than "". For example, on an
     * empty bean getSourcetype() gives "0" while getType() gives "".
     */
    public String getSourcetype() {
        return sourcetype == null ? "0" : sourcetype;
    }

    public void setSourcetype(String sourcetype) {
        this.sourcetype = sourcetype;
    }

    public int getBufferPercent() {
        return bufferPercent;
    }

    public void setBufferPercent(int bufferPercent) {
        this.bufferPercent = bufferPercent;
    }

    /**
     * Same field as getIsAddLiked below; both return the stored value unchanged.
     */
    public boolean isAddLiked() {
        return isAddLiked;
    }

    /**
     * Writes the same field as setIsAddLiked, so either setter changes what both getters return.
     */
    public void setAddLiked(boolean addLiked) {
        isAddLiked = addLiked;
    }

    /**
     * Returns the stored flag; an empty bean reports false until setIsPlaying(true) is called.
     */
    public boolean getIsPlaying() {
        return isPlaying;
    }

    public void setIsPlaying(boolean playing) {
        isPlaying = playing;
    }

    public String getBaseUrl() {
        return baseUrl == null ? "" : baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIdentity() {
        return identity == null ? "" : identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public int getIs_test() {
        return is_test;
    }

    public void setIs_test(int is_test) {
        this.is_test = is_test;
    }

    public String getDaily_id() {
        return daily_id == null ? "" : daily_id;
    }

    public void setDaily_id(String daily_id) {
        this.daily_id = daily_id;
    }

    public String getArticle() {
        return article == null ? "" : article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public int getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(int is_buyed) {
        this.is_buyed = is_buyed;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public String getPreview() {
        return preview == null ? "" : preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getVoice_img() {
        return voice_img == null ? "" : voice_img;
    }

    public void setVoice_img(String voice_img) {
        this.voice_img = voice_img;
    }

    /**
     * Second getter for isAddLiked, identical in result to isAddLiked().
     */
    public boolean getIsAddLiked() {
        return isAddLiked;
    }

    public void setIsAddLiked(boolean isAddLiked) {
        this.isAddLiked = isAddLiked;
    }

    public int getPre_online() {
        return pre_online;
    }

    public void setPre_online(int pre_online) {
        this.pre_online = pre_online;
    }

    /**
     * Reads the raw fields, so unset values print as the text null, for example media_id='null'.
     * It prints media_id but leaves out txt, so it does not show the same fields that equals
     * compares.
     */
    @Override
    public String toString() {
        return "VoiceBean{" +
                "media_id='" + media_id + '\'' +
                ", voice_id='" + voice_id + '\'' +
                ", title='" + title + '\'' +
                ", file_url='" + file_url + '\'' +
                '}';
    }

    public String getMedia_id() {
        return media_id == null ? "" : media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getCategory_name() {
        return category_name == null ? "" : category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCourse_id() {
        return course_id == null ? "" : course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_name() {
        return course_name == null ? "" : course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_type() {
        return course_type == null ? "" : course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public int getCoursetype() {
        return coursetype;
    }

    public void setCoursetype(int coursetype) {
        this.coursetype = coursetype;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public String getPresent_price() {
        return present_price == null ? "" : present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    public String getShop_img() {
        return shop_img == null ? "" : shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    /**
     * When no color has been set, this returns the literal "#5e7893" instead of "", so callers
     * always get a non-empty value.
     */
    public String getVoice_background_color() {
        return voice_background_color==null?"#5e7893":voice_background_color;
    }

    public void setVoice_background_color(String voice_background_color) {
        this.voice_background_color = voice_background_color;
    }

    /**
     * Falls back to "" like most String getters, unlike the color getter just above it.
     */
    public String getVoice_background_pic() {
        return voice_background_pic==null?"":voice_background_pic;
    }

    public void setVoice_background_pic(String voice_background_pic) {
        this.voice_background_pic = voice_background_pic;
    }

    /**
     * Returns the raw field with no default, so it is null on an empty bean.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getDef_course_type() {
        return def_course_type;
    }

    public void setDef_course_type(int def_course_type) {
        this.def_course_type = def_course_type;
    }

    /**
     * The share getters, including the ones for desc, url and icon below, return raw fields and
     * may yield null.
     */
    public String getShare_title() {
        return share_title;
    }


    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_icon() {
        return share_icon;
    }


    /**
     * No null default here either; an empty bean returns null.
     */
    public String getFree_label() {
        return free_label;
    }

    public void setFree_label(String free_label) {
        this.free_label = free_label;
    }

    /**
     * Returned exactly as stored; it starts at 0 and nothing in this class updates it except the
     * setter and the constructor.
     */
    public int getPlay_progress() {
        return play_progress;
    }

    public void setPlay_progress(int play_progress) {
        this.play_progress = play_progress;
    }

    /**
     * Setter for share_title, placed apart from its getter; it stores the value without any check.
     */
    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }

    /**
     * Plain int passed through unchanged; it is not part of equals, so changing it does not affect
     * equality.
     */
    public int getMedia_state() {
        return media_state;
    }

    public void setMedia_state(int media_state) {
        this.media_state = media_state;
    }

}
