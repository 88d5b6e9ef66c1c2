/*
 * Adapter that renders each VoiceBean as an audition row with a title, description, duration and
 * cover icon. The styling of each row is decided in order: the playing state comes first;
 * otherwise pre_online picks grey or normal colours, and a play or lock icon is chosen. Each
 * branch sets all three text colours, the clock drawable and the cover image, so a recycled row
 * never keeps the previous item's look.
 */
package com.meltarel.naochanle_android.adapter.bookshelf;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.util.TextHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_BookAuditionList extends CommonAdapter<VoiceBean> {

    public ADA_BookAuditionList(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_book_audition_list;
    }

    @Override
    protected void convert(ViewHolder holder, VoiceBean voiceBean, int position) {
        final TextView textView = holder.getView(R.id.tv_media_title);
        final TextView describeTv = holder.getView(R.id.tv_media_des);
        final TextView timeTv = holder.getView(R.id.tv_media_time);
        final ImageView coverIv = holder.getView(R.id.iv_media_audio);

        // A null bean leaves the row's views as they were from the previous bind.
        if (voiceBean != null) {
            textView.setMaxLines(1);
            textView.setText(voiceBean.getTitle());
            describeTv.setText(voiceBean.getDesc());
            timeTv.setText(voiceBean.getComplete_duration());

            // The new-item drawable is added when is_new is 1 and cleared otherwise, so a recycled
            // row does not keep it.
            if (voiceBean.getIs_new() == 1) {
               TextHelper.setTextViewDrawble(mContext, textView, R.drawable.ic_media_news);
            } else {
               textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // In the playing state the title is highlighted and the cover is loaded through
            // GlideUtil from a local drawable; the lock check below is not reached.
            if (voiceBean.getIsPlaying()){
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_2d9afc));
                describeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                timeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                TextHelper.setTextViewDrawble(mContext, timeTv, R.drawable.ic_clock_video);
                GlideUtil.loadLocalImg(R.drawable.media_audio_play, coverIv);

            }else{
                // When pre_online is 1, all three texts and the clock icon turn grey. This setting
                // does not affect the play or lock icon chosen below.
                if (voiceBean.getPre_online() == 1) {
                    //gray system
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_b0b0b0));
                    describeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_b0b0b0));
                    timeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_b0b0b0));

                    TextHelper.setTextViewDrawble(mContext, timeTv, R.drawable.ic_clock_video_gray);

                } else {

                    //normal colors
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                    describeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                    timeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                    TextHelper.setTextViewDrawble(mContext, timeTv, R.drawable.ic_clock_video);
                }

                //未播放状态显示播放图标
                coverIv.setImageResource(R.drawable.ic_media_play);

                // The play icon set just above is replaced by the lock only when the item is
                // neither bought nor a test item. For example, is_buyed 0 with is_test 1 keeps the
                // play icon, while is_buyed 0 with is_test 0 shows the lock.
                if (voiceBean.getIs_buyed() == 0 && voiceBean.getIs_test() == 0) {
                    //锁
                    coverIv.setImageResource(R.drawable.ic_media_suo);
                }
            }
        }
    }

}
