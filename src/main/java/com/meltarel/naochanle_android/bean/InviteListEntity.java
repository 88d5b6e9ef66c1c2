/*
 * Pairs a total, kept as a String, with a list of nested ListsBean entries that each hold an
 * avatar and a nickname.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 邀请的好友
 */
public class InviteListEntity {

    /**
     * Stored independently of lists, so it need not equal lists.size(); parse it before any
     * arithmetic.
     */
    private String total;
    private List<ListsBean> lists;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * Static, so entries can be created without an outer instance.
     */
    public static class ListsBean {

        private String avatar;
        private String nickname;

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
    }
}
