/*
 * Banner-page holder that fills each invite page with a share image, a nickname and a description
 * taken from its entity. The image corners are rounded by the radius given at construction. The
 * banner library inflates the page from getLayoutId and then calls onBind for each page.
 */
package com.meltarel.naochanle_android.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhpan.bannerview.holder.ViewHolder;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.InviteCourtesyEntity;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.CornerImageView;

public class VH_ViewPager implements ViewHolder<InviteCourtesyEntity> {

    /**
     * Corner radius applied to every bound banner image; it is fixed for the life of the holder.
     */
    private int mRoundCorner;

    public VH_ViewPager(int roundCorner) {
        mRoundCorner = roundCorner;
    }

    @Override
    public void onBind(View itemView, InviteCourtesyEntity data, int position, int size) {
        CornerImageView cornerImageView = itemView.findViewById(R.id.banner_image);
        TextView tvNickname = itemView.findViewById(R.id.tv_banner_nickname);
        TextView tvDesc = itemView.findViewById(R.id.tv_banner_desc);
        ImageView ivQrCode = itemView.findViewById(R.id.iv_banner_qr_code);

        // The book-cover drawable is passed as the default image for the share image load.
        GlideUtil.loadImage(data.getShare_img(), cornerImageView, R.drawable.bg_book_cover_default);
        cornerImageView.setRoundCorner(mRoundCorner);

        tvNickname.setText(data.getNickname());
        tvDesc.setText(data.getDesc());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_invite;
    }
}
