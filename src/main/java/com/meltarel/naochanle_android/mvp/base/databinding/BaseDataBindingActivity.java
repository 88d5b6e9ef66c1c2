/*
 * Adds data binding on top of MvpActivity. Any layout id passed to setContentView is inflated
 * through DataBindingUtil, the binding is kept in viewDataBinding, and its root becomes the
 * content view. EventBus registration is off by default, and a subclass turns it on through the
 * boolean overload.
 */
package com.meltarel.naochanle_android.mvp.base.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.MvpActivity;

/**
 * 使用 DataBinding 的 MVP activity 基类：布局通过 DataBindingUtil 填充到生成的绑定类 B，
 * 子类通过 viewDataBinding 设置绑定的数据
 */
public abstract class BaseDataBindingActivity<P extends BasePresenter, M extends BaseModel, B extends ViewDataBinding> extends MvpActivity<P, M> {

    protected B viewDataBinding;

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with a null parent and attachToParent false, so the tree is standalone until
        // its root is passed to the View overload of setContentView below.
        viewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        super.setContentView(viewDataBinding.getRoot());
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Delegates with false, so a subclass that overrides only the overload decides the answer.
        return isBindEventBusHere(false);
    }

    /**
     * 子类需要注册 EventBus 时返回 super.isBindEventBusHere(true)
     */
    protected boolean isBindEventBusHere(boolean isBind) {
        return isBind;
    }
}
