/*
 * Delegate that renders the guess-like rows of a multi-type adapter whose items are recommendation
 * beans. convert does not read the bound bean's own fields. Instead it takes the entry at the same
 * position in the bean's recommendation card list, then fills the cover, title and optional tag.
 * It also wires the more button to the listener set through setmOnGuessLikeOnclick and sends an
 * analytics click report. isForViewType accepts every item, so this delegate handles all rows of
 * its adapter.
 */
package com.meltarel.naochanle_android.adapter.recommended;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.GuessLikeData;
import com.meltarel.naochanle_android.db.bean.RecommendedBean;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.ItemViewDelegate;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 * @Description: 猜你喜欢
 */
public class RecommendedTypeGuessLike implements ItemViewDelegate<RecommendedBean> {

    /**
     * Receives the entry's reason and row position when a more button is clicked; it has to be set
     * before any such click.
     */
    private onGuessLikeOnclick mOnGuessLikeOnclick;

    public void setmOnGuessLikeOnclick(onGuessLikeOnclick mOnGuessLikeOnclick) {
        this.mOnGuessLikeOnclick = mOnGuessLikeOnclick;
    }

    private Context context;

    public RecommendedTypeGuessLike(Context mContext) {
        this.context = mContext;
    }

    @Override
    public void convert(ViewHolder holder, RecommendedBean listDTO, final int position) {
        // The row position doubles as the index into the card list, so position 3 shows the fourth
        // list entry; the card list therefore needs at least position + 1 entries.
        final GuessLikeData guessLikeData = listDTO.getRecommend_data_card().getList().get(position);
        TextView tvCourseTitle = (TextView) holder.getView(R.id.tv_course_id);
        TextView tvTagName = (TextView) holder.getView(R.id.tv_tag_name);
        ImageView ivGuessLikeIsNew = (ImageView) holder.getView(R.id.iv_guess_like_isnew);
        ImageView ivGuessLike = (ImageView) holder.getView(R.id.iv_guess_like);
        ImageView ivGuessLikeMore = (ImageView) holder.getView(R.id.iv_guess_like_more);

        GlideUtil.loadImage(guessLikeData.getCover_img(), ivGuessLike,R.drawable.bg_default_guess_like);
        tvCourseTitle.setText(guessLikeData.getTitle());
        // The tag is shown only for a non-empty tag name; otherwise the view is removed from the
        // layout.
        if (guessLikeData.getTag_name() != null && !guessLikeData.getTag_name().equals("")) {
            tvTagName.setVisibility(View.VISIBLE);
            tvTagName.setText(guessLikeData.getTag_name());
        } else {
            tvTagName.setVisibility(View.GONE);
        }

        ivGuessLikeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnGuessLikeOnclick.onGuessLikeItemClick(guessLikeData.getReason(), position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_guess_like;
    }

    /**
     * Always true, so every row of an adapter that holds only this delegate is routed here.
     */
    @Override
    public boolean isForViewType(RecommendedBean item, int position) {
        return true;
    }

    public interface onGuessLikeOnclick {
        void onGuessLikeItemClick(String reason, int position);
    }
}
