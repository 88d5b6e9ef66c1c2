/*
 * Groups one date's records into two lists, one of SourceBean and one of TopicBean, both declared
 * below as static nested classes. The outer getters hand back the very list objects that were set,
 * so adding to or removing from a returned list changes this entity. The setters keep whatever
 * reference is passed in, null included, and both lists stay null until set.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 学习记录
 */
public class RecordListEntity {

    private String date;
    private List<SourceBean> source;
    private List<TopicBean> topic;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<SourceBean> getSource() {
        return source;
    }

    public void setSource(List<SourceBean> source) {
        this.source = source;
    }

    public List<TopicBean> getTopic() {
        return topic;
    }

    public void setTopic(List<TopicBean> topic) {
        this.topic = topic;
    }

    /**
     * Static, so an instance needs no enclosing RecordListEntity and can be built on its own.
     */
    public static class SourceBean {

        private String book_id;
        private String source_name;
        private int jump_type;
        /**
         * is_deleted and jump_type are plain ints, so an unset value reads 0 rather than absent.
         */
        private int is_deleted;

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public String getSource_name() {
            return source_name;
        }

        public void setSource_name(String source_name) {
            this.source_name = source_name;
        }

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public int getIs_deleted() {
            return is_deleted;
        }

        public void setIs_deleted(int is_deleted) {
            this.is_deleted = is_deleted;
        }
    }

    public static class TopicBean {

        private String topic_id;
        private String title;
        /**
         * Unlike the String num in RecordDataBean, this num is an int and defaults to 0.
         */
        private int num;

        public String getTopic_id() {
            return topic_id;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
