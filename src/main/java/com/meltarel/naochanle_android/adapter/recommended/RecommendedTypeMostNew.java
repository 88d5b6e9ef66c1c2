/*
 * Delegate for newest-item rows: it loads the cover with a common default drawable and sets the
 * title and extra text from each item. It accepts every item, so it renders all rows of its
 * adapter.
 */
package com.meltarel.naochanle_android.adapter.recommended;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.NewData;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.ItemViewDelegate;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 * @Description: 最新
 */
public class RecommendedTypeMostNew implements ItemViewDelegate<NewData> {

    private Context context;

    public RecommendedTypeMostNew(Context mContext) {
        this.context = mContext;
    }

    @Override
    public void convert(ViewHolder holder, NewData newData, int position) {
        ImageView ivCover = (ImageView) holder.getView(R.id.iv_most_new_cover);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_most_new_title);
        TextView tvExt = (TextView) holder.getView(R.id.tv_most_new_ext);
        ImageView ivIsNew = (ImageView) holder.getView(R.id.iv_most_new_is_new);

        // The cover loads through GlideUtil, with the common drawable passed as the default image.
        GlideUtil.loadImage(newData.getCover_img(), ivCover, R.drawable.bg_default_common);
        tvTitle.setText(newData.getTitle());
        tvExt.setText(newData.getExt());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_recommended_most_new;
    }

    /**
     * Accepts every item at every position.
     */
    @Override
    public boolean isForViewType(NewData item, int position) {
        return true;
    }
}
