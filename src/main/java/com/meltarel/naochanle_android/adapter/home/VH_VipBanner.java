/*
 * Binds one banner entry to a page: it gives the page layout, loads the entry's image into a
 * rounded image view with a fallback drawable, and applies the shared corner radius.
 */
package com.meltarel.naochanle_android.adapter.home;

import android.view.View;

import com.zhpan.bannerview.holder.ViewHolder;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.ActivityVipBean;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.CornerImageView;

public class VH_VipBanner implements ViewHolder<ActivityVipBean.ListsBean> {

    /**
     * Radius is set once in the constructor and reapplied on each bind, so every page of the
     * banner gets the same corners.
     */
    private int roundCorner;

    public VH_VipBanner(int roundCorner) {
        this.roundCorner = roundCorner;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_week_course;
    }

    @Override
    public void onBind(View itemView, ActivityVipBean.ListsBean data, int position, int size) {
        CornerImageView bannerImage = itemView.findViewById(R.id.banner_image);
        GlideUtil.loadImage(data.getImg(), bannerImage, R.drawable.bg_video_defalt);
        bannerImage.setRoundCorner(roundCorner);
    }
}
