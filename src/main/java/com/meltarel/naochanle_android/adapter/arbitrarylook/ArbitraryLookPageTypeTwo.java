/*
 * Binds one list row that shows three entries from the entity's list: entry 0 as a header card and
 * entries 1 and 2 as content cards. convert hands the same holder and entity to one setter per
 * slot. Each setter loads a cover image, sets four text fields, shows or hides the new and media
 * badges, and attaches a click listener that opens the content detail screen. Each setter catches
 * its own exceptions, so a short list or a bad entry leaves only that slot's views as they were,
 * and the other slots still bind.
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
 * Rows matched by isForViewType need at least three list entries for every slot to be filled.
 */
class ArbitraryLookPageTypeTwo implements ItemViewDelegate<ArbitraryLookPageTypeEntity> {

    /**
     * Activity passed to the detail-screen launch in each click listener.
     */
    private Activity mContext;

    public ArbitraryLookPageTypeTwo(Activity context) {
        this.mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.arbitrary_look_item_page_type_two;
    }

    @Override
    public boolean isForViewType(ArbitraryLookPageTypeEntity item, int position) {
        // Returns false for every other type, so this layout is used only for entities whose type
        // is 2.
        return item.getType() == 2;
    }

    @Override
    public void convert(ViewHolder holder, ArbitraryLookPageTypeEntity arbitraryLookPageTypeEntity, int position) {

        // The calls run in slot order but do not depend on each other, because each setter catches
        // its own failure.
        setHeadData(holder, arbitraryLookPageTypeEntity);
        setItem1Data(holder, arbitraryLookPageTypeEntity);
        setItem2Data(holder, arbitraryLookPageTypeEntity);
    }

    private void setHeadData(ViewHolder holder, ArbitraryLookPageTypeEntity arbitraryLookPageTypeEntity) {

        try {

            // A null list or an empty list throws here, and the catch below skips the whole header
            // slot.
            final ArbitraryLookBean bean = arbitraryLookPageTypeEntity.getList().get(0);

            // The header uses a different placeholder drawable than the two content slots.
            GlideUtil.loadImage(bean.getCover_img(), (ImageView) holder.getView(R.id.iv_header_arbitraryl_oo), R.drawable.bg_default_arbitrary_look_item2);
            holder.setText(R.id.tv_header_title, bean.getTitle());
            holder.setText(R.id.tv_header_desc, bean.getDesc());
            holder.setText(R.id.tv_header_sign_name, bean.getCategory_name());
            holder.setText(R.id.tv_header_time, bean.getCreate_time());

            // Both branches set visibility explicitly so a recycled row does not keep a badge from
            // its earlier item.
            if (bean.getIs_new() == 1) {

                holder.setVisible(R.id.iv_header_news, true);
            } else {
                holder.setVisible(R.id.iv_header_news, false);
            }

            // The media badge is shown only for media_type 2 and hidden for every other value, for
            // the same recycling reason.
            if (bean.getMedia_type() == 2) {
                //视频
                holder.setVisible(R.id.iv_header_media, true);
            } else {
                //其他
                holder.setVisible(R.id.iv_header_media, false);
            }

            // The listener is replaced on each bind, and the final bean it captures is the entry
            // bound now.
            holder.getView(R.id.rl_content_header).setOnClickListener(v -> {

                // Only the launch is skipped for a click that comes too soon after the last one;
                // the tracking call below still runs for every click.
                if (!NoFastClickUtils.isFastClick()) {

                    // Passes the entry's jump type, id and title, an empty string and 0 for two
                    // fixed arguments, and the look-around source string read from the application
                    // context.
                    IntentUtils.intentToAppContentDetail(mContext, bean.getJump_type(), bean.getId(), "", 0, bean.getTitle(), MyApplication.getContext().getString(R.string.string_source_home_look_around));
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } catch (Exception e) {
            // The failure is only printed, so the slot's views keep whatever they showed before.
            e.printStackTrace();
        }
    }

    private void setItem1Data(ViewHolder holder, ArbitraryLookPageTypeEntity arbitraryLookPageTypeEntity) {

        try {

            // Reads index 1, so a list of one entry fills the header and then fails here.
            final ArbitraryLookBean bean = arbitraryLookPageTypeEntity.getList().get(1);

            GlideUtil.loadImage(bean.getCover_img(), (ImageView) holder.getView(R.id.iv_content1_image), R.drawable.bg_book_cover_default);
            holder.setText(R.id.tv_content1_title, bean.getTitle());
            holder.setText(R.id.tv_content1_desc, bean.getDesc());
            holder.setText(R.id.tv_content1_sign_name, bean.getCategory_name());
            holder.setText(R.id.tv_content1_time, bean.getCreate_time());

            if (bean.getIs_new() == 1) {

                holder.setVisible(R.id.iv_content1_news, true);
            } else {
                holder.setVisible(R.id.iv_content1_news, false);
            }

            if (bean.getMedia_type() == 2) {
                //视频
                holder.setVisible(R.id.iv_content1_media, true);
            } else {
                //其他
                holder.setVisible(R.id.iv_content1_media, false);
            }

            // Same launch and tracking rule as the header card, bound to the first content card.
            holder.getView(R.id.rl_content1).setOnClickListener(v -> {

                if (!NoFastClickUtils.isFastClick()) {

                    IntentUtils.intentToAppContentDetail(mContext, bean.getJump_type(), bean.getId(), "", 0, bean.getTitle(), MyApplication.getContext().getString(R.string.string_source_home_look_around));
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setItem2Data(ViewHolder holder, ArbitraryLookPageTypeEntity arbitraryLookPageTypeEntity) {

        try {

            // Reads index 2; a list of two entries fills the header and the first card and skips
            // this one.
            final ArbitraryLookBean bean = arbitraryLookPageTypeEntity.getList().get(2);

            GlideUtil.loadImage(bean.getCover_img(), (ImageView) holder.getView(R.id.iv_content2_image), R.drawable.bg_book_cover_default);
            holder.setText(R.id.tv_content2_title, bean.getTitle());
            holder.setText(R.id.tv_content2_desc, bean.getDesc());
            holder.setText(R.id.tv_content2_sign_name, bean.getCategory_name());
            holder.setText(R.id.tv_content2_time, bean.getCreate_time());

            if (bean.getIs_new() == 1) {

                holder.setVisible(R.id.iv_content2_news, true);
            } else {

                holder.setVisible(R.id.iv_content2_news, false);
            }

            if (bean.getMedia_type() == 2) {
                //视频
                holder.setVisible(R.id.iv_content2_media, true);
            } else {
                //其他
                holder.setVisible(R.id.iv_content2_media, false);
            }

            holder.getView(R.id.rl_content2).setOnClickListener(v -> {

                if (!NoFastClickUtils.isFastClick()) {

                    IntentUtils.intentToAppContentDetail(mContext, bean.getJump_type(), bean.getId(), "", 0, bean.getTitle(), MyApplication.getContext().getString(R.string.string_source_home_look_around));
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
};
