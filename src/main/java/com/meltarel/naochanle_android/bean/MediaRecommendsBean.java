/*
 * Holds one comment with its id, avatar, nickname, text and creation time, plus a list of nested
 * ListBean replies that carry only a nickname and a comment.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 媒体评论（含回复）
 */
public class MediaRecommendsBean {

    private String id;
    private String avatar;
    private String nickname;
    private String comment;
    /**
     * A string, so ordering comments by time needs parsing by the caller.
     */
    private String create_time;
    private List<ListBean> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list reference; it is null until setList runs, so check before iterating
     * replies.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared between the outer accessors; it is static and holds no link back to its parent
     * comment, so a reply alone carries no id, avatar or time.
     */
    public static class ListBean {

        private String nickname;
        private String comment;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
