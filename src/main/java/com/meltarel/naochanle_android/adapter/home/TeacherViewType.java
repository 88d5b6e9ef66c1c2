/*
 * Renders the type 1 home-feed row: a banner, a title, a horizontal teacher strip on a fresh
 * ADA_ChinaTeacher, and a "see more" link to the full teacher list. convert saves the bound item
 * in mDataBean before anything else, because the inner spacing decoration reads that bean's
 * teacher list to find the last position. Offsets therefore follow the most recently bound row.
 */
package com.meltarel.naochanle_android.adapter.home;

import android.app.Activity;
import android.graphics.Rect;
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

public class TeacherViewType implements ItemViewDelegate<HomeContentBean> {

    private Activity mContext;
    private final SpaceItemDecoration spaceItemDecoration;

    public TeacherViewType(Activity mContext) {
        this.mContext = mContext;

        spaceItemDecoration = new SpaceItemDecoration();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.home_item_teacher_type;
    }

    @Override
    public boolean isForViewType(HomeContentBean item, int position) {
        return item.getType() == 1;
    }

    /**
     * A non-null placeholder until the first bind; each convert replaces it.
     */
    private HomeContentBean mDataBean = new HomeContentBean();

    @Override
    public void convert(ViewHolder holder, HomeContentBean item, int position) {
        mDataBean = item;
        ImageView imgBanner = holder.getView(R.id.iv_banner);
        RecyclerView rvContent = holder.getView(R.id.content_recycler_view);
        GlideUtil.loadImage(item.getTopbanner(), imgBanner, R.drawable.bg_banner_defalt);

        holder.setText(R.id.tv_title, item.getName());
        //获取布局助手
        ADA_ChinaTeacher ada = new ADA_ChinaTeacher(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        RecyclerViewHelper.initNormalRecyclerView(rvContent, ada, layoutManager);
        //添加分割线
        rvContent.removeItemDecoration(spaceItemDecoration);
        rvContent.addItemDecoration(spaceItemDecoration);
        //item滑动到边缘时出现弹簧效果
        OverScrollDecoratorHelper.setUpOverScroll(rvContent, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        ada.update(item.getTeacher_list(), true);

        holder.getView(R.id.tv_see_more).setOnClickListener(view -> {
            // List kind 1 with the teacher-seat source label opens the full teacher list; the
            // click is then reported to Sensors analytics.
            IntentUtils.intentToAppContentList(mContext, 1, item.getName(), MyApplication.getContext().getString(R.string.string_source_column_teacher_seat));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Example with 4 teachers: position 0 gets left 40, positions 1 and 2 get left 30, and
     * position 3 gets left 30 and right 40. Bottom is always 0.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            if (itemPosition == 0) {
                //第一个 左边距40
                outRect.left = 40;
            } else {
                outRect.left = 30;
            }
            outRect.right = 0;
            outRect.bottom = 0;
            //最后一个添加右边距
            if (itemPosition == mDataBean.getTeacher_list().size() - 1) {
                outRect.right = 40;
            }
        }
    }
}
