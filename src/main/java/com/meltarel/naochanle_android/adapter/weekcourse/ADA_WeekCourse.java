/*
 * Binds each week-course row: season, phase and title texts, a price label that also acts as the
 * buy button, a new badge, a link to all phases, and a nested horizontal list of the row's periods
 * bound by ADA_WeekCourseItem. The source string from the constructor is handed to that nested
 * adapter and to the all-phases screen. Both spacing decorations are adapter fields shared by
 * every row, so each bind removes them before adding the one that suits its layout.
 */
package com.meltarel.naochanle_android.adapter.weekcourse;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.weekcourse.PreviousWeekCourseBean;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.RecyclerViewHelper;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * 周课
 */

public class ADA_WeekCourse extends CommonAdapter<PreviousWeekCourseBean> {

    /**
     * Spacing for the two-row grid; one shared instance lets removeItemDecoration find it on a
     * recycled nested list.
     */
    private SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration();
    private SpaceItemDecorationSingleRow spaceItemDecorationSingleRow = new SpaceItemDecorationSingleRow();
    /**
     * Passed unchanged to every nested period adapter and to the all-phases intent.
     */
    private String source;


    public ADA_WeekCourse(Context mContext, String source) {
        super(mContext);
        this.source = source;
    }

    @Override
    protected void convert(ViewHolder holder, PreviousWeekCourseBean bean, int position) {

        RecyclerView recyclerView = holder.getView(R.id.item_recycler);
        holder.setText(R.id.tv_week_course_season, bean.getSeason_title());

        holder.setText(R.id.tv_week_course_phase, bean.getPhase_cat_title());
        holder.setText(R.id.tv_week_course_title, bean.getPhase_title());

        holder.setVisible(R.id.bottom_line, true);

        //处理价格为不同大小, 安卓7.0以上与以下有区分
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Html.fromHtml takes a flags argument from Android N on; both branches build the same
            // markup: the price, two non-breaking spaces, then the price label inside small, e.g.
            // price 99 renders as 99, a gap and a smaller label.
            holder.setText(R.id.tv_week_course_price, Html.fromHtml(bean.getPrice() + "&nbsp;&nbsp;<small>"
                    + MyApplication.getContext().getString(R.string.string_week_course_price) + "</small>",
                    Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.setText(R.id.tv_week_course_price, Html.fromHtml(bean.getPrice() + "&nbsp;&nbsp;<small>"
                    + MyApplication.getContext().getString(R.string.string_week_course_price) + "</small>"));
        }

        //判断是否购买
        if (bean.getIs_buyed() == 1) {
            // The price view is hidden for a bought course and shown again otherwise, since rows
            // are recycled between bought and unbought courses.
            holder.getView(R.id.tv_week_course_price).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_week_course_price).setVisibility(View.VISIBLE);
        }

        //判断是否显示new字样
        if (bean.getIs_new() == 1) {
            // Only is_new equal to 1 shows the badge; any other value hides it, so a recycled row
            // does not keep it.
            holder.setVisible(R.id.tv_is_new, true);
        } else {
            holder.setVisible(R.id.tv_is_new, false);
        }

        //购买按钮
        holder.getView(R.id.tv_week_course_price).setOnClickListener(v -> {

            //判断是否登陆
            if (!MyApplication.isLogin) {
                // A logged-out tap goes to login with the week-course label, and no pay request is
                // built.
                IntentUtils.intentToLogin(mContext, MyApplication.getContext().getString(R.string.string_label_act_week_course));
            } else {
                // Title and price are each passed twice, and the week-course label goes last, as
                // in the login call.
                IntentUtils.buildPayRequest(mContext, bean.getPhase_goods_type(), bean.getPhase_product_type(),
                        bean.getPhase_id(), bean.getPhase_title(), bean.getPhase_title(),
                        bean.getPrice(), bean.getPrice(), bean.getPhase_desc(), bean.getPhase_shop_img(),
                        MyApplication.getContext().getString(R.string.string_label_act_week_course));
            }
            //设置每个按钮的埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //查看所有期
        holder.getView(R.id.tv_week_course_watch_more).setOnClickListener(v -> {

            //跳转所有期列表页
            IntentUtils.intentToWeekCourseAllPhase(mContext, bean.getPhase_id(), source);

            //设置每个按钮的埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A fresh nested adapter is built on every bind, so the list shows only this bean's
        // periods.
        ADA_WeekCourseItem adapter = new ADA_WeekCourseItem(mContext, source);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, RecyclerView.HORIZONTAL, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);

        // The nested list sits in a recycled row and may still hold a decoration from an earlier
        // bind; removing both first keeps at most one attached.
        recyclerView.removeItemDecoration(spaceItemDecoration);
        recyclerView.removeItemDecoration(spaceItemDecorationSingleRow);

        // Up to two periods sit on one horizontal line; three or more go into a horizontal grid
        // with two spans, filled column by column, e.g. five periods give columns 0 and 1, 2 and
        // 3, then 4.
        if (bean.getPeriods().size() <= 2) {
            RecyclerViewHelper.initNormalRecyclerView(recyclerView, adapter, linearLayoutManager);
            recyclerView.addItemDecoration(spaceItemDecorationSingleRow);
        } else {
            RecyclerViewHelper.initNormalRecyclerView(recyclerView, adapter, layoutManager);
            recyclerView.addItemDecoration(spaceItemDecoration);
        }
        adapter.update(bean.getPeriods(), true);
        //添加OverScroll效果，实现RecyclerView支持边缘拉伸；
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);

    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_week_course;
    }

    //recyclerView 分割线, 只剩一行
    public class SpaceItemDecorationSingleRow extends RecyclerView.ItemDecoration {
        /**
         * Offsets are in pixels: no left or right gap for any position, and 10 pixels below each
         * item.
         */
        @Override
        public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
            if (itemPosition == 0) {
                outRect.left = 0;
            } else {
                outRect.left = 0;
            }
            outRect.right = 0;
            outRect.bottom = 10;
        }
    }

    //recyclerView 分割线,
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Positions 0 and 1 form the first column and get no left gap; odd positions, the lower
         * span, get 10 pixels below and even ones none, e.g. position 3 gives (3+1)%2 == 0, so
         * bottom 10, while position 2 gets 0; every item gets 10 pixels on its right to space the
         * columns.
         */
        @Override
        public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
            if (itemPosition == 0 || itemPosition == 1) {
                outRect.left = 0;
            }
            if ((itemPosition + 1) % 2 == 0) {
                outRect.top = 0;
                outRect.bottom = 10;
            } else {
                outRect.top = 0;
                outRect.bottom = 0;
            }
            outRect.right = 10;
        }
    }
}
