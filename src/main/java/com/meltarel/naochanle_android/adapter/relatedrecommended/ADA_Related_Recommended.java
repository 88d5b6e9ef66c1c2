/*
 * Builds the list adapter for related-recommendation items by registering five item delegates.
 * Each delegate checks an item's content_type code and, for its own codes, supplies a row layout
 * and binds the item's card_data into it. No code is checked by more than one delegate.
 */
package com.meltarel.naochanle_android.adapter.relatedrecommended;

import android.content.Context;

import com.meltarel.naochanle_android.bean.RelatedRecommendedBean;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;

public class ADA_Related_Recommended extends MultiItemTypeAdapter<RelatedRecommendedBean.ListDTO> {

    public ADA_Related_Recommended(Context mContext) {
        super(mContext);
        /** 书籍：13*/
        addItemViewDelegate(new RelatedRecommended_Book(mContext));
        /** 课程： 16   微课： 2*/
        addItemViewDelegate(new RelatedRecommended_Course(mContext));
        /** 文章： 7  音频：5  视频：4  插画课：6  百科课：8  辅导课：9*/
        addItemViewDelegate(new RelatedRecommended_Knowledge_School(mContext));
        /** 每周一课 28*/
        addItemViewDelegate(new RelatedRecommended_WeekCourse(mContext));
        /** 文翠-读你的触角 155*/
        addItemViewDelegate(new RelatedRecommended_WenCui(mContext));
    }
}
