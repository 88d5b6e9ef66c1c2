/*
 * Binds the type-3 look-around entity, a header card followed by two smaller content cards. The
 * header takes element 0 of the entity's list, and the two cards take elements 1 and 2. Each part
 * is filled in its own try block, so a short list fills the parts whose index exists and leaves
 * the others as the recycled view last showed them. Every part opens its item's content detail on
 * a tap unless the tap is rejected as too fast, and it reports every tap to analytics.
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
 * 随便看看页面，第三个类型的 模块
 */
class ArbitraryLookPageTypeThree implements ItemViewDelegate<ArbitraryLookPageTypeEntity> {
    /**
     * The Activity is held so that the tap listeners can start the detail screen from it.
     */
    private Activity mContext;

    public ArbitraryLookPageTypeThree(Activity context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.arbitrary_look_item_page_type_three;
    }

    @Override
    public boolean isForViewType(ArbitraryLookPageTypeEntity item, int position) {
        // Matches only entities whose type is 3.
        return 3 == item.getType();
    }

    @Override
    public void convert(ViewHolder holder, ArbitraryLookPageTypeEntity bean, int position) {
        // The order of calls does not matter for the result, because each method reads a fixed
        // index and writes only its own views.
        setHeadData(holder, bean);
        setItem1Data(holder, bean);
        setItem2Data(holder, bean);
    }

    private void setHeadData(ViewHolder holder, ArbitraryLookPageTypeEntity bean) {
        try {
            // The header uses index 0 and its own placeholder image, which differs from the
            // book-cover placeholder the two smaller cards use.
            ArbitraryLookBean bean1 = bean.getList().get(0);
            GlideUtil.loadImage(bean1.getCover_img(), (ImageView) holder.getView(R.id.iv_header_image), R.drawable.bg_default_arbitrary_look_item3);
            holder.setText(R.id.tv_header_title, bean1.getTitle());
            holder.setText(R.id.tv_header_desc, bean1.getDesc());
            // Visibility is set in both branches so a recycled header does not keep a badge from
            // an earlier item.
            if (bean1.getIs_new() == 1) {
                holder.setVisible(R.id.iv_header_news, true);
            } else {
                holder.setVisible(R.id.iv_header_news, false);
            }
            if (bean1.getMedia_type() == 2) {
                holder.setVisible(R.id.iv_header_media, true);
            } else {
                holder.setVisible(R.id.iv_header_media, false);
            }

            // The click target is the header container, not the whole row, so taps on the two
            // cards below reach their own listeners.
            holder.getView(R.id.ll_header).setOnClickListener(view -> {
                if (!NoFastClickUtils.isFastClick()) {
                    // The source label from resources marks the tap as coming from the look-around
                    // home feed, just as in the other card types.
                    IntentUtils.intentToAppContentDetail(mContext, bean1.getJump_type(), bean1.getId(), "", 0, bean1.getTitle(), MyApplication.getContext().getString(R.string.string_source_home_look_around));
                }

                // Tracking sits outside the fast-click check, so suppressed taps are still
                // reported.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setItem1Data(ViewHolder holder, ArbitraryLookPageTypeEntity bean) {
        try {
            // Index offset: the content1 views show list element 1, because element 0 went to the
            // header.
            ArbitraryLookBean bean1 = bean.getList().get(1);
            GlideUtil.loadImage(bean1.getCover_img(), (ImageView) holder.getView(R.id.iv_content1_image), R.drawable.bg_book_cover_default);
            holder.setText(R.id.tv_content1_title, bean1.getTitle());
            holder.setText(R.id.tv_content1_desc, bean1.getDesc());
            holder.setText(R.id.tv_content1_sign_name, bean1.getCategory_name());
            holder.setText(R.id.tv_content1_time, bean1.getCreate_time());
            // Only is_new 1 shows the badge, and any other value hides it.
            if (bean1.getIs_new() == 1) {
                holder.setVisible(R.id.iv_content1_news, true);
            } else {
                holder.setVisible(R.id.iv_content1_news, false);
            }
            // Only media_type 2 shows the media marker.
            if (bean1.getMedia_type() == 2) {
                holder.setVisible(R.id.iv_content1_media, true);
            } else {
                holder.setVisible(R.id.iv_content1_media, false);
            }
            // The listener is replaced on each bind so it captures this bind's element.
            holder.getView(R.id.rl_content1).setOnClickListener(view -> {
                if (!NoFastClickUtils.isFastClick()) {
                    IntentUtils.intentToAppContentDetail(mContext, bean1.getJump_type(), bean1.getId(), "", 0, bean1.getTitle(), MyApplication.getContext().getString(R.string.string_source_home_look_around));
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setItem2Data(ViewHolder holder, ArbitraryLookPageTypeEntity bean) {
        try {
            // The content2 views show list element 2, so this card is filled only when the list
            // has at least three elements.
            ArbitraryLookBean bean1 = bean.getList().get(2);
            GlideUtil.loadImage(bean1.getCover_img(), (ImageView) holder.getView(R.id.iv_content2_image), R.drawable.bg_book_cover_default);
            holder.setText(R.id.tv_content2_title, bean1.getTitle());
            holder.setText(R.id.tv_content2_desc, bean1.getDesc());
            holder.setText(R.id.tv_content2_sign_name, bean1.getCategory_name());
            holder.setText(R.id.tv_content2_time, bean1.getCreate_time());
            if (bean1.getIs_new() == 1) {
                holder.setVisible(R.id.iv_content2_news, true);
            } else {
                holder.setVisible(R.id.iv_content2_news, false);
            }
            // The same media rule applies: only value 2 shows the marker, and any other value
            // hides it.
            if (bean1.getMedia_type() == 2) {
                holder.setVisible(R.id.iv_content2_media, true);
            } else {
                holder.setVisible(R.id.iv_content2_media, false);
            }
            // Like the other parts, a tap opens this card's element unless it is rejected as too
            // fast, and every tap is reported to analytics.
            holder.getView(R.id.rl_content2).setOnClickListener(view -> {
                if (!NoFastClickUtils.isFastClick()) {
                    IntentUtils.intentToAppContentDetail(mContext, bean1.getJump_type(), bean1.getId(), "", 0, bean1.getTitle(), MyApplication.getContext().getString(R.string.string_source_home_look_around));
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
