/*
 * Holds one collected book: a collection entry id, book id, title, duration and a count, all
 * strings that stay null until set.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 收藏的书籍
 */
public class CollectionEntity {

    /**
     * col_id and book_id are separate strings; neither is derived from the other.
     */
    private String col_id;
    private String book_id;
    private String title;
    private String duration;
    /**
     * num is a String, so any count arithmetic needs parsing first.
     */
    private String num;

    public String getCol_id() {
        return col_id;
    }

    public void setCol_id(String col_id) {
        this.col_id = col_id;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
