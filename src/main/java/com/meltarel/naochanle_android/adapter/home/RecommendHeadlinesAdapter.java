/*
 * Binds the courses inside one recommendation block, keyed by each course's item type. Type 14
 * gets a one-line headline with alternating row shading. Every other registered type gets a cover
 * card whose fields are chosen by showStyle. Both kinds show the new badge only when is_new is
 * nonzero, and card rows set their root margins so the last card has no bottom gap.
 */
package com.meltarel.naochanle_android.adapter.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xiaomi.hy.dj.utils.DensityUtils;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.home.HomeRecommendEntity;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;

public class RecommendHeadlinesAdapter extends BaseMultiItemQuickAdapter<HomeRecommendEntity.CourseListBean, BaseViewHolder> {

    public RecommendHeadlinesAdapter() {
        super(null);
        // Type 14 gets the headline layout; 28, 16, 15, 13, 2 and 53 share the card layout that
        // showStyle fills.
        addItemType(14,R.layout.recycler_headlines_item);
        addItemType(28,R.layout.recycler_discipline_item);
        addItemType(16,R.layout.recycler_discipline_item);
        addItemType(15,R.layout.recycler_discipline_item);
        addItemType(13,R.layout.recycler_discipline_item);
        addItemType(2,R.layout.recycler_discipline_item);
        addItemType(53,R.layout.recycler_discipline_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendEntity.CourseListBean item) {
        switch (item.getItemType()) {
            //头条内容
            case 14:
                // A middle dot prefixes each headline title.
                helper.setText(R.id.tv_headlines_title, "·"+item.getCourse_title());
                TextView itemView = helper.getView(R.id.tv_headlines_title);

                // Bit test on the layout position: positions 1, 3, 5 and so on get the light grey
                // background.
                if ((helper.getLayoutPosition() & 1) == 1) {
                    //奇数
                    itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_f8f9f9));
                }

                ImageView imgNewH = helper.getView(R.id.iv_new);
                // Any value other than 0 shows the badge.
                if(item.getIs_new()==0){
                    imgNewH.setVisibility(View.GONE);
                }else{
                    imgNewH.setVisibility(View.VISIBLE);
                }
                break;
            //日常公开
            default:
                showStyle(item.getItemType(),helper,item);
                // Registers the proved label for the owner's item-child click listener; showStyle
                // hides that label for every type.
                helper.addOnClickListener(R.id.tv_and_proved);
                ImageView imgNew = helper.getView(R.id.iv_new);
                ImageView imgCover = helper.getView(R.id.iv_course_cover);
                LinearLayout llRoot = helper.getView(R.id.ll_root);
                GlideUtil.loadRoundImageNoTwinkleCorners(item.getCourse_img(), imgCover, R.drawable.bg_default_common, 4);
                if(item.getIs_new()==0){
                    imgNew.setVisibility(View.GONE);
                }else{
                    imgNew.setVisibility(View.VISIBLE);
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Compares against this adapter's own data. With 3 cards, for example, positions 0
                // and 1 get a 15 dp bottom margin converted to pixels, and position 2 gets none.
                if (helper.getAdapterPosition() == getData().size() - 1) {
                    layoutParams.setMargins(0, 0, 0, 0);
                } else {
                    layoutParams.setMargins(0, 0, 0, DensityUtils.dip2px(mContext, 15));
                }
                llRoot.setLayoutParams(layoutParams);
                break;
        }

    }



    /**
     * Fills the card per type. setGone(id, true) shows a view and false makes it GONE, so the
     * proved label is hidden for every type, the season label shows only for 28, and the members
     * logo is hidden only for 15. A default label may sit anywhere in a switch, so 15, 28 and 53
     * still reach their own cases.
     */
    private void showStyle(int itemType, BaseViewHolder helper,HomeRecommendEntity.CourseListBean item) {
        switch (itemType){
            case 16:
                helper.setText(R.id.tv_discipline_title, item.getCourse_title())
                        .setText(R.id.tv_course_describe, item.getCourse_desc())
                        .setGone(R.id.tv_and_proved,false)
                        .setGone(R.id.tv_season_and_period,false)
                        .setGone(R.id.tv_members_logo,true);
                break;
            default:
                // Types 2, 13 and any type without its own case are the only ones that set the
                // speaker line, prefixed with a label.
                helper.setText(R.id.tv_discipline_title, item.getCourse_title())
                        .setText(R.id.tv_course_describe, item.getCourse_desc())
                        .setText(R.id.tv_course_speaker,"主讲人："+item.getTeacher_name())
                        .setGone(R.id.tv_and_proved,false)
                        .setGone(R.id.tv_season_and_period,false)
                        .setGone(R.id.tv_members_logo,true);
                break;
            case 15:
                helper.setText(R.id.tv_discipline_title, item.getCourse_title())
                        .setText(R.id.tv_course_describe, item.getCourse_desc())
                        .setGone(R.id.tv_and_proved,false)
                        .setGone(R.id.tv_season_and_period,false)
                        .setGone(R.id.tv_members_logo,false);
                break;
            case 28:
                // The teacher name goes in the title slot. The describe field is set twice and
                // keeps the last value, the course description, and the season label shows
                // bottom_label.
                helper.setText(R.id.tv_discipline_title, item.getTeacher_name())
                        .setText(R.id.tv_course_describe,item.getCourse_title())
                        .setText(R.id.tv_course_describe, item.getCourse_desc())
                        .setGone(R.id.tv_and_proved,false)
                        .setGone(R.id.tv_season_and_period,true)
                        .setGone(R.id.tv_members_logo,true)
                        .setText(R.id.tv_season_and_period,item.getBottom_label());
                break;
            case 53:
                // Same fields as 28, but with the season label hidden.
                helper.setText(R.id.tv_discipline_title,item.getTeacher_name() )
                        .setText(R.id.tv_course_describe,item.getCourse_title())
                        .setText(R.id.tv_course_describe,item.getCourse_desc())
                        .setGone(R.id.tv_and_proved,false)
                        .setGone(R.id.tv_season_and_period,false)
                        .setGone(R.id.tv_members_logo,true);
                break;
        }
    }
}
