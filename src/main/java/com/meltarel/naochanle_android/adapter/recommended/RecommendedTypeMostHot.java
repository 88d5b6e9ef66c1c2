/*
 * Delegate for hot-item rows. It loads the cover with a common default drawable, sets the title
 * and extra text, and toggles a "new" badge from the item's flag. It accepts every item, so it
 * serves all rows of its adapter.
 */
package com.meltarel.naochanle_android.adapter.recommended;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.HotData;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.ItemViewDelegate;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 * @Description: 最热
 */
public class RecommendedTypeMostHot implements ItemViewDelegate<HotData> {

    private Context context;

    public RecommendedTypeMostHot(Context mContext) {
        this.context = mContext;
    }

    @Override
    public void convert(ViewHolder holder, HotData hotData, int position) {
        ImageView ivCover = (ImageView) holder.getView(R.id.iv_most_hot_cover);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_most_hot_title);
        TextView tvExt = (TextView) holder.getView(R.id.tv_most_hot_ext);
        ImageView ivIsNew = (ImageView) holder.getView(R.id.iv_most_hot_is_new);

        GlideUtil.loadImage(hotData.getCover_img(), ivCover, R.drawable.bg_default_common);
        tvTitle.setText(hotData.getTitle());
        tvExt.setText(hotData.getExt());
        // A flag of 0 hides the badge and 1 shows it; any other value leaves the badge visibility
        // as the row last had it.
        if (hotData.getIs_new() == 0) {
            ivIsNew.setVisibility(View.GONE);
        } else if (hotData.getIs_new() == 1) {
            ivIsNew.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_recommended_most_hot;
    }

    /**
     * Claims every item regardless of its content or position.
     */
    @Override
    public boolean isForViewType(HotData item, int position) {
        return true;
    }
}
