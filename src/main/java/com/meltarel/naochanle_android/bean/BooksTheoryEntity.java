/*
 * Wraps a list of BookBean records; the list stays null until set, so check it before iterating.
 */
package com.meltarel.naochanle_android.bean;

import com.meltarel.naochanle_android.db.bean.BookBean;
import java.util.List;

/**
 * 书籍列表
 */
public class BooksTheoryEntity {

    private List<BookBean> list;

    public List<BookBean> getList() {
        return list;
    }

    public void setList(List<BookBean> list) {
        this.list = list;
    }
}
