/*
 * Renders the type 0 home-feed row: a banner, a title whose "see more" link is always hidden, and
 * a horizontal free-today strip on a fresh ADA_FreeToday. convert stores the bound item in
 * mDataBean, and the inner spacing decoration reads that bean to find the last position. Its
 * offsets therefore follow whichever row was bound most recently.
 */
package com.meltarel.naochanle_android.adapter.home;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.home.HomeContentBean;
import com.meltarel.naochanle_android.util.RecyclerViewHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.ItemViewDelegate;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class FreeTodayViewType implements ItemViewDelegate<HomeContentBean> {

    private SpaceItemDecoration spaceItemDecoration;

    private Activity mContext;

    public FreeTodayViewType(Activity mContext) {
        this.mContext = mContext;

        spaceItemDecoration = new SpaceItemDecoration();
    }

    /**
     * Starts as an empty bean so the field is non-null before the first convert; each bind
     * replaces it.
     */
    private HomeContentBean mDataBean = new HomeContentBean();

    @Override
    public int getItemViewLayoutId() {
        return R.layout.home_item_freetoday_type;
    }

    @Override
    public boolean isForViewType(HomeContentBean item, int position) {
        return item.getType() == 0;
    }

    @Override
    public void convert(ViewHolder holder, HomeContentBean item, int position) {
        mDataBean = item;
        ImageView imgBanner = holder.getView(R.id.iv_banner);
        RecyclerView rvContent = holder.getView(R.id.content_recycler_view);
        GlideUtil.loadImage(item.getTopbanner(), imgBanner, R.drawable.bg_banner_defalt);

        holder.setText(R.id.tv_title, item.getName());
        holder.setVisible(R.id.tv_see_more, false);
        //获取布局助手
        ADA_FreeToday ada = new ADA_FreeToday(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        RecyclerViewHelper.initNormalRecyclerView(rvContent, ada, layoutManager);
        //添加分割线
        rvContent.removeItemDecoration(spaceItemDecoration);
        rvContent.addItemDecoration(spaceItemDecoration);
        //item滑动到边缘时出现弹簧效果
        OverScrollDecoratorHelper.setUpOverScroll(rvContent, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        ada.update(item.getFree_today_list(), true);

    }

    /**
     * An inner class so it can read mDataBean. Each item gets 20 px on the left, and only the last
     * item of mDataBean's free-today list also gets 20 px on the right. With 5 items, for example,
     * position 4 gets left 20 and right 20.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            outRect.left = 20;
            outRect.right = 0;
            outRect.bottom = 0;
            //最后一个添加右边距
            if (itemPosition == mDataBean.getFree_today_list().size() - 1) {
                outRect.right = 20;
            }
        }
    }
}
