/*
 * Renders home content beans through the FreeTodayViewType, TeacherViewType, BookViewType and
 * CommonViewType delegates, which are added in that order and each built with the hosting
 * Activity.
 */
package com.meltarel.naochanle_android.adapter.home;

import android.app.Activity;

import com.meltarel.naochanle_android.bean.home.HomeContentBean;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;

public class ADA_HomeContent extends MultiItemTypeAdapter<HomeContentBean> {
    public ADA_HomeContent(Activity mContext) {
        super(mContext);
        addItemViewDelegate(new FreeTodayViewType(mContext));
        addItemViewDelegate(new TeacherViewType(mContext));
        addItemViewDelegate(new BookViewType(mContext));
        addItemViewDelegate(new CommonViewType(mContext));
    }
}
