/*
 * Shows books as items of the shared single-row layout, each with a title, a rounded poster, an
 * audio or video icon and a new badge. Tapping a book goes through the generic content-detail
 * opener with the book id, an empty category id and cat_id 0, tagged with the book shelf source
 * label.
 */
package com.meltarel.naochanle_android.adapter.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.db.bean.BookBean;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.TouchHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_HomeBook extends CommonAdapter<BookBean> {
    public ADA_HomeBook(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_inner_common_single_row;
    }

    @Override
    protected void convert(ViewHolder holder, final BookBean bean, int position) {
        TouchHelper.setOnTouchScaleAnimation(holder.getConvertView());
        ImageView iv_poster = (ImageView) holder.getView(R.id.iv_poster);
        holder.setText(R.id.tv_title, bean.getName());
        // A fresh LayoutParams is built on every bind, so a recycled view that once held the last
        // item loses its extra margin when it is bound to another position.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Only the final position gets a 40-pixel right margin. With 5 books only position 4 gets
        // it, and with a single book position 0 gets it.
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

        // Replacing the root's params discards any margins the layout XML gave item_root, leaving
        // wrap_content sizes plus the margin set above.
        holder.getView(R.id.item_root).setLayoutParams(layoutParams);

        GlideUtil.loadRoundImage(bean.getBook_img(), iv_poster, R.drawable.bg_book_cover_default, 8);
        holder.getConvertView().setOnClickListener(v -> {
            IntentUtils.intentToAppContentDetail(mContext, bean.getJump_type(), bean.getBook_id(), "", 0, bean.getName(), MyApplication.getContext().getString(R.string.string_source_column_book_shelf));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
