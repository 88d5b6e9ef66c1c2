/*
 * Callbacks for a book detail screen: one delivers the book's description bean, the other its
 * voice list.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.BookVoiceListEntity;
import com.meltarel.naochanle_android.db.bean.BookDetailBean;
import com.bralarix.framework.library.view.BaseView;

/**
 * 项目名称:NaoChanLe_Android
 * 类描述:书籍详情视图接口
 */
public interface IBookDetailView extends BaseView {

    void getBookDescription(BookDetailBean bookDetailBean);

    void getBookVoiceList(BookVoiceListEntity bookVoiceListEntity);
}
