/*
 * Adapter that binds each WorldDayBean into an item_world_day row. Each row shows its day and
 * title, gets a background picked by the bean's state flag, and is sized to a fixed 85×48 dp tile.
 * Margins depend on position: the first and last tiles get 15 dp on their outer edge. Neighbouring
 * tiles get 5 dp each, which gives a 10 dp gap between any two of them.
 */
package com.meltarel.naochanle_android.modularization.world.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.meltarel.naochanle_android.R;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.meltarel.naochanle_android.modularization.world.bean.WorldDayBean;
import com.bralarix.framework.library.adapter.rv.ViewHolder;
import com.bralarix.framework.library.common.utils.DP2PX;

public class WorldDayAdapter extends CommonAdapter<WorldDayBean> {
    public WorldDayAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, WorldDayBean worldDayBean, int position) {
            holder.setText(R.id.day,worldDayBean.getDay());
            holder.setText(R.id.title,worldDayBean.getTitle());
            // A true state gets the mengceng drawable and false gets corner_square; both branches
            // set a background, so a recycled row never keeps the previous item's one.
            if (worldDayBean.isState()){
                holder.getView(R.id.layout_day).setBackgroundResource(R.drawable.mengceng);
            }else {
                holder.getView(R.id.layout_day).setBackgroundResource(R.drawable.corner_square);
            }
        // New layout params are built on every bind, so position-based margins are always
        // recomputed for recycled views.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DP2PX.dip2px(mContext,85),DP2PX.dip2px(mContext,48));
        // The position 0 check comes first, so with a single-item list that item gets 15 dp on the
        // left and only 5 dp on the right.
        if (position == 0){
            layoutParams.setMargins(DP2PX.dip2px(mContext,15),DP2PX.dip2px(mContext,15),DP2PX.dip2px(mContext,5),DP2PX.dip2px(mContext,15));
        }else if (position == getDataList().size()-1){
            layoutParams.setMargins(DP2PX.dip2px(mContext,5),DP2PX.dip2px(mContext,15),DP2PX.dip2px(mContext,15),DP2PX.dip2px(mContext,15));

        }else {
            layoutParams.setMargins(DP2PX.dip2px(mContext,5),DP2PX.dip2px(mContext,15),DP2PX.dip2px(mContext,5),DP2PX.dip2px(mContext,15));
        }
        holder.getView(R.id.layout_day).setLayoutParams(layoutParams);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_world_day;
    }
}
