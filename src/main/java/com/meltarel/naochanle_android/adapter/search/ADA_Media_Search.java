/*
 * Binds search results to a single row layout that switches between a video style and an audio
 * style by media type. Code 2 is handled as video: the cover block is shown, the audio icon and
 * divider are hidden, and the title may wrap to two lines. Any other code gets the audio style
 * with a one-line title. New items are flagged by a badge layout for video or by an icon on the
 * title for audio. Text colours, the time icon and the play image are reset for each non-null
 * item.
 */
package com.meltarel.naochanle_android.adapter.search;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.SearchBean;
import com.meltarel.naochanle_android.util.TextHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.RoundImageView;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_Media_Search extends CommonAdapter<SearchBean> {

    public ADA_Media_Search(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, SearchBean item, int position) {
        RelativeLayout all_media_video = (RelativeLayout)holder.getView(R.id.all_media_video);
        RoundImageView iv_pic = (RoundImageView)holder.getView(R.id.iv_mark_pic);
        TextView tv_title = holder.getView(R.id.tv_media_title);
        TextView tv_des = holder.getView(R.id.tv_media_des);
        TextView tv_time = holder.getView(R.id.tv_media_time);

        ImageView iv_audio = holder.getView(R.id.iv_media_audio);
        View v_audio_divider = holder.getView(R.id.v_audio_divider);

        // For a null item nothing below runs, so the recycled view keeps whatever its previous
        // binding left.
        if (item != null) {
            // 2: 视频
            if (item.getMedia_type()==2) {
                all_media_video.setVisibility(View.VISIBLE);
                iv_audio.setVisibility(View.GONE);
                v_audio_divider.setVisibility(View.GONE);
                // The cover is loaded only in the video branch, and audio rows neither load nor
                // clear this image.
                GlideUtil.loadImage(item.getCover_img(),iv_pic,R.drawable.bg_default_media);
                tv_title.setMaxLines(2);
            } else {
                all_media_video.setVisibility(View.GONE);
                iv_audio.setVisibility(View.VISIBLE);
                v_audio_divider.setVisibility(View.VISIBLE);
                tv_title.setMaxLines(1);
            }
            // Title and description pass through TextHelper.fromHtml before display, while the
            // duration text is set as given.
            tv_title.setText(TextHelper.fromHtml(item.getTitle()));
            tv_des.setText(TextHelper.fromHtml(item.getDesc()));
            tv_time.setText(item.getVideo_duration());
            if (item.getIs_new()==1){
                if (item.getMedia_type() == 2) {
                    holder.setVisible(R.id.media_new_layout, true);
                } else {
                    // For an audio row, media_new_layout is never hidden. The title icon is
                    // cleared when a view is reused for a row that is not new.
                    TextHelper.setTextViewDrawble(mContext, tv_title, R.drawable.ic_media_news);
                }
            } else {
                // The badge layout is hidden for rows that are not new. An icon placed on the
                // title in an earlier binding is cleared.
                holder.setVisible(R.id.media_new_layout, false);
                tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // These colours, the clock icon on the time label and the play image are set whatever
            // the media type, restoring them on views reused from other rows.
            tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tv_des.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            tv_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            TextHelper.setTextViewDrawble(mContext, tv_time, R.drawable.ic_clock_video);
            iv_audio.setImageResource(R.drawable.ic_media_play);
        }
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_common_audition_search;
    }
}
