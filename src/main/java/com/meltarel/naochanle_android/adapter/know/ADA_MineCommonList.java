/*
 * Binds VoiceBean rows for a list that adds a date and a course-detail button to the common media
 * row. convert sizes the preview block by jump_type, then applies the type-2 preview versus audio
 * layout, the new-item marks and the playing, pre-online or normal colour scheme. Every visibility
 * it touches is set in both directions because rows are recycled. A click listener is attached to
 * the course button on every bind; it opens content detail for the bound bean and reports the
 * click to Sensors Data.
 */
package com.meltarel.naochanle_android.adapter.know;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.bralarix.framework.library.common.utils.DP2PX;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.TextHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.RoundImageView;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_MineCommonList extends CommonAdapter<VoiceBean> {

    public ADA_MineCommonList(Context mContext) {
        super(mContext);
    }

    /**
     * A null bean skips all view updates, but the course button still gets its tag and click
     * listener.
     */
    @Override
    protected void convert(ViewHolder holder, VoiceBean bean, int position) {
        RelativeLayout mMediaVideoLayout = (RelativeLayout) holder.getView(R.id.all_media_video);
        RoundImageView mMarkPic = (RoundImageView) holder.getView(R.id.iv_mark_pic);
        TextView mMediaTitle = (TextView) holder.getView(R.id.tv_media_title);
        TextView mMediaDescription = (TextView) holder.getView(R.id.tv_media_des);
        TextView mMediaDate = (TextView) holder.getView(R.id.tv_media_date);
        TextView mMediaTime = (TextView) holder.getView(R.id.tv_media_time);
        Button mCourseDetailButton = holder.getView(R.id.bt_course_detail);
        ImageView mMediaAudio = holder.getView(R.id.iv_media_audio);
        View mV_audio_divider = holder.getView(R.id.v_audio_divider);

        if (bean != null) {
            if (bean.getMedia_type() == 2) {
                // These params are changed in place and handed back through setLayoutParams below,
                // so the view is laid out again at the new size.
                ViewGroup.LayoutParams layoutParams = mMediaVideoLayout.getLayoutParams();
                // Width is 124 dp in both sub-cases. DP2PX converts it to pixels for the screen
                // density, so at density 2.0 this is about 248 px.
                layoutParams.width = DP2PX.dip2px(mContext, 124f);
                // jump_type 46 gives a 124 by 165 dp preview, shows the date and course button,
                // and hides the description. Any other value gives a 124 by 69 dp preview, shows
                // the description, and hides the date and button.
                if (bean.jump_type == 46) {
                    GlideUtil.loadImage(bean.getPreview(), mMarkPic, R.drawable.bg_default_media);
                    mMediaTitle.setMaxLines(2);
                    mMediaVideoLayout.setVisibility(View.VISIBLE);
                    layoutParams.height = DP2PX.dip2px(mContext, 165f);
                    mMediaAudio.setVisibility(View.GONE);
                    mV_audio_divider.setVisibility(View.GONE);
                    mMediaDescription.setVisibility(View.GONE);
                    mMediaDate.setVisibility(View.VISIBLE);
                    mCourseDetailButton.setVisibility(View.VISIBLE);
                } else {
                    layoutParams.height = DP2PX.dip2px(mContext, 69f);
                    mMediaVideoLayout.setVisibility(View.VISIBLE);
                    mMediaDescription.setVisibility(View.VISIBLE);
                    mMediaAudio.setVisibility(View.GONE);
                    mMediaDate.setVisibility(View.GONE);
                    mV_audio_divider.setVisibility(View.GONE);
                    mCourseDetailButton.setVisibility(View.GONE);
                    GlideUtil.loadImage(bean.getPreview(), mMarkPic, R.drawable.bg_default_media);
                    mMediaTitle.setMaxLines(2);
                }
                mMediaVideoLayout.setLayoutParams(layoutParams);

                // The overlay icon shows only for is_buyed 0 with is_test 0; a test item or a
                // bought item hides it.
                if (bean.getIs_buyed() == 0) {
                    if (bean.getIs_test() == 1) {
                        holder.setVisible(R.id.iv_media_video, false);
                    } else {
                        holder.setVisible(R.id.iv_media_video, true);
                    }
                } else {
                    holder.setVisible(R.id.iv_media_video, false);
                }
            } else {
                // Rows that are not type 2 hide the preview block and the button and show the
                // audio icon, divider and description. The preview size is left alone here and set
                // again when a type-2 bean is bound.
                mMediaVideoLayout.setVisibility(View.GONE);
                mMediaAudio.setVisibility(View.VISIBLE);
                mV_audio_divider.setVisibility(View.VISIBLE);
                mMediaDescription.setVisibility(View.VISIBLE);
                mCourseDetailButton.setVisibility(View.GONE);
                mMediaDate.setVisibility(View.GONE);
                mMediaTitle.setMaxLines(1);
            }
            mMediaTitle.setText(bean.getTitle());
            mMediaDescription.setText(bean.getIntroduce());
            mMediaTime.setText(bean.getDuration());

            // The new-item flag is a badge for video and a title drawable for audio. A cleared
            // flag removes both.
            if (bean.getIs_new() == 1) {
                if (bean.getMedia_type() == 2) {
                    holder.setVisible(R.id.tv_media_recommend, true);
                } else {
                    TextHelper.setTextViewDrawble(mContext, mMediaTitle, R.drawable.ic_media_news);
                }
            } else {
                holder.setVisible(R.id.tv_media_recommend, false);
                mMediaTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // The playing state takes priority over the pre-online and purchase checks and loads
            // the playing image through Glide.
            if (bean.getIsPlaying()) {
                mMediaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_2d9afc));
                mMediaDescription.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                mMediaTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                TextHelper.setTextViewDrawble(mContext, mMediaTime, R.drawable.ic_clock_video);
                GlideUtil.loadLocalImg(R.drawable.media_audio_play, mMediaAudio);
            } else {
                // pre_online 1 greys the title, description and time and uses the grey clock.
                if (bean.getPre_online() == 1) {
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
                // The lock icon replaces the play icon only when the item is neither bought nor a
                // test item.
                mMediaAudio.setImageResource(R.drawable.ic_media_play);
                if (bean.getIs_buyed() == 0 && bean.getIs_test() == 0) {
                    mMediaAudio.setImageResource(R.drawable.ic_media_suo);
                }
            }
        }
        // The position is stored as the button's tag; the click handler below uses the captured
        // bean instead.
        mCourseDetailButton.setTag(position);
        // A new listener replaces the old one on each bind, so a recycled row opens the bean it
        // now shows. The call passes def_course_type, guide_course_id, course_id, a literal 0 and
        // the title, plus a source string from app resources.
        mCourseDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.intentToAppContentDetail(mContext, bean.def_course_type, bean.guide_course_id, bean.course_id, 0, bean.title, MyApplication.getContext().getString(R.string.string_source_teacher));
                // The click is reported to Sensors Data after the navigation call.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_mine_common_audition_list;
    }
}
