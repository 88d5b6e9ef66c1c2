/*
 * Single callback reporting the status string returned after feedback is committed.
 */
package com.meltarel.naochanle_android.view;

import com.bralarix.framework.library.view.BaseView;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 意见反馈视图
 */

public interface IOpinionView extends BaseView {

    void commitOpinion(String status);
}
