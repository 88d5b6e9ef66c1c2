/*
 * Builds a vertical list of subject categories. Each row holds a title and its own horizontal
 * RecyclerView, fed by a new ADA_SubjectItem built for the category type. Taps on a child item
 * reach the host through OnClickChildItemListener with the tapped bean and the category type. Only
 * the row at position 1 shows a right-hand button whose icon and text depend on an interest flag
 * read from shared preferences. Tapping that button opens the interest setup screen.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.bean.SpecialBannerBean;
import com.meltarel.naochanle_android.db.bean.SubjectBean;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.RecyclerViewHelper;
import com.meltarel.naochanle_android.util.TextHelper;
import com.bralarix.framework.library.R;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class ADA_Subject extends CommonAdapter<SubjectBean> {
    private OnClickChildItemListener listener;
    private SpaceItemDecoration spaceItemDecoration;
    /**
     * Written while binding position 1 and read when tv_right is clicked, so it reflects the
     * preference value at the last bind of that row.
     */
    private boolean isSetInterest = false;
    /**
     * Hides the inherited mContext field, holding the same constructor argument.
     */
    private Context mContext;
    private AppSharedPreferences sp;


    public ADA_Subject(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        spaceItemDecoration = new SpaceItemDecoration();
        sp = new AppSharedPreferences(mContext);
    }


    public void setOnClickChildItemListener(OnClickChildItemListener l) {
        listener = l;
    }


    @Override
    protected int itemLayoutId() {
        return com.meltarel.naochanle_android.R.layout.item_subject;
    }


    @Override
    protected void convert(ViewHolder holder, final SubjectBean item, int position) {
        // tv_right resolves through the imported framework library R, while the other resources
        // use the app R written out in full.
        TextView rightBtn = holder.getView(R.id.tv_right);
        if (position == 1) {

            // A stored value of 1 means interests are set, and the button shows the replace icon
            // with the change text. Any other value shows the set-interest variant.
            if (sp.getInt("interestset") == 1) {
                isSetInterest = true;
                TextHelper.setTextViewDrawble(mContext, rightBtn, com.meltarel.naochanle_android.R.drawable.ic_subject_replace);
                holder.setText(R.id.tv_right, mContext.getString(com.meltarel.naochanle_android.R.string.string_btn_change_interest));
            } else {
                isSetInterest = false;
                TextHelper.setTextViewDrawble(mContext, rightBtn, com.meltarel.naochanle_android.R.drawable.ic_interest_replace);
                holder.setText(R.id.tv_right, mContext.getString(com.meltarel.naochanle_android.R.string.string_btn_set_interest));
            }
            holder.setVisible(R.id.tv_right, true);
        } else {

            holder.setVisible(R.id.tv_right, false);
        }


        holder.setText(com.meltarel.naochanle_android.R.id.tv_item_subject_sort, item.getCat_title());
        RecyclerView topicRecyclerView = holder.getView(com.meltarel.naochanle_android.R.id.rv_service_recycler);
        // A fresh child adapter is made on every bind, so a recycled row never keeps another
        // category's items or click handler.
        final ADA_SubjectItem adapter = new ADA_SubjectItem(mContext, item.getType());

        RecyclerViewHelper.initNormalRecyclerView(topicRecyclerView,
                adapter,
                new LinearLayoutManager(mContext,
                        LinearLayoutManager.HORIZONTAL, false));
        // Removing before adding keeps a recycled nested list from stacking the shared decoration,
        // which would add spacing again on each rebind.
        topicRecyclerView.removeItemDecoration(spaceItemDecoration);
        topicRecyclerView.addItemDecoration(spaceItemDecoration);
        OverScrollDecoratorHelper.setUpOverScroll(topicRecyclerView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        adapter.update(item.getList(), true);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped position indexes the same list that was given to the child adapter;
                // an empty or null list forwards nothing.
                if (item.getList() != null && item.getList().size() > 0) {
                    listener.childItemClick(item.getList().get(position), item.getType());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        holder.getView(R.id.tv_right).setOnClickListener((View v) -> {
            IntentUtils.intentToSetInterest(mContext, false, isSetInterest);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * childitem设置
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Gives every child 40 px of left space and the last child an extra 40 px on the right.
         * With three items, positions 0 and 1 get left 40 only, and position 2 gets both left and
         * right 40.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            final int position = parent.getChildAdapterPosition(view);
            outRect.left = 40;
            if (position == state.getItemCount() - 1) {
                outRect.right = 40;
            }
        }
    }

    public interface OnClickChildItemListener {
        void childItemClick(SpecialBannerBean bean, int type);
    }
}
