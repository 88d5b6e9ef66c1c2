/*
 * Single callback that passes the teacher-says screen a BooksTheoryEntity of books.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.BooksTheoryEntity;
import com.bralarix.framework.library.view.BaseView;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 老师说页视图
 */

public interface ITeacherSayView extends BaseView {

    void getBooks(BooksTheoryEntity booksTheoryEntity);
}
