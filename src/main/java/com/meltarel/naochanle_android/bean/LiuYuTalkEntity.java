/*
 * Holds one talk item: top-level text fields, a list of nested MediaBean entries, one nested
 * ResourcesDataBean and four share fields. Data moves only through getters and setters, and the
 * media list and resource record are held by reference, so callers reading them get the same
 * instances that were set. Unlike LiuYuSLetterEntity it does not implement Serializable, so
 * ObjectOutputStream throws NotSerializableException when asked to write it.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 刘余说
 */
public class LiuYuTalkEntity {

    private String id;
    /**
     * An int defaulting to 0, separate from the type field inside each MediaBean; setting one
     * never changes the other.
     */
    private int type;
    private String name;
    private String title;
    /**
     * Named describe rather than desc as in MediaBean, so code reading both types must use the
     * matching getter.
     */
    private String describe;
    private String content;
    /**
     * The list passed to setMedia is stored as is; null stays null, so check before iterating.
     */
    private List<MediaBean> media;
    private ResourcesDataBean resourcesData;
    /**
     * The four share fields are plain strings with no defaults and are independent of the media
     * URLs.
     */
    private String share_url;
    private String share_title;
    private String share_desc;
    private String share_icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<MediaBean> getMedia() {
        return media;
    }

    public void setMedia(List<MediaBean> media) {
        this.media = media;
    }

    public ResourcesDataBean getResourcesData() {
        return resourcesData;
    }

    public void setResourcesData(ResourcesDataBean resourcesData) {
        this.resourcesData = resourcesData;
    }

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

    public String getShare_icon() {
        return share_icon;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }

    /**
     * Static nested type for one media item; each instance is independent of the outer entity and
     * can be built without it.
     */
    public static class MediaBean {

        private String id;
        private String media_id;
        /**
         * Held as a plain string; nothing here checks it against the outer entity's id.
         */
        private String ly_talk_id;
        private int type;
        private String title;
        /**
         * Kept separately from title, so the two may differ; each has its own setter.
         */
        private String media_title;
        private String desc;
        private String content;
        /**
         * The URL and cover image are stored as given, without validation or loading.
         */
        private String url;
        private String cover_img;
        /**
         * A string, not a number, so the caller must parse it before any arithmetic.
         */
        private String length_time;
        /**
         * An int defaulting to 0; as with type, no values are checked here.
         */
        private int coursetype;
        /**
         * Colour and picture are separate strings; setting one leaves the other null if it was
         * never set.
         */
        private String voice_background_color;
        private String voice_background_pic;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMedia_id() {
            return media_id;
        }

        public void setMedia_id(String media_id) {
            this.media_id = media_id;
        }

        public String getLy_talk_id() {
            return ly_talk_id;
        }

        public void setLy_talk_id(String ly_talk_id) {
            this.ly_talk_id = ly_talk_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMedia_title() {
            return media_title;
        }

        public void setMedia_title(String media_title) {
            this.media_title = media_title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getLength_time() {
            return length_time;
        }

        public void setLength_time(String length_time) {
            this.length_time = length_time;
        }

        public int getCoursetype() {
            return coursetype;
        }

        public void setCoursetype(int coursetype) {
            this.coursetype = coursetype;
        }

        public String getVoice_background_color() {
            return voice_background_color;
        }

        public void setVoice_background_color(String voice_background_color) {
            this.voice_background_color = voice_background_color;
        }

        public String getVoice_background_pic() {
            return voice_background_pic;
        }

        public void setVoice_background_pic(String voice_background_pic) {
            this.voice_background_pic = voice_background_pic;
        }
    }

    /**
     * Static nested record held by the outer resourcesData field; it carries an id, a title, a
     * jump_type int and two category fields.
     */
    public static class ResourcesDataBean {

        private String id;
        private String title;
        private int jump_type;
        /**
         * category_id is a String and cat_id an int; they are independent fields, so updating one
         * does not update the other.
         */
        private String category_id;
        private int cat_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public int getCat_id() {
            return cat_id;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }
    }
}
