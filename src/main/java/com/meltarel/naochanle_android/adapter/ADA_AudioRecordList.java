/*
 * Shows a list of VoiceBean audio entries in one of two layouts, chosen by the type string given
 * at construction. When the type equals the string_dia_title_directory resource, rows use
 * item_book_audition_list. Those rows show title, introduction, duration, a lock or play icon, new
 * and free badges and an animated playing indicator. Any other type uses item_audio_speed_list
 * with just the title and a check mark. itemLayoutId and convert make the same test, so both agree
 * on the layout, and each bean's isPlaying flag drives the playing state.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

public class ADA_AudioRecordList extends CommonAdapterListView<VoiceBean> {

    private Context mContext;
    /**
     * Compared with the directory title string on every layout lookup and every bind; a null type
     * would throw in itemLayoutId.
     */
    private String mType;

    public ADA_AudioRecordList(Context context, String type) {
        super(context);
        mContext = context;
        mType = type;
    }

    @Override
    protected int itemLayoutId() {
        int layoutId = R.layout.item_audio_speed_list;
        // The chosen layout must match the branch taken in convert, because each branch looks up
        // the view ids of its own layout.
        if (mType.equals(mContext.getString(R.string.string_dia_title_directory))) {
            layoutId = R.layout.item_book_audition_list;
        }
        return layoutId;
    }

    @Override
    protected void convert(ViewHolderListView holder, VoiceBean bean, int position) {
        if (mType.equals(mContext.getString(R.string.string_dia_title_directory))) {
            TextView tv_title = holder.getView(R.id.tv_media_name);
            TextView tv_text = holder.getView(R.id.tv_media_des);
            TextView tv_title2 = holder.getView(R.id.tv_media_time);
            ImageView media_audio = holder.getView(R.id.iv_media_audio);
            ImageView media_title_news = holder.getView(R.id.iv_media_title_news);
            LinearLayout ll_audio = holder.getView(R.id.ll_audio);
            ImageView iv_audio_gif = holder.getView(R.id.iv_audio_gif);
            ImageView iv_limited_exemption = holder.getView(R.id.iv_limited_exemption);
            if (bean != null) {
                tv_title.setMaxLines(1);
                tv_title.setText(bean.getTitle());
                tv_text.setText(bean.getIntroduce());
                tv_title2.setText(bean.getDuration());
                if (TextUtils.isEmpty(bean.file_url))
                    media_audio.setImageResource(R.mipmap.ic_round_lock);
                else
                    media_audio.setImageResource(R.mipmap.ic_audio_open);
                if (bean.getIs_new() == 1)
                    media_title_news.setVisibility(View.VISIBLE);
                else
                    media_title_news.setVisibility(View.GONE);
                // An empty introduction hides its line with GONE, so the row closes up rather than
                // leaving a blank gap.
                if (TextUtils.isEmpty(bean.getIntroduce()))
                    tv_text.setVisibility(View.GONE);
                else
                    tv_text.setVisibility(View.VISIBLE);
                // free_label is read directly, and any non-empty value shows the limited exemption
                // badge.
                if (TextUtils.isEmpty(bean.free_label)) {
                    iv_limited_exemption.setVisibility(View.GONE);
                } else {
                    iv_limited_exemption.setVisibility(View.VISIBLE);
                }
                if (bean.getIsPlaying()) {
                    tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_caaa7c));
                    tv_text.setTextColor(ContextCompat.getColor(mContext, R.color.color_ecdec9));
                    tv_title2.setTextColor(ContextCompat.getColor(mContext, R.color.color_ecdec9));
                    // setCompoundDrawables draws using the drawable's current bounds, so they are
                    // set to 40 by 40 pixels first; with unset bounds the clock icon would not
                    // appear.
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_clock_select);
                    drawable.setBounds(0, 0, 40, 40);
                    tv_title2.setCompoundDrawables(drawable, null, null, null);
                    // While the entry plays, the animated indicator container replaces the static
                    // audio icon. The else branch restores both, which matters because rows are
                    // reused.
                    GlideUtil.loadLocalImg(R.drawable.media_audio_play,iv_audio_gif);
                    ll_audio.setVisibility(View.VISIBLE);
                    media_audio.setVisibility(View.GONE);
                } else {
                    tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    tv_text.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                    tv_title2.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                    Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.ic_clock_little);
                    drawable1.setBounds(0, 0, 40, 40);
                    tv_title2.setCompoundDrawables(drawable1, null, null, null);
                    ll_audio.setVisibility(View.GONE);
                    media_audio.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Short layout for any other type: only the title text, plus a selection mark that is
            // visible while the entry plays.
            TextView tv_item = holder.getView(R.id.tv_item);
            ImageView iv_select = holder.getView(R.id.iv_select);
            if (bean != null) {
                tv_item.setText(bean.getTitle());
                if (bean.getIsPlaying()) {
                    tv_item.setTextColor(ContextCompat.getColor(mContext, R.color.color_caaa7c));
                    iv_select.setVisibility(View.VISIBLE);
                } else {
                    tv_item.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                    iv_select.setVisibility(View.GONE);
                }
            }
        }

    }
}
