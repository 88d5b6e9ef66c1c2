/*
 * Binds each gift-detail entry to a row of item_gift_detail_list, filling four text views with the
 * user name, the mobile number, the receive time and the end time, and keeps no state of its own
 * beyond what CommonAdapter holds.
 */
package com.meltarel.naochanle_android.adapter.vipcard;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.GiftDetailListEntity;
import com.meltarel.naochanle_android.util.TextHelper;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_GiftDetailList extends CommonAdapter<GiftDetailListEntity> {

    public ADA_GiftDetailList(Context mContext) {
        super(mContext);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_gift_detail_list;
    }

    @Override
    protected void convert(ViewHolder viewHolder, final GiftDetailListEntity dataList, int position) {
        viewHolder.setText(R.id.tv_item_gift_detail_name, dataList.getUser_name());
        // The mobile number is not shown as stored; it goes through TextHelper.phoneNumSub before
        // it is set on the view.
        viewHolder.setText(R.id.tv_item_gift_detail_mobile, TextHelper.phoneNumSub(dataList.getMobile()));
        viewHolder.setText(R.id.tv_item_gift_detail_receive_time, dataList.getReceive_time());
        viewHolder.setText(R.id.tv_item_gift_detail_end_time, dataList.getEnd_time());
    }
}
