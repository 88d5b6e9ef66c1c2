/*
 * Holds one message's title, content and creation time plus a list of ListBean entries, each with
 * an int msg_type, avatar, content, creation time, image and parent id. No constructors or logic
 * are declared, so the list starts null and msg_type starts 0. The getter hands back the stored
 * list itself, so edits through it change this bean.
 */
package com.meltarel.naochanle_android.bean.message;

import java.util.List;

/**
 * 消息详情
 */
public class MessageDetailsBean {

    private String title;
    private String content;
    /**
     * createtime is a string at both levels; nothing here parses or orders it.
     */
    private String createtime;
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries hold no reference to the outer bean and can be built on their own.
     */
    public static class ListBean {

        /**
         * msg_type is an int with no range check; this class does not fix which values a caller
         * branches on.
         */
        private int msg_type;
        private String avatar;
        private String content;
        private String createtime;
        private String img;
        /**
         * parent_id is a string reference only; this class keeps no link to a parent object.
         */
        private String parent_id;

        public int getMsg_type() {
            return msg_type;
        }

        public void setMsg_type(int msg_type) {
            this.msg_type = msg_type;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }
    }
}
