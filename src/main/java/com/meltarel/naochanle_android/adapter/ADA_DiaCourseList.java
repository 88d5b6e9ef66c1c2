/*
 * A list-view adapter for single lessons. Each row shows title, description, cover, a media-type
 * icon, category name and a round teacher avatar.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.RoundImageView;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

/**
 * 单节课列表适配器
 */

public class ADA_DiaCourseList extends CommonAdapterListView<CourseActivityEntity> {
    public ADA_DiaCourseList(Context mContext) {
        super(mContext);
    }

    @Override
    protected void convert(ViewHolderListView holder, final CourseActivityEntity item, final int position) {
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        RoundImageView iv_cover = holder.getView(R.id.iv_cover);

        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_desc, item.getDesc());
        // Covers fall back to the default book cover drawable.
        GlideUtil.loadImage(item.getCover_img(), iv_cover, R.drawable.bg_book_cover_default);

        //1：音频      2：视频
        if (item.getMedia_type() == 1) {
            holder.setImageResource(R.id.iv_media_type, R.drawable.ic_audios);
        } else if (item.getMedia_type() == 2) {
            holder.setImageResource(R.id.iv_media_type, R.drawable.ic_videos);
        }
        holder.setText(R.id.tv_name, item.getCat_name());
        // The avatar is circle-cropped and falls back to the default teacher image.
        GlideUtil.loadCircleCropImage(item.getIcon(), iv_avatar, R.drawable.ic_teacher_default);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_inner_common_dia;
    }


}
