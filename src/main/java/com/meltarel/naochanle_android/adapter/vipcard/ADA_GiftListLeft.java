/*
 * Renders gift-card rows with a cover image, title and description, counts and amount, and hands
 * the two give buttons back to the screen through OnclickOnGiveListener. Each time convert binds a
 * row it attaches new click handlers that capture that row's entity and position. Every tap first
 * goes through NoFastClickUtils.isFastClick: a rapid repeat shows a toast and stops, otherwise the
 * listener receives the entry's source_id and the row position. The handlers call the listener
 * directly, so setOnclickOnGiveListener must be called before any button can be tapped.
 */
package com.meltarel.naochanle_android.adapter.vipcard;

import android.app.Activity;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.GiftListEntity;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;
import com.bralarix.framework.library.common.CommonUtils;

public class ADA_GiftListLeft extends CommonAdapter<GiftListEntity> {

    /**
     * Receives give and batch-give taps; it is set through setOnclickOnGiveListener and called
     * from the handlers built in convert.
     */
    private OnclickOnGiveListener mListener;

    public ADA_GiftListLeft(Activity activity) {
        super(activity);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_gift_list_left;
    }

    @Override
    protected void convert(ViewHolder viewHolder, final GiftListEntity giftListEntity, final int position) {
        GlideUtil.loadRoundImageNoTwinkle(giftListEntity.getCover_img(), (ImageView) viewHolder.getView(R.id.iv_gift_left),0, 5);
        viewHolder.setText(R.id.tv_item_gift_desc_left, giftListEntity.getTitle() + "\n" + giftListEntity.getDesc());
        // Each count is framed by two localized strings around the number, read from the
        // application context rather than the adapter's.
        viewHolder.setText(R.id.tv_item_gift_buy_number_left, MyApplication.getContext().getString(R.string.string_yu) + giftListEntity.getBuy_number() + MyApplication.getContext().getString(R.string.string_zhang));
        viewHolder.setText(R.id.tv_item_gift_send_number_left, MyApplication.getContext().getString(R.string.string_submit) + giftListEntity.getSend_number() + MyApplication.getContext().getString(R.string.string_zhang));
        viewHolder.setText(R.id.tv_item_gift_money_left, MyApplication.getContext().getString(R.string.string_rmb_sum) + MyApplication.getContext().getString(R.string.RMB_symbol) + giftListEntity.getMoney());

        viewHolder.getView(R.id.tv_item_gift_give_left).setOnClickListener(view -> {
            if (NoFastClickUtils.isFastClick()) {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_click_too_fast), false);
                // The tap is reported to the analytics helper even when it is rejected, so both
                // paths through the handler record it.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            mListener.onGive(giftListEntity.getSource_id(), position);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        viewHolder.getView(R.id.tv_item_gift_all_give_left).setOnClickListener(view -> {
            if (NoFastClickUtils.isFastClick()) {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_click_too_fast), false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            mListener.onBatchGive(giftListEntity.getSource_id(), position);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * onGive serves the single give button and onBatchGive the batch button; both receive the
     * entry's source_id and its adapter position.
     */
    public interface OnclickOnGiveListener {
        void onGive(String source_id, int position);

        void onBatchGive(String source_id, int position);
    }

    public void setOnclickOnGiveListener(OnclickOnGiveListener mDialog) {
        this.mListener = mDialog;
    }
}
