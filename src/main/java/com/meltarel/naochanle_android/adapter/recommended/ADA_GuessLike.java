/*
 * Binds recommendation entries to rows: a cover image with a default subject drawable, the title,
 * an optional tag label and a "new" badge. Each row's more button passes the entry's reason, jump
 * type, id and row position to the listener registered through setOnGuessLikeOnclick. It then
 * reports the click to the analytics helper. The listener has to be set before any more button is
 * tapped, because the click handler calls it directly.
 */
package com.meltarel.naochanle_android.adapter.recommended;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.GuessLikeData;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 * @Description: 猜你喜欢 适配器
 */
public class ADA_GuessLike extends CommonAdapter<GuessLikeData> {

    /**
     * Receiver of more-button clicks; it stays unset until setOnGuessLikeOnclick is called.
     */
    private onGuessLikeOnclick mOnGuessLikeOnclick;

    public void setOnGuessLikeOnclick(onGuessLikeOnclick mOnGuessLikeOnclick) {
        this.mOnGuessLikeOnclick = mOnGuessLikeOnclick;
    }

    private Context mContext;

    public ADA_GuessLike(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_guess_like;
    }

    @Override
    protected void convert(ViewHolder holder, GuessLikeData guessLikeData, int position) {
        TextView tvCourseTitle = (TextView) holder.getView(R.id.tv_course_id);
        TextView tvTagName = (TextView) holder.getView(R.id.tv_tag_name);
        ImageView ivGuessLikeIsNew = (ImageView) holder.getView(R.id.iv_guess_like_isnew);
        ImageView ivGuessLike = (ImageView) holder.getView(R.id.iv_guess_like);
        ImageView ivGuessLikeMore = (ImageView) holder.getView(R.id.iv_guess_like_more);

        GlideUtil.loadImage(guessLikeData.getCover_img(), ivGuessLike,R.drawable.bg_default_subject);
        tvCourseTitle.setText(guessLikeData.getTitle());

        // A null or empty tag hides the label with GONE, so it takes no space; otherwise the tag
        // background is applied and the text is shown.
        if (guessLikeData.getTag_name() != null && !guessLikeData.getTag_name().equals("")) {
            tvTagName.setVisibility(View.VISIBLE);
            tvTagName.setBackgroundResource(R.drawable.bg_book_type);
            tvTagName.setText(guessLikeData.getTag_name());
        } else {
            tvTagName.setVisibility(View.GONE);
        }

        // Only an is_new value of 1 shows the badge; every other value hides it.
        if (guessLikeData.getIs_new() == 1) {
            ivGuessLikeIsNew.setVisibility(View.VISIBLE);
        } else {
            ivGuessLikeIsNew.setVisibility(View.GONE);
        }

        ivGuessLikeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each convert call installs a new listener that captures this binding's entry and
                // position, so a reused row reports the entry it was last bound to.
                mOnGuessLikeOnclick.onGuessLikeItemClick(guessLikeData.getReason(),guessLikeData.getJump_type(),guessLikeData.getId(),position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public interface onGuessLikeOnclick {
        void onGuessLikeItemClick(String reason,int jumpType,String jumpReId,int position);
    }
}
