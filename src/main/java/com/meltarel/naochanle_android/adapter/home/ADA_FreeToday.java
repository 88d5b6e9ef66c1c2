/*
 * Renders free-today items with title, description, lesson count, rounded cover, an audio or video
 * icon and a new badge, and routes each tap to a screen chosen by its fields. When jump_type is 3,
 * cat_id picks one of three book screens. Every other jump_type goes to the generic content-detail
 * opener along with the category ids. The click is reported to the analytics helper after
 * navigation in both branches.
 */
package com.meltarel.naochanle_android.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.home.FreeTodayBean;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.TouchHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_FreeToday extends CommonAdapter<FreeTodayBean> {

    public ADA_FreeToday(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_free_today;
    }

    @Override
    protected void convert(ViewHolder holder, final FreeTodayBean bean, int position) {
        TouchHelper.setOnTouchScaleAnimation(holder.getConvertView());
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_desc, bean.getDesc());
        // The video count is placed between fixed prefix and suffix text with no spacing, so a
        // count of 12 shows as prefix, 12, suffix.
        holder.setText(R.id.tv_time, "共" + bean.getVideo_count() + "节");
        GlideUtil.loadRoundImageNoTwinkle(bean.getCover_img(), (ImageView) holder.getView(R.id.iv_book), R.drawable.bg_book_cover_default);

        // media_type 1 selects the audio icon. Every other value, including 0 or an unknown type,
        // falls back to the video icon.
        if (bean.getMedia_type() == 1) {
            holder.setImageResource(R.id.iv_media_type, R.drawable.ic_audios);
        } else {
            holder.setImageResource(R.id.iv_media_type, R.drawable.ic_videos);
        }

        if (bean.getIs_new() == 1) {
            holder.setVisible(R.id.iv_new, true);
        } else {
            holder.setVisible(R.id.iv_new, false);
        }

        holder.getConvertView().setOnClickListener(v -> {
            if (bean.getJump_type() == 3) {
                // cat_ids 1, 2 and 3 share the book shelf list, 4 opens the featured list and 5
                // opens a single book detail with its is_free flag. For example, cat_id 6 matches
                // no branch, so nothing opens, but the click is still tracked below.
                if (bean.getCat_id() == 1 || bean.getCat_id() == 2 || bean.getCat_id() == 3) {
                    IntentUtils.intentToBookShelfSelectAll(mContext, bean.getSource_id(), bean.getTitle(), MyApplication.getContext().getString(R.string.string_source_free_today));
                } else if (bean.getCat_id() == 4) {
                    IntentUtils.intentToBookFeaturedSelectAll(mContext, bean.getSource_id(), bean.getTitle(), MyApplication.getContext().getString(R.string.string_source_free_today));
                } else if (bean.getCat_id() == 5) {
                    IntentUtils.intentToBookDetail(mContext, bean.getIs_free(), bean.getSource_id(), bean.getTitle(), MyApplication.getContext().getString(R.string.string_source_free_today));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } else {
                IntentUtils.intentToAppContentDetail(mContext, bean.getJump_type(), bean.getSource_id(), bean.getCategory_id(), bean.getCat_id(), bean.getTitle(), MyApplication.getContext().getString(R.string.string_source_free_today));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
