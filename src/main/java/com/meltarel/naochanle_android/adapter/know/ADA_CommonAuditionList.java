/*
 * Fills each row of a media list from a VoiceBean and picks a preview-image layout or an
 * audio-icon layout by media type. convert looks up every child view, then sets the layout, the
 * texts and the new-item marks. It then applies a colour and icon scheme from one of three states:
 * playing, pre-online or normal. Rows are recycled, so each branch sets visibility, line count and
 * colours on both sides instead of relying on layout defaults.
 */
package com.meltarel.naochanle_android.adapter.know;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.util.TextHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.RoundImageView;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_CommonAuditionList extends CommonAdapter<VoiceBean> {

    public ADA_CommonAuditionList(Context mContext) {
        super(mContext);
    }

    /**
     * A null bean skips every update and leaves the row as a previous bind left it; the view
     * lookups still run.
     */
    @Override
    protected void convert(ViewHolder holder, VoiceBean o, int position) {
        RelativeLayout mMediaVideoLayout = (RelativeLayout) holder.getView(R.id.all_media_video);
        RoundImageView mMarkPic = (RoundImageView) holder.getView(R.id.iv_mark_pic);
        TextView mMediaTitle = (TextView) holder.getView(R.id.tv_media_title);
        TextView mMediaDescription = (TextView) holder.getView(R.id.tv_media_des);
        TextView mMediaTime = (TextView) holder.getView(R.id.tv_media_time);
        ImageView mMediaAudio = holder.getView(R.id.iv_media_audio);
        View mV_audio_divider = holder.getView(R.id.v_audio_divider);

        if (o != null) {
            // Media type 2 shows the preview block with a two-line title. Any other value hides it
            // and shows the audio icon and divider with a one-line title.
            if (o.getMedia_type() == 2) {
                mMediaVideoLayout.setVisibility(View.VISIBLE);
                mMediaAudio.setVisibility(View.GONE);
                mV_audio_divider.setVisibility(View.GONE);
                GlideUtil.loadImage(o.getPreview(), mMarkPic, R.drawable.bg_default_media);
                mMediaTitle.setMaxLines(2);
                // The preview overlay icon shows only for an unbought item that is not a test
                // item. is_buyed 0 with is_test 0 shows it, is_buyed 0 with is_test 1 hides it,
                // and any bought item hides it.
                if (o.getIs_buyed() == 0) {
                    if (o.getIs_test() == 1) {
                        holder.setVisible(R.id.iv_media_video, false);
                    } else {
                        holder.setVisible(R.id.iv_media_video, true);
                    }
                } else {
                    holder.setVisible(R.id.iv_media_video, false);
                }
            } else {
                mMediaVideoLayout.setVisibility(View.GONE);
                mMediaAudio.setVisibility(View.VISIBLE);
                mV_audio_divider.setVisibility(View.VISIBLE);
                mMediaTitle.setMaxLines(1);
            }
            mMediaTitle.setText(o.getTitle());
            mMediaDescription.setText(o.getIntroduce());
            mMediaTime.setText(o.getDuration());

            // A new item of type 2 gets the recommend badge; a new item of any other type gets a
            // drawable on its title instead.
            if (o.getIs_new() == 1) {
                if (o.getMedia_type() == 2) {
                    holder.setVisible(R.id.tv_media_recommend, true);
                } else {
                    TextHelper.setTextViewDrawble(mContext, mMediaTitle, R.drawable.ic_media_news);
                }
            } else {
                // The badge and a new-item title drawable from an earlier bind are both cleared.
                holder.setVisible(R.id.tv_media_recommend, false);
                mMediaTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // When playing, the pre-online and lock checks are skipped: the title turns to the
            // 2d9afc colour and the playing image is loaded through Glide into the audio icon.
            if (o.getIsPlaying()) {
                mMediaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_2d9afc));
                mMediaDescription.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                mMediaTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                TextHelper.setTextViewDrawble(mContext, mMediaTime, R.drawable.ic_clock_video);
                GlideUtil.loadLocalImg(R.drawable.media_audio_play, mMediaAudio);
            } else {
                // When not playing, pre_online 1 greys all three texts and swaps in the grey
                // clock; otherwise the title is dark and the description and time are grey.
                if (o.getPre_online() == 1) {
                    mMediaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_b0b0b0));
                    mMediaDescription.setTextColor(ContextCompat.getColor(mContext, R.color.color_b0b0b0));
                    mMediaTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_b0b0b0));
                    TextHelper.setTextViewDrawble(mContext, mMediaTime, R.drawable.ic_clock_video_gray);
                } else {
                    mMediaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                    mMediaDescription.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                    mMediaTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                    TextHelper.setTextViewDrawble(mContext, mMediaTime, R.drawable.ic_clock_video);
                }
                // The play icon is set first, then replaced by the lock icon when the item is
                // neither bought nor a test item.
                mMediaAudio.setImageResource(R.drawable.ic_media_play);
                if (o.getIs_buyed() == 0 && o.getIs_test() == 0) {
                    mMediaAudio.setImageResource(R.drawable.ic_media_suo);
                }
            }
        }
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_common_audition_list;
    }
}
