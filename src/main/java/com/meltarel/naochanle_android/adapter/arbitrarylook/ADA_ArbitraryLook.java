/*
 * Builds the multi-type adapter for the look-around feed by registering one loading delegate and
 * delegates named One to Four. For each entity, the base adapter uses the delegate whose
 * isForViewType accepts that entity's type value.
 */
package com.meltarel.naochanle_android.adapter.arbitrarylook;

import android.app.Activity;

import com.meltarel.naochanle_android.bean.ArbitraryLookPageTypeEntity;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;

public class ADA_ArbitraryLook extends MultiItemTypeAdapter<ArbitraryLookPageTypeEntity> {

    public ADA_ArbitraryLook(Activity mContext) {
        super(mContext);
        addItemViewDelegate(new ArbitraryLookPageTypeLoading(mContext));
        addItemViewDelegate(new ArbitraryLookPageTypeOne(mContext));
        addItemViewDelegate(new ArbitraryLookPageTypeTwo(mContext));
        addItemViewDelegate(new ArbitraryLookPageTypeThree(mContext));
        addItemViewDelegate(new ArbitraryLookPageTypeFour(mContext));
    }


}
