/*
 * Banner page holder for BannerData records: it loads the banner image into the layout's
 * CornerImageView with bg_default_subject as the fallback and applies the corner radius passed to
 * the constructor.
 */
package com.meltarel.naochanle_android.adapter.weekcourse;

import android.view.View;

import com.zhpan.bannerview.holder.ViewHolder;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.BannerData;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.CornerImageView;

public class VH_Recommended_Banner implements ViewHolder<BannerData> {

    /**
     * Same radius for every page, reapplied on each bind.
     */
    private int roundCorner;

    public VH_Recommended_Banner(int roundCorner) {
        this.roundCorner = roundCorner;
    }

    @Override
    public void onBind(View itemView, BannerData data, int position, int size) {
        CornerImageView imageView = itemView.findViewById(R.id.banner_image);
        GlideUtil.loadImage(data.getBanner_img(), imageView, R.drawable.bg_default_subject);
        imageView.setRoundCorner(roundCorner);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_week_course;
    }

}
