/*
 * Binds generic home content items into the same single-row layout the book row uses, with a right
 * margin on the last item only. Items of type 2 show a vote icon in place of the audio or video
 * icon. Taps go to the generic content-detail opener with the item's ids and a source label that
 * getSource derives from jump_type.
 */
package com.meltarel.naochanle_android.adapter.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.home.CommonBean;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.TouchHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_HomeCommonSingleRow extends CommonAdapter<CommonBean> {
    public ADA_HomeCommonSingleRow(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_inner_common_single_row;
    }

    @Override
    protected void convert(ViewHolder holder, final CommonBean bean, int position) {
        TouchHelper.setOnTouchScaleAnimation(holder.getConvertView());
        holder.setText(R.id.tv_title, bean.getTitle());
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // As in the book row, a 40-pixel right margin goes only on the last position, and the
        // params are rebuilt on every bind so reused views are reset.
        if (position == getDataList().size() - 1) {
            layoutParams.rightMargin = 40;
        }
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

        // Type 2 hides the media icon even though its image was already set above. Any other type
        // shows the media icon and hides the vote icon, which resets recycled rows in both
        // directions.
        if (bean.getType() == 2) {
            holder.setVisible(R.id.iv_vote_type, true);
            holder.setVisible(R.id.iv_media_type, false);
        } else {
            holder.setVisible(R.id.iv_vote_type, false);
            holder.setVisible(R.id.iv_media_type, true);
        }

        holder.getView(R.id.item_root).setLayoutParams(layoutParams);

        ImageView iv_poster = (ImageView) holder.getView(R.id.iv_poster);
        GlideUtil.loadRoundImage(bean.getShop_img(), iv_poster, R.drawable.bg_book_cover_default, 8);
        holder.getConvertView().setOnClickListener(v -> {
            // getSource runs at click time, using the jump_type of the bean captured at bind.
            IntentUtils.intentToAppContentDetail(mContext, bean.getJump_type(), bean.getId(), bean.getCategory_id(), bean.getCat_id(), bean.getTitle(), getSource(bean.getJump_type()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Maps a jump type to a source label string. 1 and 16 give teacher_seat, 2 gives
     * teacher_course, 4 through 9 give know_college, 13 gives book_shelf and 28 gives week_course.
     * For example, 3, 10 or 0 match no case and return the empty string.
     */
    private String getSource(int jump_type) {
        String source_title = "";
        switch (jump_type) {
            case 1:
            case 16:
                source_title = MyApplication.getContext().getString(R.string.string_source_column_teacher_seat);
                break;
            case 2:
                source_title = MyApplication.getContext().getString(R.string.string_source_column_teacher_course);
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 4:
            case 5:
                source_title = MyApplication.getContext().getString(R.string.string_source_column_know_college);
                break;
            case 13:
                source_title = MyApplication.getContext().getString(R.string.string_source_column_book_shelf);
                break;
            case 28:
                source_title = MyApplication.getContext().getString(R.string.string_source_column_week_course);
                break;
        }
        return source_title;
    }
}
