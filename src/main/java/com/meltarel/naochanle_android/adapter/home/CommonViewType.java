/*
 * Renders home-feed rows of types 2, 3 and 4, each a banner, a title and a horizontal course strip
 * built on ADA_HomeCommonSingleRow. convert picks the list by type: the general list for 2, the
 * teacher course list for 3 and the week course list for 4. The "see more" click repeats the same
 * switch to choose which content list to open. One single-row spacing decoration is shared across
 * every bound row, so convert removes it before the switch adds it back.
 */
package com.meltarel.naochanle_android.adapter.home;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.home.HomeContentBean;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.RecyclerViewHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.ItemViewDelegate;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class CommonViewType implements ItemViewDelegate<HomeContentBean> {

    /**
     * Resolved once per delegate from the application context; the click handler appends the row
     * type, so type 3 gives this label followed by "3".
     */
    private String source = MyApplication.getContext().getString(R.string.string_source_column);
    private SpaceItemDecorationSingleRow spaceItemDecorationSingleRow;


    private Activity mContext;

    public CommonViewType(Activity mContext) {
        this.mContext = mContext;
        spaceItemDecorationSingleRow = new SpaceItemDecorationSingleRow();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.home_item_common_type;
    }

    @Override
    public boolean isForViewType(HomeContentBean item, int position) {
        return item.getType() == 2||item.getType()==3||item.getType()==4;
    }

    @Override
    public void convert(ViewHolder holder, HomeContentBean item, int position) {
        ImageView imgBanner = holder.getView(R.id.iv_banner);
        RecyclerView rvContent = holder.getView(R.id.content_recycler_view);
        GlideUtil.loadImage(item.getTopbanner(), imgBanner, R.drawable.bg_banner_defalt);

        holder.setText(R.id.tv_title, item.getName());
        holder.setVisible(R.id.tv_see_more, item.getType() != 2);//日常学习不需要查看更多功能，其他布局支持
        //获取布局助手
        ADA_HomeCommonSingleRow ada = new ADA_HomeCommonSingleRow(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // Removed unconditionally; only types 2 to 4 add it back, and those are the only types
        // isForViewType accepts.
        rvContent.removeItemDecoration(spaceItemDecorationSingleRow);
        switch (item.getType()) {
            case 2://板块二:日常学习
                RecyclerViewHelper.initNormalRecyclerView(rvContent, ada, layoutManager);
                rvContent.addItemDecoration(spaceItemDecorationSingleRow);
                ada.update(item.getGeneral_list(), true);
                break;
            case 3://老师单篇
                RecyclerViewHelper.initNormalRecyclerView(rvContent, ada, layoutManager);
                rvContent.addItemDecoration(spaceItemDecorationSingleRow);
                ada.update(item.getTeacher_course_list(), true);
                break;
            case 4://本周推荐
                RecyclerViewHelper.initNormalRecyclerView(rvContent, ada, layoutManager);
                rvContent.addItemDecoration(spaceItemDecorationSingleRow);
                ada.update(item.getWeek_course_list(), true);
                break;
        }

        //item滑动到边缘时出现弹簧效果
        OverScrollDecoratorHelper.setUpOverScroll(rvContent, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);

        View view = holder.getView(R.id.tv_see_more);
        view.setOnClickListener(v -> {  // 打点直接点击事件
            // Type 2 does nothing because its link is hidden; 3 opens list kind 2 and 4 opens list
            // kind 10, both with the row name and the type-suffixed source. The click is tracked
            // for every type.
            switch (item.getType()) {
                case 2:
                    break;
                case 3:
                    IntentUtils.intentToAppContentList(mContext, 2, item.getName(), source + item.getType());
                    break;
                case 4:
                    IntentUtils.intentToAppContentList(mContext, 10, item.getName(), source + item.getType());
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }



    public static class SpaceItemDecorationSingleRow extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            // Every course gets 40 px on the left and 20 px below, none on the right.
            outRect.left = 40;
            outRect.right = 0;
            outRect.bottom = 20;
        }
    }


    /**
     * Two-row spacing: positions 0 and 1 get 40 px on the left, and left stays 0 for the rest
     * because RecyclerView clears the rect before each decoration. Odd positions get 20 px above
     * and below, and every item gets 40 px on the right. Position 1, for example, gets left 40,
     * top 20, bottom 20 and right 40; position 2 gets only right 40.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            if (itemPosition == 0 || itemPosition == 1) {
                outRect.left = 40;
            }
            if ((itemPosition + 1) % 2 == 0) {
                outRect.top = 20;
                outRect.bottom = 20;
            } else {
                outRect.top = 0;
                outRect.bottom = 0;
            }
            outRect.right = 40;
        }
    }
}
