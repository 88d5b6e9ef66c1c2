/*
 * A single-layout adapter over plain String items that inflates the shared course card layout for
 * each one.
 */
package com.meltarel.naochanle_android.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltarel.naochanle_android.R;

public class RecommendPublicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecommendPublicAdapter() {
        super(R.layout.recycler_discipline_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
