/*
 * Holds one header block as a serializable bean: a category name, a vote rule string and a list of
 * entries, each giving a title and a teacher's name and avatar. The getters and setters store and
 * return the references as they are, with no copying or checks.
 */
package com.meltarel.naochanle_android.bean.zhuzi;

import java.io.Serializable;
import java.util.List;

/**
 * 朱子头部
 */
public class ZhuZiHeaderEntity implements Serializable {
    /**
     * A fixed version id keeps instances serialized earlier readable after edits that leave the
     * fields compatible.
     */
    private static final long serialVersionUID = 1L;

    private String cat_name;
    private String vote_rule;
    private List<ListBean> list;

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getVote_rule() {
        return vote_rule;
    }

    public void setVote_rule(String vote_rule) {
        this.vote_rule = vote_rule;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Must stay Serializable, because instances sit inside the list field of a Serializable
     * header, and writing that header would otherwise fail.
     */
    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String title;
        private String teacher_name;
        private String teacher_avatar;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getTeacher_avatar() {
            return teacher_avatar;
        }

        public void setTeacher_avatar(String teacher_avatar) {
            this.teacher_avatar = teacher_avatar;
        }
    }
}
