/*
 * Multi-type adapter over hot items that registers one delegate, RecommendedTypeMostHot, which
 * claims every item and so renders all rows.
 */
package com.meltarel.naochanle_android.adapter.recommended;

import android.content.Context;

import com.meltarel.naochanle_android.db.bean.HotData;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;

/**
 * @Description: 最热
 */
public class ADA_Recommended_MostHot extends MultiItemTypeAdapter<HotData> {

    public ADA_Recommended_MostHot(Context mContext) {
        super(mContext);
        addItemViewDelegate(new RecommendedTypeMostHot(mContext));
    }
}
