/*
 * Declares how a host view is swapped for a status layout and later restored, and lets callers
 * inflate layouts with the host's context.
 */
package com.bralarix.framework.library.loading;

import android.content.Context;
import android.view.View;

/**
 * 定义ViewHelper的功能接口，主要功能是切换视图，将UI的操作全权交给IVaryViewSwitch实现的类掌控。
 * 而ViewHelper只是掌管IVaryViewSwitch的初始化和资源释放。通过这样就可以很灵活的将Activity，View，BaseAdapter等
 * 多种形式的载体和IVaryViewHelper结合起来，而不用修改代码
 */

public interface IVaryViewHelper {
    Context getContext();

    View inflate(int layoutId);

    View getView();

    void showLayout(View layout);

    void restoreView();

    View getCurrentLayout();
}
