/*
 * Multi-type adapter over history items that registers one delegate, RecommendedTypeNeed, which
 * claims every item and so renders all rows.
 */
package com.meltarel.naochanle_android.adapter.recommended;

import android.content.Context;

import com.meltarel.naochanle_android.db.bean.HistoryData;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;

/**
 * @Description: 续学
 */
public class ADA_Recommended_Need extends MultiItemTypeAdapter<HistoryData> {

    public ADA_Recommended_Need(Context mContext) {
        super(mContext);
        addItemViewDelegate(new RecommendedTypeNeed(mContext));
    }
}
