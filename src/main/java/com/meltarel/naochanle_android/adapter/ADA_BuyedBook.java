/*
 * A multi-type recycler adapter for bought items that registers five item view delegates, three of
 * them for weekly courses. The base adapter picks among these delegates to render each
 * BuyRecordEntity.
 */
package com.meltarel.naochanle_android.adapter;

import android.app.Activity;

import com.meltarel.naochanle_android.adapter.weekcourse.BookShelfViewType;
import com.meltarel.naochanle_android.adapter.weekcourse.BuyedBookViewType;
import com.meltarel.naochanle_android.adapter.weekcourse.WeekCourseBookViewType;
import com.meltarel.naochanle_android.adapter.weekcourse.WeekCourseViewType;
import com.meltarel.naochanle_android.adapter.weekcourse.WeekCourseViewTypes;
import com.meltarel.naochanle_android.bean.BuyRecordEntity;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;

/**
 * 类说明：已购书籍列表适配器
 */
public class ADA_BuyedBook extends MultiItemTypeAdapter<BuyRecordEntity> {
    public ADA_BuyedBook(Activity mContext) {
        super(mContext);
        // All delegates are registered in the constructor, so every view type exists before any
        // data is bound.
        addItemViewDelegate(new BuyedBookViewType(mContext));
        addItemViewDelegate(new BookShelfViewType(mContext));
        //周课程
        addItemViewDelegate(new WeekCourseBookViewType(mContext));
        addItemViewDelegate(new WeekCourseViewType(mContext));
        addItemViewDelegate(new WeekCourseViewTypes(mContext));
    }


}
