/*
 * Wraps a list of topic comments, each a nested ListBean carrying the commenter's nickname and
 * avatar, the text, a title and two creation-time fields. The class only stores values, and
 * nothing converts between the time fields.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 话题评论列表
 */
public class CommentEntity {

    /**
     * Null until set, so check it before iterating, for example when a response has no comments.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String nickname;
        private String avatar;
        private String content;
        private String title;
        /**
         * createtime (long) and create_time (String) are independent; setting one leaves the other
         * at 0 or null, so read the one the source filled.
         */
        private long createtime;
        private String create_time;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
