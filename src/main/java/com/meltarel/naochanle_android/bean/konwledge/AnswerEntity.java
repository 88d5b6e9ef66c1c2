/*
 * Holds one quiz question with its options, the user's result flag, a record id, a selection flag
 * and share fields; the nested OptionsBean carries each option's text, id and two int flags.
 * Neither class declares a constructor or any logic, so ints start 0 and the options list starts
 * null. Getters return the stored list itself, so changes made through it alter this entity.
 */
package com.meltarel.naochanle_android.bean.konwledge;

import java.util.List;

/**
 * 知识测试答题
 */
public class AnswerEntity {

    private String question;
    /**
     * user_is_right is an int, not a boolean, and this class never computes it from the options'
     * flags.
     */
    private int user_is_right;
    private List<OptionsBean> options;
    private String id;
    private String record_id;
    /**
     * is_select is an int here, whereas InterestEntity keeps a field of the same name as a
     * boolean.
     */
    private int is_select;
    private String share_url;
    private String share_title;
    private String share_desc;
    private String share_icon;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getUser_is_right() {
        return user_is_right;
    }

    public void setUser_is_right(int user_is_right) {
        this.user_is_right = user_is_right;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public int getIs_select() {
        return is_select;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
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
     * Static nested, so options can be created and filled without an AnswerEntity instance.
     */
    public static class OptionsBean {

        private String option;
        /**
         * is_right and is_user_select are independent ints; nothing here keeps at most one option
         * marked right or selected.
         */
        private int is_right;
        private int is_user_select;
        private String id;

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public int getIs_right() {
            return is_right;
        }

        public void setIs_right(int is_right) {
            this.is_right = is_right;
        }

        public int getIs_user_select() {
            return is_user_select;
        }

        public void setIs_user_select(int is_user_select) {
            this.is_user_select = is_user_select;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
