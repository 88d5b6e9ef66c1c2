/*
 * Multi-type adapter over recommendation beans with a single delegate, RecommendedTypeGuessLike,
 * which accepts every item and so renders every row.
 */
package com.meltarel.naochanle_android.adapter.recommended;

import android.content.Context;

import com.meltarel.naochanle_android.db.bean.RecommendedBean;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;

/**
 * @Description: 猜你喜欢
 */
public class ADA_Recommended_GuessLike extends MultiItemTypeAdapter<RecommendedBean> {

    public ADA_Recommended_GuessLike(Context mContext) {
        super(mContext);

        addItemViewDelegate(new RecommendedTypeGuessLike(mContext));
    }
}
