/*
 * Renders gift rows that show the cover, title and description, the remaining and received counts,
 * a receive-detail link and a batch-give button. The detail link starts ACT_VIPCardGiveDetail
 * itself, passing the entry's source_id in a Bundle. Batch give passes a fast-click check and is
 * then handed to the screen through OnclickOnGiveListener. This adapter has one callback and no
 * single-give action.
 */
package com.meltarel.naochanle_android.adapter.vipcard;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.GiftListEntity;
import com.meltarel.naochanle_android.mvp.ui.vipcard.ACT_VIPCardGiveDetail;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;
import com.bralarix.framework.library.common.CommonUtils;

public class ADA_GiftListRight extends CommonAdapter<GiftListEntity> {

    private OnclickOnGiveListener mListener;

    public ADA_GiftListRight(Context mContext) {
        super(mContext);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_gift_list_right;
    }

    @Override
    protected void convert(ViewHolder viewHolder, final GiftListEntity giftListEntity, final int position) {
        GlideUtil.loadRoundImageNoTwinkle(giftListEntity.getCover_img(), (ImageView) viewHolder.getView(R.id.iv_gift_right),0);
        viewHolder.setText(R.id.tv_item_gift_desc_right, giftListEntity.getTitle() + "\n" + giftListEntity.getDesc());
        viewHolder.setText(R.id.tv_item_gift_buy_number_right, "共" + giftListEntity.getRemain_number() + "张");
        viewHolder.setText(R.id.tv_item_gift_have_receive_right, giftListEntity.getReceive_number() + "张已领取");
        // 没有剩余可赠送的卡时不显示赠送按钮
        if (giftListEntity.getRemain_number() >= 1) {
            viewHolder.setVisible(R.id.tv_item_gift_all_give_right, true);
        } else {
            viewHolder.setVisible(R.id.tv_item_gift_all_give_right, false);
        }

        // This link has no fast-click check, so every tap starts the detail screen.
        viewHolder.getView(R.id.tv_item_gift_receive_detail_right).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The extra is stored under the key "source_id", and the receiving screen must read
            // that same key.
            bundle.putString("source_id", giftListEntity.getSource_id());
            IntentUtils.intentTo(MyApplication.getContext(), ACT_VIPCardGiveDetail.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        viewHolder.getView(R.id.tv_item_gift_all_give_right).setOnClickListener(view -> {
            if (NoFastClickUtils.isFastClick()) {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_click_too_fast), false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // mListener must have been set by this point; the row position is passed along with
            // the source_id.
            mListener.onBatchGive(giftListEntity.getSource_id(), position);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public interface OnclickOnGiveListener {
        void onBatchGive(String source_id, int position);
    }

    public void setOnclickOnGiveListener(OnclickOnGiveListener mDialog) {
        this.mListener = mDialog;
    }
}
