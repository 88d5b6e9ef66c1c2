/*
 * Binds the type-4 look-around entity, a block of four content cards. Each card reads one element
 * of the entity's list by fixed index, 0 to 3, and fills its own group of views. Each card is
 * filled in its own try block, so a failure in one card does not stop the others. Tapping a card
 * opens its content detail, unless the tap is rejected as too fast, and the tap is reported to
 * analytics either way.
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

class ArbitraryLookPageTypeFour implements ItemViewDelegate<ArbitraryLookPageTypeEntity> {

    /**
     * The Activity is held so that tap listeners can start the detail screen from it.
     */
    private Activity mContext;

    public ArbitraryLookPageTypeFour(Activity context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.arbitrary_look_item_page_type_four;
    }

    @Override
    public boolean isForViewType(ArbitraryLookPageTypeEntity item, int position) {
        // The entity's type value 4 selects this delegate and its four-card layout.
        return 4 == item.getType();
    }

    @Override
    public void convert(ViewHolder holder, ArbitraryLookPageTypeEntity bean, int position) {
        // The four setters are independent: if the list has only two elements, cards 1 and 2 are
        // filled, and cards 3 and 4 throw inside their own try blocks and are left as the recycled
        // holder last showed them.
        setItem1Data(holder, bean);
        setItem2Data(holder, bean);
        setItem3Data(holder, bean);
        setItem4Data(holder, bean);
    }

    private void setItem1Data(ViewHolder holder, ArbitraryLookPageTypeEntity bean) {
        try {
            // Card 1 always reads index 0. A missing element or a null list throws here, and the
            // catch below logs it.
            ArbitraryLookBean bean1 = bean.getList().get(0);
            GlideUtil.loadImage(bean1.getCover_img(), (ImageView) holder.getView(R.id.iv_content1_image), R.drawable.bg_book_cover_default);
            holder.setText(R.id.tv_content1_title, bean1.getTitle());
            holder.setText(R.id.tv_content1_desc, bean1.getDesc());
            holder.setText(R.id.tv_content1_sign_name, bean1.getCategory_name());
            holder.setText(R.id.tv_content1_time, bean1.getCreate_time());
            // Both branches set visibility explicitly because the holder is recycled. If the hide
            // branch were dropped, an old "new" badge could stay on a card whose is_new is 0.
            if (bean1.getIs_new() == 1) {
                holder.setVisible(R.id.iv_content1_news, true);
            } else {
                holder.setVisible(R.id.iv_content1_news, false);
            }
            // Only media_type 2 shows the media marker, and any other value hides it.
            if (bean1.getMedia_type() == 2) {
                holder.setVisible(R.id.iv_content1_media, true);
            } else {
                holder.setVisible(R.id.iv_content1_media, false);
            }

            // The listener is replaced on every bind, so it always captures this bind's bean1
            // rather than the item the recycled view last showed.
            holder.getView(R.id.rl_content1).setOnClickListener(view -> {
                if (!NoFastClickUtils.isFastClick()) {
                    // The detail call passes the item's jump type, id and title, an empty string,
                    // 0, and a source label from resources that marks the tap as coming from the
                    // look-around home feed.
                    IntentUtils.intentToAppContentDetail(mContext, bean1.getJump_type(), bean1.getId(), "", 0, bean1.getTitle(), MyApplication.getContext().getString(R.string.string_source_home_look_around));
                }
                // Analytics tracking runs outside the fast-click check, so taps that are
                // suppressed as too fast are still reported.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setItem2Data(ViewHolder holder, ArbitraryLookPageTypeEntity bean) {
        try {
            // Card 2 reads index 1, and otherwise binds exactly as card 1.
            ArbitraryLookBean bean1 = bean.getList().get(1);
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
            if (bean1.getMedia_type() == 2) {
                holder.setVisible(R.id.iv_content2_media, true);
            } else {
                holder.setVisible(R.id.iv_content2_media, false);
            }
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

    private void setItem3Data(ViewHolder holder, ArbitraryLookPageTypeEntity bean) {
        try {
            // Card 3 reads index 2.
            ArbitraryLookBean bean1 = bean.getList().get(2);
            GlideUtil.loadImage(bean1.getCover_img(), (ImageView) holder.getView(R.id.iv_content3_image), R.drawable.bg_book_cover_default);
            holder.setText(R.id.tv_content3_title, bean1.getTitle());
            holder.setText(R.id.tv_content3_desc, bean1.getDesc());
            holder.setText(R.id.tv_content3_sign_name, bean1.getCategory_name());
            holder.setText(R.id.tv_content3_time, bean1.getCreate_time());
            if (bean1.getIs_new() == 1) {
                holder.setVisible(R.id.iv_content3_news, true);
            } else {
                holder.setVisible(R.id.iv_content3_news, false);
            }
            if (bean1.getMedia_type() == 2) {
                holder.setVisible(R.id.iv_content3_media, true);
            } else {
                holder.setVisible(R.id.iv_content3_media, false);
            }
            holder.getView(R.id.rl_content3).setOnClickListener(view -> {
                if (!NoFastClickUtils.isFastClick()) {
                    IntentUtils.intentToAppContentDetail(mContext, bean1.getJump_type(), bean1.getId(), "", 0, bean1.getTitle(), MyApplication.getContext().getString(R.string.string_source_home_look_around));
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setItem4Data(ViewHolder holder, ArbitraryLookPageTypeEntity bean) {
        try {
            // Card 4 reads index 3, so this card is filled only when the list has at least four
            // elements.
            ArbitraryLookBean bean1 = bean.getList().get(3);
            GlideUtil.loadImage(bean1.getCover_img(), (ImageView) holder.getView(R.id.iv_content4_image), R.drawable.bg_book_cover_default);
            holder.setText(R.id.tv_content4_title, bean1.getTitle());
            holder.setText(R.id.tv_content4_desc, bean1.getDesc());
            holder.setText(R.id.tv_content4_sign_name, bean1.getCategory_name());
            holder.setText(R.id.tv_content4_time, bean1.getCreate_time());
            if (bean1.getIs_new() == 1) {
                holder.setVisible(R.id.iv_content4_news, true);
            } else {
                holder.setVisible(R.id.iv_content4_news, false);
            }
            if (bean1.getMedia_type() == 2) {
                holder.setVisible(R.id.iv_content4_media, true);
            } else {
                holder.setVisible(R.id.iv_content4_media, false);
            }
            holder.getView(R.id.rl_content4).setOnClickListener(view -> {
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
