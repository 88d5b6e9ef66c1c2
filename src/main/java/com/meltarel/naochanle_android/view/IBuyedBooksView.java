/*
 * Single callback for a bought-books screen; it passes no data.
 */
package com.meltarel.naochanle_android.view;

import com.bralarix.framework.library.view.BaseView;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 已购书籍视图
 */

public interface IBuyedBooksView extends BaseView {

    void getBuyedBooks();
}
