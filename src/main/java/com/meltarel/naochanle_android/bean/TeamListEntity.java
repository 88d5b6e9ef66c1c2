/*
 * Wraps a list of team entries; only the element type TeamBean is Serializable, so single entries
 * can go through Java serialization while the wrapper itself cannot.
 */
package com.meltarel.naochanle_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 团队列表
 */
public class TeamListEntity {

    private List<TeamBean> list;

    public List<TeamBean> getList() {
        return list;
    }

    public void setList(List<TeamBean> list) {
        this.list = list;
    }

    public static class TeamBean implements Serializable {
        /**
         * Fixed at 1L, so adding or removing fields keeps the same stream id; Java serialization
         * then treats such edits as compatible and leaves absent fields at their defaults rather
         * than failing.
         */
        private static final long serialVersionUID = 1L;

        private String tid;
        private String tname;
        private String avatar;
        private String nickname;
        /**
         * create_time is kept as a raw string and is never parsed here.
         */
        private String create_time;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
