/*
 * Banner page holder for recommended banners: it finds the CornerImageView in
 * item_banner_week_course, loads the banner image with bg_default_subject as the fallback, and
 * applies the corner radius given at construction.
 */
package com.meltarel.naochanle_android.adapter.weekcourse;

import android.view.View;

import com.zhpan.bannerview.holder.ViewHolder;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.home.RecommendBannerBean;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.CornerImageView;

//使用代码控制 推荐页的圆角
public class New_VH_Recommended_Banner implements ViewHolder<RecommendBannerBean> {

    /**
     * One radius for every page of this banner, reapplied on each bind.
     */
    private int roundCorner;

    public New_VH_Recommended_Banner(int roundCorner) {
        this.roundCorner = roundCorner;
    }

    @Override
    public void onBind(View itemView, RecommendBannerBean data, int position, int size) {
        CornerImageView imageView = itemView.findViewById(R.id.banner_image);
        GlideUtil.loadImage(data.getBanner_img(), imageView, R.drawable.bg_default_subject);
        imageView.setRoundCorner(roundCorner);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_week_course;
    }

}
