/*
 * Base for dialogs that inflate getLayoutId() into a Dialog and bind the subclass's ButterKnife
 * fields and handlers to that view.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.meltarel.naochanle_android.R;

/**
 * 对话框基类：加载getLayoutId()的布局并绑定子类的View，显示getDialog()返回的Dialog。
 * 子类实现了DialogInterface.OnKeyListener时，按键事件交给子类处理。
 */
public abstract class DIA_Base {

    protected Context mContext;
    protected Dialog mDialog;
    protected View mContentView;

    public DIA_Base(Context context) {
        mContext = context;
        mDialog = new Dialog(context, R.style.style_custom_dialog);
        // getLayoutId runs inside this constructor, before the subclass's field initializers, so
        // it must return a constant and not depend on subclass state.
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        ButterKnife.bind(this, mContentView);
        mDialog.setContentView(mContentView);
        // A subclass that implements OnKeyListener receives the dialog's key events without
        // further setup.
        if (this instanceof DialogInterface.OnKeyListener) {
            mDialog.setOnKeyListener((DialogInterface.OnKeyListener) this);
        }
    }

    protected abstract int getLayoutId();

    public Dialog getDialog() {
        return mDialog;
    }
}
