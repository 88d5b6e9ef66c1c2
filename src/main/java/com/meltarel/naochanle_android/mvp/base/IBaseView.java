package com.meltarel.naochanle_android.mvp.base;

import com.bralarix.framework.library.view.BaseView;

/**
 * MVP 中 View 层的基础接口：加载、错误和异常的显示都沿用框架的 BaseView，
 * 各页面的 Contract.View 继承它，presenter 通过 mView 调用这些方法
 */
public interface IBaseView extends BaseView {
}
