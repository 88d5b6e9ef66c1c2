/*
 * Binds the type-1 look-around entity as a single header card built from the first element of the
 * entity's list. The card shows the cover image with its own placeholder, the title and
 * description, and a "new" badge and media marker controlled by flag values. The whole row is
 * clickable: a tap opens the item's content detail unless it is rejected as too fast, and every
 * tap is reported to analytics. An empty or null list throws inside the try block, which only logs
 * it, so the recycled row keeps its previous contents.
 */
package com.meltarel.naochanle_android.adapter.arbitrarylook;

import android.app.Activity;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ArbitraryLookBean;
import com.meltarel.naochanle_android.bean.ArbitraryLookPageTypeEntity;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.ItemViewDelegate;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 * 随便看看页面，第一个类型的 模块
 */
class ArbitraryLookPageTypeOne implements ItemViewDelegate<ArbitraryLookPageTypeEntity> {
    /**
     * The Activity is held so that the tap listener can start the detail screen from it.
     */
    private Activity mContext;

    public ArbitraryLookPageTypeOne(Activity context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.arbitrary_look_item_page_type_one;
    }

    @Override
    public boolean isForViewType(ArbitraryLookPageTypeEntity item, int position) {
        // Matches only entities whose type is 1.
        return 1 == item.getType();
    }

    @Override
    public void convert(ViewHolder holder, ArbitraryLookPageTypeEntity bean, int position) {
        try {
            // Only index 0 is used. Any further elements in the list are ignored by this card.
            ArbitraryLookBean bean1 = bean.getList().get(0);
            GlideUtil.loadImage(bean1.getCover_img(), (ImageView) holder.getView(R.id.iv_header_image), R.drawable.bg_default_arbitrary_look_item1);

            holder.setText(R.id.tv_header_title, bean1.getTitle());
            holder.setText(R.id.tv_desc, bean1.getDesc());

            // The badge is shown for is_new 1 and hidden otherwise. Both branches are needed
            // because the row is recycled.
            if (bean1.getIs_new() == 1) {
                holder.setVisible(R.id.iv_header_news, true);
            } else {
                holder.setVisible(R.id.iv_header_news, false);
            }
            // Only media_type 2 shows the media marker.
            if (bean1.getMedia_type() == 2) {
                holder.setVisible(R.id.iv_header_media, true);
            } else {
                holder.setVisible(R.id.iv_header_media, false);
            }
            // The listener goes on the row's root view rather than an inner view, so the whole
            // card is the tap target.
            holder.getConvertView().setOnClickListener(view -> {
                if (!NoFastClickUtils.isFastClick()) {
                    IntentUtils.intentToAppContentDetail(mContext, bean1.getJump_type(), bean1.getId(), "", 0, bean1.getTitle(), MyApplication.getContext().getString(R.string.string_source_home_look_around));
                }

                // Tracking sits outside the fast-click check, so every tap is reported.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
