/*
 * Groups book details under a stage value with a free flag. It carries both a list of plain
 * strings and a list of full BookDetailBean entries, which are set independently, so nothing keeps
 * their lengths or contents in step. Both lists are stored and returned as the same references
 * passed in.
 */
package com.meltarel.naochanle_android.db.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 书籍、课程列表实体
 */
public class BookListDetailBean implements Serializable {

    /**
     * Serializing this bean also writes every contained BookDetailBean, including each one's
     * recommends list.
     */
    static final long serialVersionUID = 52L;

    private String stage;
    private int is_free;
    private List<String> books;
    private List<BookDetailBean> list;

    public BookListDetailBean(String stage, int is_free, List<String> books, List<BookDetailBean> list) {
        this.stage = stage;
        this.is_free = is_free;
        this.books = books;
        this.list = list;
    }

    public BookListDetailBean() {
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public List<String> getBooks() {
        return books;
    }

    public void setBooks(List<String> books) {
        this.books = books;
    }

    public List<BookDetailBean> getList() {
        return list;
    }

    public void setList(List<BookDetailBean> list) {
        this.list = list;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }
}
