/*
 * Renders a home-feed row of type 5: a banner, a title, a horizontally scrolling strip of books
 * and a "see more" link to the bookshelf list. As an item-view delegate it claims items through
 * isForViewType, names its layout and binds each row in convert. convert builds a fresh
 * ADA_HomeBook for the row on every bind, reattaches one shared spacing decoration and feeds the
 * adapter item.getBook_list().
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

public class BookViewType implements ItemViewDelegate<HomeContentBean> {

    private Activity mContext;
    private final SpaceItemDecoration spaceItemDecoration;

    public BookViewType(Activity mContext) {
        this.mContext = mContext;

        spaceItemDecoration = new SpaceItemDecoration();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.home_item_book_type;
    }

    @Override
    public boolean isForViewType(HomeContentBean item, int position) {
        // Only type 5 rows match here; types 0 to 4 match the other delegates in this package.
        return item.getType() == 5;
    }

    @Override
    public void convert(ViewHolder holder, HomeContentBean item, int position) {
        ImageView imgBanner = holder.getView(R.id.iv_banner);
        RecyclerView rvContent = holder.getView(R.id.content_recycler_view);
        //获取布局助手
        ADA_HomeBook ada = new ADA_HomeBook(mContext);
        RecyclerViewHelper.initNormalRecyclerView(rvContent, ada, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        //添加分割线
        rvContent.removeItemDecoration(spaceItemDecoration);
        rvContent.addItemDecoration(spaceItemDecoration);
        //item滑动到边缘时出现弹簧效果
        OverScrollDecoratorHelper.setUpOverScroll(rvContent, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        ada.update(item.getBook_list(), true);
        GlideUtil.loadImage(item.getTopbanner(), imgBanner, R.drawable.bg_banner_defalt);

        holder.setText(R.id.tv_title, item.getName());
        holder.getView(R.id.tv_see_more).setOnClickListener(view -> {  // 打点直接点击事件
            // List kind 3 with the bookshelf source label opens this section's full list; the
            // click is then reported to Sensors analytics by hand.
            IntentUtils.intentToAppContentList(mContext, 3, item.getName(), MyApplication.getContext().getString(R.string.string_source_column_book_shelf));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            // Offsets are in pixels: every book gets 40 on its left and 20 below, none on the
            // right.
            outRect.left = 40;
            outRect.right = 0;
            outRect.bottom = 20;
        }
    }
}
