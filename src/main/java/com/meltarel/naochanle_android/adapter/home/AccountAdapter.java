/*
 * Supplies a BaseQuickAdapter over plain String items, where every row inflates the one account
 * item layout passed to the superclass constructor.
 */
package com.meltarel.naochanle_android.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltarel.naochanle_android.R;

public class AccountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AccountAdapter() {
        super(R.layout.recycler_account_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
