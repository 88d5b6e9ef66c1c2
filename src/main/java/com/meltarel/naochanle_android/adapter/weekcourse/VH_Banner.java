/*
 * Banner page holder whose image field and fallback depend on the page type fixed at construction:
 * type 1 loads the cover image with the video default, type 2 loads img with the subject default,
 * and type 3 loads the cover image with the subject default. Each of these applies the
 * constructor's corner radius.
 */
package com.meltarel.naochanle_android.adapter.weekcourse;

import android.view.View;

import com.zhpan.bannerview.holder.ViewHolder;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.weekcourse.BannersBean;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.CornerImageView;

public class VH_Banner implements ViewHolder<BannersBean> {

    /**
     * Chooses the branch in onBind; it never changes after construction.
     */
    private int pageType;
    private int roundCorner;

    public VH_Banner(int pageType, int roundCorner) {
        this.pageType = pageType;
        this.roundCorner = roundCorner;
    }

    @Override
    public void onBind(View itemView, BannersBean data, int position, int size) {
        CornerImageView imageView = itemView.findViewById(R.id.banner_image);

        switch (pageType) {
            //视频
            case 1:
                //设置轮播图 video 圆角
                GlideUtil.loadImage(data.getCover_img(), imageView, R.drawable.bg_video_defalt);
                imageView.setRoundCorner(roundCorner);

                break;
            //阶次
            case 2:

                //设置轮播图 phase 圆角
                GlideUtil.loadImage(data.getImg(), imageView, R.drawable.bg_default_subject);
                imageView.setRoundCorner(roundCorner);
                break;
                //商品
            case 3:
                //设置轮播图 goods 圆角
                GlideUtil.loadImage(data.getCover_img(), imageView, R.drawable.bg_default_subject);
                imageView.setRoundCorner(roundCorner);
                break;
                // Any other page type loads nothing and sets no corner, leaving the image view as
                // it is.
                default:
                    break;
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_week_course;
    }

}
