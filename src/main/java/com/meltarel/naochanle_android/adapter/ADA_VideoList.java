/*
 * Shows media items as rows with a preview image, a title of up to two lines, an introduction, a
 * duration and a "new" mark. It shows a video marker only for unbought items that have no free
 * URL. Items with pre_online set to 1 are greyed out, including a grey clock icon beside the
 * duration.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.util.TextHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.RoundImageView;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 * 类别：  视频列表 适配器
 */

public class ADA_VideoList extends CommonAdapter<VoiceBean> {

    public ADA_VideoList(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, VoiceBean bean, int position) {
        RoundImageView voicePic = holder.getView(R.id.iv_mark_pic);
        TextView voiceTitle = holder.getView( R.id.tv_item_title);
        TextView voiceDes = holder.getView(R.id.tv_media_des);
        TextView voiceTime = holder.getView(R.id.tv_media_time);

        if (bean != null) {
            // GlideUtil loads the preview with bg_default_media as the fallback.
            GlideUtil.loadImage(bean.getPreview(), voicePic, R.drawable.bg_default_media);
            voiceTitle.setMaxLines(2);
            // The iv_media_video marker depends on purchase and free access. is_buyed 0 with an
            // empty free_url shows it. is_buyed 0 with a free_url hides it. Any other is_buyed
            // value hides it.
            if (bean.getIs_buyed() == 0) {
                if(!TextUtils.isEmpty(bean.getFree_url())){
                    holder.setVisible(R.id.iv_media_video, false);
                }else{
                    holder.setVisible(R.id.iv_media_video, true);
                }
            } else {
                holder.setVisible(R.id.iv_media_video, false);
            }
            voiceTitle.setText(bean.getTitle());
            voiceDes.setText(bean.getIntroduce());
            voiceTime.setText(bean.getDuration());
            // An is_new of 1 shows the mark and any other value hides it, so reused rows never
            // keep a stale mark.
            if(bean.getIs_new()==1){
                holder.setVisible(R.id.iv_mark_new,true);
            }else{
                holder.setVisible(R.id.iv_mark_new,false);
            }
            // A pre_online of 1 turns all three texts color_b0b0b0 and swaps in the grey clock
            // drawable. Any other value restores the title to color_333333, the two other texts to
            // color_999999, and the normal clock.
            if(bean.getPre_online() == 1){
                voiceTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_b0b0b0));
                voiceDes.setTextColor(ContextCompat.getColor(mContext,R.color.color_b0b0b0));
                voiceTime.setTextColor(ContextCompat.getColor(mContext,R.color.color_b0b0b0));
                TextHelper.setTextViewDrawble(mContext,voiceTime, R.drawable.ic_clock_video_gray);
            }else{
                voiceTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                voiceDes.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999));
                voiceTime.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999));
                TextHelper.setTextViewDrawble(mContext,voiceTime, R.drawable.ic_clock_video);
            }
        }
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_video_list;
    }
}
