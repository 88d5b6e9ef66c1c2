/*
 * Binds give-quantity options to ListView rows, each showing its title. The row at the selected
 * index gets a blue outlined background and blue text, and the rest get grey styling. The index
 * starts at 0, so the first option is highlighted until setThisPosition changes it.
 */
package com.meltarel.naochanle_android.adapter.vipcard;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.VipCardGiveEntity;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

public class ADA_VipCardGive extends CommonAdapterListView<VipCardGiveEntity.GiftNumBean> {

    private int selectPos;

    public ADA_VipCardGive(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_vip_card_give;
    }

    /**
     * This only stores the index; rows show the new highlight the next time convert binds them.
     */
    public void setThisPosition(int thisPosition) {
        this.selectPos = thisPosition;
    }

    @Override
    protected void convert(ViewHolderListView holder, VipCardGiveEntity.GiftNumBean giftNumBean, int position) {
        holder.setText(R.id.tv_item_vip_card_give_number, giftNumBean.getTitle());
        if (position == selectPos) {
            holder.setBackgroundRes(R.id.tv_item_vip_card_give_number, R.drawable.bg_shape_2d9afc_side_4);
            holder.setTextColor(R.id.tv_item_vip_card_give_number, mContext.getColor(R.color.color_2d9afc));
        } else {
            holder.setBackgroundRes(R.id.tv_item_vip_card_give_number, R.drawable.bg_shape_f1f1f1_side_4);
            holder.setTextColor(R.id.tv_item_vip_card_give_number, mContext.getColor(R.color.color_333333));
        }
    }
}
