/*
 * Holds a list of topic entries, each carrying its own nested list of like entries. The element
 * types ListBean and ZanListBean are both Serializable with fixed ids, so a single topic can be
 * serialized together with its likes, while the outer wrapper is not Serializable. All fields are
 * plain properties with no logic: counts and statuses are strings that are never parsed here, and
 * an unset list is null, not empty.
 */
package com.meltarel.naochanle_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 话题列表
 */
public class TopicListResEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * Kept at 1L so edits to the field set do not change the stream id; fields missing from an
         * older stream come back as null or 0.
         */
        private static final long serialVersionUID = 1L;

        private String topic_id;
        private String tid;
        private String title;
        private String content;
        private String tname;
        private String avatar;
        private String create_time;
        /**
         * Counts are stored as text, so arithmetic needs a parse first: "12" parses to 12, becomes
         * 13, and must be turned back into "13" before setLike_num. A non-numeric string makes
         * Integer.parseInt throw.
         */
        private String like_num;
        private String comment_num;
        /**
         * Both status fields are String objects, so tests against them must use equals rather than
         * ==.
         */
        private String attention_status;
        private String team_status;
        private int source_type;
        /**
         * Serializing a ListBean writes this list too, which succeeds only if the concrete List
         * implementation and each element are Serializable; ZanListBean is declared so below.
         */
        private List<ZanListBean> zan_list;

        public String getTopic_id() {
            return topic_id;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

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

        public String getTname() {
            return tname;
        }

        public void setTname(String tname) {
            this.tname = tname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
        }

        public String getAttention_status() {
            return attention_status;
        }

        public void setAttention_status(String attention_status) {
            this.attention_status = attention_status;
        }

        public String getTeam_status() {
            return team_status;
        }

        public void setTeam_status(String team_status) {
            this.team_status = team_status;
        }

        public int getSource_type() {
            return source_type;
        }

        public void setSource_type(int source_type) {
            this.source_type = source_type;
        }

        public List<ZanListBean> getZan_list() {
            return zan_list;
        }

        public void setZan_list(List<ZanListBean> zan_list) {
            this.zan_list = zan_list;
        }

        /**
         * Like entry holding two avatar strings, with the same fixed serialVersionUID of 1L as its
         * enclosing ListBean.
         */
        public static class ZanListBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String avatar;
            private String other_avatar;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getOther_avatar() {
                return other_avatar;
            }

            public void setOther_avatar(String other_avatar) {
                this.other_avatar = other_avatar;
            }
        }
    }
}
