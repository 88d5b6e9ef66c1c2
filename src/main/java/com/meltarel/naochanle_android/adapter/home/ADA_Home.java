/*
 * Fills each home waterfall row with title, description, author name, a rounded cover and a new
 * badge. Unlike the sibling home adapters, it sets no click listener of its own.
 */
package com.meltarel.naochanle_android.adapter.home;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.home.HomeWaterBean;
import com.meltarel.naochanle_android.util.TouchHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_Home extends CommonAdapter<HomeWaterBean> {
    public ADA_Home(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_home;
    }

    @Override
    protected void convert(ViewHolder holder, HomeWaterBean bean, int position) {
        TouchHelper.setOnTouchScaleAnimation(holder.getConvertView());
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_desc, bean.getDescribe());
        ImageView iv_book = (ImageView) holder.getView(R.id.iv_book);
        TextView tv_sign_name = (TextView) holder.getView(R.id.tv_sign_name);
        tv_sign_name.setText(bean.getName());
        // The fallback drawable here is the popular-item default, not the book cover default the
        // other home adapters pass.
        GlideUtil.loadRoundImageNoTwinkle(bean.getCover_img(), iv_book, R.drawable.bg_default_popular);

        // is_new equal to 1 shows the badge and other values hide it, so reused rows never keep a
        // stale badge.
        if (bean.getIs_new() == 1) {
            holder.setVisible(R.id.iv_new, true);
        } else {
            holder.setVisible(R.id.iv_new, false);
        }
    }
}
