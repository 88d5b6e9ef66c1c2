/*
 * Multi-type adapter over new items that registers one delegate, RecommendedTypeMostNew, which
 * claims every item and so renders all rows.
 */
package com.meltarel.naochanle_android.adapter.recommended;

import android.content.Context;

import com.meltarel.naochanle_android.db.bean.NewData;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;

/**
 * @Description: 最新
 */
public class ADA_Recommended_MostNew extends MultiItemTypeAdapter<NewData> {

    public ADA_Recommended_MostNew(Context mContext) {
        super(mContext);
        addItemViewDelegate(new RecommendedTypeMostNew(mContext));
    }
}
