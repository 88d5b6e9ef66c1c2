/*
 * Callbacks for liking and following and for undoing each; all four report the raw response as a
 * string.
 */
package com.meltarel.naochanle_android.view;

import com.bralarix.framework.library.view.BaseView;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 点赞和关注视图
 */

public interface IZanAndCareView extends BaseView {
    void requestZan(String response);

    void requestCancelZan(String response);

    void requestCare(String response);

    void requestCancelCare(String response);
}
