/*
 * Binds purchasable VIP cards to rows showing name, price, two description lines, an optional
 * promotion label and a selected or unselected background. Sizes and margins are set in code for
 * every row. Selection is a single index in thisPosition, which convert compares with each row's
 * position.
 */
package com.meltarel.naochanle_android.adapter.vipcard;

import android.content.Context;
import android.widget.RelativeLayout;

import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.VipCardBean;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;
import com.bralarix.framework.library.common.utils.DP2PX;

public class ADA_VipCardList extends CommonAdapter<VipCardBean> {

    /**
     * Index of the selected card; it is 0 until setThisPosition is called, so the first card
     * starts highlighted, and setting it does not rebind any rows.
     */
    private int thisPosition;
    private Context mContext;

    public ADA_VipCardList(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_vip_card_new;
    }

    @Override
    protected void convert(ViewHolder holder, VipCardBean vipCardBean, int position) {
        AutoRelativeLayout allItemVipCard = (AutoRelativeLayout) holder.getView(R.id.all_item_vip_card);
        holder.setText(R.id.tv_item_vip_name, vipCardBean.getName());
        holder.setText(R.id.tv_item_vip_price, vipCardBean.getPrice());
        holder.setText(R.id.tv_item_vip_desc1, vipCardBean.getTitle_desc());
        holder.setText(R.id.tv_item_vip_desc2, vipCardBean.getDesc());
        // New params on every bind give each card a fixed 100 by 136 dp box with a 16 dp left
        // margin. Only the last item also gets a 16 dp right margin, and because the params are
        // rebuilt each time, a recycled view never carries that margin to an earlier row.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DP2PX.dip2px(mContext, 100f),
                DP2PX.dip2px(mContext, 136f));
        lp.leftMargin = DP2PX.dip2px(mContext, 16f);
        if (position ==  getDataList().size() - 1) {
            lp.rightMargin = DP2PX.dip2px(mContext, 16f);
        }
        allItemVipCard.setLayoutParams(lp);
        // With is_exist equal to 1 the label is shown, and its text is chosen by card_type 1, 2 or
        // 3; any other is_exist value hides the label.
        if (vipCardBean.getIs_exist() == 1) {
            holder.setVisible(R.id.tv_item_vip_activity, true);
            switch (vipCardBean.getCard_type()) {
                case 1:
                    holder.setText(R.id.tv_item_vip_activity, "买一季送一季");
                    break;
                case 2:
                    holder.setText(R.id.tv_item_vip_activity, "买一月送一月");
                    break;
                case 3:
                    holder.setText(R.id.tv_item_vip_activity, "买一年送一年");
                    break;
            }
        } else {
            holder.setVisible(R.id.tv_item_vip_activity, false);
        }
        if (position == getthisPosition()) {
            allItemVipCard.setBackground(mContext.getResources().getDrawable(R.drawable.bg_vip_card_selected));
        } else {
            allItemVipCard.setBackground(mContext.getResources().getDrawable(R.drawable.bg_vip_card_unselected));
        }
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }
}
