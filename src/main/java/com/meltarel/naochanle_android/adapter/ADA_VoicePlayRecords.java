/*
 * Shows play history entries as rows with a title and, when present, the teacher name. The entry
 * that is currently playing is drawn in a highlight colour. Each row has a delete button and a
 * like button that forward the entry to an optional listener and then report the click to the
 * analytics helper.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 * 类别：  播放记录
 */

public class ADA_VoicePlayRecords extends CommonAdapter<VoiceBean> {
    /**
     * This listener is optional; when it is null, both buttons only record the click for
     * analytics.
     */
    onClickEventListener mListener;

    public ADA_VoicePlayRecords(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, final VoiceBean bean, final int position) {
        ImageView clearItem = holder.getView(R.id.iv_clear_item);
        ImageView addLike = holder.getView(R.id.iv_like);
        if (bean != null) {
            // A teacher name is appended with a hyphen. For example, title "Song" and teacher "Li"
            // give "Song-Li"; an empty teacher name leaves just "Song".
            if (TextUtils.isEmpty(bean.getTeachername())) {
                holder.setText(R.id.tv_voice_title, bean.getTitle());
            } else {
                holder.setText(R.id.tv_voice_title, bean.getTitle() + "-" + bean.getTeachername());
            }
            // The playing entry gets color_a78f78 and every other entry gets color_1f1f1f, so a
            // reused row does not keep the highlight.
            if (bean.getIsPlaying()) {
                holder.setTextColor(R.id.tv_voice_title, ContextCompat.getColor(mContext, R.color.color_a78f78));
            } else {
                holder.setTextColor(R.id.tv_voice_title, ContextCompat.getColor(mContext, R.color.color_1f1f1f));
            }

        }
        // Both click handlers are attached outside the null check and capture the bean and
        // position given at this bind.
        clearItem.setOnClickListener((view) -> {
            if (mListener != null)
                mListener.onDeleteItem(bean, position);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        addLike.setOnClickListener((view) -> {
            if (mListener != null)
                mListener.onAddLike(bean);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void setOnClickEventListener(onClickEventListener onClickEventListener) {
        this.mListener = onClickEventListener;
    }

    //删除、点赞 item 接口
    public interface onClickEventListener {
        void onDeleteItem(VoiceBean bean, int position);

        void onAddLike(VoiceBean bean);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_play_record;
    }
}
