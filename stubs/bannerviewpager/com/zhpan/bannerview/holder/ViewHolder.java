// Stand-in for BannerViewPager 2.x (com.zhpan.bannerview): written from the app's calls, not the library's source.
package com.zhpan.bannerview.holder;

import android.view.View;

/** Makes one banner page: the page's layout, and how an item of the list is shown on it. */
public interface ViewHolder<T> {

    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}
