/*
 * Shows a gift VIP card, lets the user choose a quantity from preset gift counts or the amount
 * widget, and pays for it from the in-app wallet. Startup fetches the wallet balance and asks the
 * MVP presenter for the card. The presenter answers through getCardGive, which fills the views and
 * attaches the grid, amount and buy listeners. A buy tap builds a PayReqEntity from the card, the
 * current quantity and sum_price, and checks the cached balance: with enough balance it confirms
 * and passes the request to WXPayPresenterImpl, otherwise it offers the wallet screen. The payment
 * result comes back through requestWxPay, which records an analytics event and, on success, opens
 * the gift record list.
 */
package com.meltarel.naochanle_android.mvp.ui.vipcard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.vipcard.ADA_VipCardGive;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CouponEntity;
import com.meltarel.naochanle_android.bean.PayCallbackEntity;
import com.meltarel.naochanle_android.bean.PayReqEntity;
import com.meltarel.naochanle_android.bean.PayTypeEntity;
import com.meltarel.naochanle_android.bean.VipCardGiveEntity;
import com.meltarel.naochanle_android.bean.WalletBalanceEntity;
import com.meltarel.naochanle_android.bean.order.AddressBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.mvp.base.MvpActivity;
import com.meltarel.naochanle_android.mvp.contract.VipCardGiveContract;
import com.meltarel.naochanle_android.mvp.model.VipCardGiveModel;
import com.meltarel.naochanle_android.mvp.presenter.VipCardGivePresenter;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.meltarel.naochanle_android.presenter.Impl.WXPayPresenterImpl;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.ScreenUtil;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.view.IWXPayView;
import com.meltarel.naochanle_android.widgets.AmountView;
import com.meltarel.naochanle_android.widgets.BanSlideGridView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.DIA_DoubleConfirm;
import com.bralarix.framework.library.common.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：赠送VIP Card
 */
public class ACT_VipCardGive extends MvpActivity<VipCardGivePresenter, VipCardGiveModel> implements VipCardGiveContract.View, IWXPayView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_vip_card_give)
    ImageView ivVipCardBg;
    @BindView(R.id.tv_vip_card_give_desc)
    TextView tvVipCardDesc;
    @BindView(R.id.tv_vip_card_give_price)
    TextView tvVipCardPrice;
    @BindView(R.id.gv_give_member)
    BanSlideGridView gvVipCardGive;
    @BindView(R.id.av_vip_card_give)
    AmountView avVipCardNumber;
    @BindView(R.id.wv_vip_card_give)
    WebView wvVipCardBuyDesc;
    @BindView(R.id.tv_vip_card_sum_price)
    TextView tvVipCardSumPrice;
    @BindView(R.id.tv_vip_card_buy)
    TextView tvVipCardBuy;
    private ADA_VipCardGive adaVipCardGive;
    private String vipId;
    /**
     * Total price as text: "0.00" until the card loads, then one card's price, then amount × price
     * after each amount change; parsed as a double when Buy is tapped.
     */
    private String sum_price = "0.00";
    /**
     * Only the amount listener changes this, so it stays 1 until the AmountView reports a change.
     */
    private int mAmuont = 1;//购买数量
    /**
     * Rebuilt on every Buy tap; requestWxPay reads it for analytics, so it must be set before a
     * payment result arrives.
     */
    private PayReqEntity payReqEntityCard;
    private WXPayPresenterImpl mPresenter;
    /**
     * Cached balance string; only a successful fetch changes it, so after a failed fetch it keeps
     * its previous value, "0.00" at first.
     */
    private String balanceMoney = "0.00";//钱包余额

    @Override
    protected void onReceiveBroadcast(int broadcastCode, Bundle bundle) {
        // Broadcast 100011 re-fetches the wallet balance so later Buy taps compare against a fresh
        // value; every other code is ignored.
        switch (broadcastCode) {
            case 100011:
                getPayInfoSentenceDesc();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        // Set here because this runs while the layout is being inflated; the window pans instead
        // of resizing when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.act_vip_card_give;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getString gives null when the "vip_card_id" extra is absent, and that null is then
        // passed on to getCardGive.
        vipId = extras.getString("vip_card_id");
    }

    @Override
    protected void startViewEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        tvTitle.setText(getResources().getString(R.string.string_vip_card_give));
        // Payment presenter, separate from mMvpPresenter; it reports back through the IWXPayView
        // callbacks such as requestWxPay.
        mPresenter = new WXPayPresenterImpl(this,this);
        //初始化最大数量值
        avVipCardNumber.setGoods_storage(99999);
        // The balance fetch and the card fetch are both asynchronous, and either reply may arrive
        // first.
        getPayInfoSentenceDesc();
        // Until this reply reaches getCardGive(VipCardGiveEntity), the buy button has no click
        // listener.
        mMvpPresenter.getCardGive(vipId, false);
    }

    /**
     * 获取钱包余额
     */
    private void getPayInfoSentenceDesc() {
        HashMap<String, String> map = new HashMap<>();
        // GET with an empty parameter map; the result only lands in balanceMoney, and both failure
        // callbacks leave it unchanged.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_WALLET_BALANCE,
                map, new ReqCallBackNew<WalletBalanceEntity>() {
                    @Override
                    public void onReqSuccess(WalletBalanceEntity dataBean) {
                        balanceMoney = dataBean.getMoney();
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {
                    }

                    @Override
                    public void onFailure(String error) {
                    }
                });
    }

    /**
     * 构建购买VIP 卡的bean
     */
    private void buildVipCardBean(VipCardGiveEntity dataBean, int amount, String price) {
        // A new request each tap captures the quantity and total at tap time. Example: price 9.5
        // and quantity 2 give sum_price "19.0", which becomes pay_price and original_price.
        payReqEntityCard = new PayReqEntity();
        payReqEntityCard.setUser_id(UserConstants.USER_ID);
        payReqEntityCard.setPay_type("walletpay");
        List<PayReqEntity.GoodsBean> list = new ArrayList<>();
        PayReqEntity.GoodsBean goodsBean = new PayReqEntity.GoodsBean();
        goodsBean.setGoods_id(dataBean.getId());//设置商品id
        goodsBean.setGoods_num(amount);//设置购买的数量
        list.add(goodsBean);
        payReqEntityCard.setGoods(list);
        payReqEntityCard.setGoods_type(dataBean.getGoods_type());
        payReqEntityCard.setGateway("app");
        payReqEntityCard.setGoods_des(dataBean.getBuy_desc());
        // Falls back to the default payment note when the card has no name.
        payReqEntityCard.setDesc(TextUtils.isEmpty(dataBean.getName()) ? MyApplication.getContext().getString(R.string.string_default_pay_note) : dataBean.getName());
        payReqEntityCard.setPay_price(price);
        payReqEntityCard.setOriginal_price(price);
        payReqEntityCard.setGoods_name(dataBean.getName());
        payReqEntityCard.setCover(dataBean.getImg());
        // Copied after pay_price is set, so all three price fields carry the same value.
        payReqEntityCard.setOriginalPayPrice(payReqEntityCard.getPay_price());
    }

    @Override
    public void getCardGive(VipCardGiveEntity dataBean) {
        // With a null entity or an empty gift list, nothing is shown and no listeners are
        // attached, so Buy stays inert.
        if (null != dataBean && dataBean.getGift_num().size() > 0) {
            GlideUtil.loadRoundImageNoTwinkle(dataBean.getImg(), ivVipCardBg, 0, 2);
            tvVipCardDesc.setText(dataBean.getTitle() + "\n" + dataBean.getDesc());
            tvVipCardPrice.setText(MyApplication.getContext().getString(R.string.RMB_symbol) + dataBean.getPrice());
            tvVipCardSumPrice.setText(MyApplication.getContext().getString(R.string.string_rmb_sum) + dataBean.getPrice() + MyApplication.getContext().getString(R.string.string_vertual_rmb));
            // Matches the initial quantity of 1.
            sum_price = String.valueOf(dataBean.getPrice());
            adaVipCardGive = new ADA_VipCardGive(this);
            gvVipCardGive.setAdapter(adaVipCardGive);
            // The first preset is highlighted at start.
            adaVipCardGive.setThisPosition(0);
            adaVipCardGive.update(dataBean.getGift_num(), true);
            wvVipCardBuyDesc.setFocusableInTouchMode(false);//不可编辑
            wvVipCardBuyDesc.getSettings().setBlockNetworkImage(false);
            wvVipCardBuyDesc.getSettings().setJavaScriptEnabled(true);
            wvVipCardBuyDesc.getSettings().setLoadsImagesAutomatically(true);
            wvVipCardBuyDesc.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            // This is a static setting, so it applies to every WebView in the process, not only
            // this one.
            WebView.setWebContentsDebuggingEnabled(true);
            // The buy description HTML is passed through ScreenUtil.getNewContent and loaded with
            // no base URL.
            SensorsDataAutoTrackHelper.loadDataWithBaseURL(wvVipCardBuyDesc, null, ScreenUtil.getNewContent(dataBean.getBuy_desc()), "text/html", "UTF-8", null);
            gvVipCardGive.setOnItemClickListener((parent, view, position, id) -> {
                adaVipCardGive.setThisPosition(position);
                adaVipCardGive.notifyDataSetChanged();
                // A preset tap moves the highlight and pushes that preset's number into the
                // AmountView; any total update then depends on the amount listener.
                avVipCardNumber.setAmount(dataBean.getGift_num().get(position).getNumber());
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            });
            avVipCardNumber.setOnAmountChangeListener((view, amount) -> {
                // The label casts to int, which truncates: 3 × 9.5 shows 28, while sum_price keeps
                // 28.5 for payment.
                tvVipCardSumPrice.setText( "合计："+ (int)(dataBean.getPrice() * (float) amount) + "知鸦币");
                sum_price = String.valueOf((float) amount * dataBean.getPrice());
                this.mAmuont = amount;
            });
            tvVipCardBuy.setOnClickListener(v -> {
                // 知鸦币支付
                buildVipCardBean(dataBean, mAmuont, sum_price);
                // Both strings are parsed as doubles; an equal balance counts as enough. Example:
                // balance "30.00" and price "28.5" lead to the confirm dialog.
                if (Double.parseDouble(balanceMoney) >= Double.parseDouble(payReqEntityCard.getPay_price())) {// 钱包余额 大于 支付金额，直接知鸦币支付
                    DIA_DoubleConfirm.showDialog(ACT_VipCardGive.this, MyApplication.getContext().getString(R.string.string_confirm_buy),
                            (dialog, confirm) -> {
                                // The result of this request is delivered to
                                // requestWxPay(PayCallbackEntity).
                                mPresenter.requestWxPay(payReqEntityCard);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, confirm);
                            });
                } else {// 钱包余额 小于 支付金额 ，跳转知鸦币
                    DIA_DoubleConfirm.showDialog(ACT_VipCardGive.this, MyApplication.getContext().getString(R.string.string_insufficient_balance),
                            (dialog, confirm) -> {
                                // With too little balance, the user is sent to the wallet screen
                                // with a source label.
                                IntentUtils.intentToMyWallet(mContext,MyApplication.getContext().getString(R.string.string_source_short_balance_guide));
                                SensorsDataAutoTrackHelper.trackDialog(dialog, confirm);
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public void requestWxPay(PayCallbackEntity payCallbackEntity) {
        if (payCallbackEntity == null) {
            ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_failed), false);
            return;
        }
        // A nonzero code shows the server message, or the default failure text when the message is
        // empty.
        if (payCallbackEntity.getCode() != 0) {
            CommonUtils.makeEventToast(MyApplication.getContext(),
                    TextUtils.isEmpty(payCallbackEntity.getMsg()) ? MyApplication.getContext().getString(R.string.string_pay_failed) : payCallbackEntity.getMsg(), false);
            return;
        }
        try {
            // Records the card name, the first goods entry's quantity and the pay price from the
            // request built at the last tap; a JSON error is only printed.
            JSONObject vipCardOption = new JSONObject();
            vipCardOption.put("vip_card_name", payReqEntityCard.getGoods_name());
            vipCardOption.put("vip_card_number", payReqEntityCard.getGoods().get(0).getGoods_num());
            vipCardOption.put("vip_card_amount", payReqEntityCard.getPay_price());
            SensorsDataAPI.sharedInstance().track("Gift_Card_Buy", vipCardOption);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty appid is handled as a finished payment: toast, refresh event, broadcast 10006,
        // gift record list, then this screen closes.
        if (TextUtils.isEmpty(payCallbackEntity.getAppid())) {
            ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_success), false);
            EventBus.getDefault().post("refresh_bottom_paybar");
            sendBroadcast(10006);
            readyGo(ACT_VipCardGiftList.class);//跳转到赠送的记录列表
            finish();
            return;
        }
        // With an appid, only pay types "3" and "5" finish the same way; any other type leaves the
        // screen open with no feedback here.
        if (payCallbackEntity.getPay_type().equals("3") || payCallbackEntity.getPay_type().equals("5")) {
            ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_success), false);
            EventBus.getDefault().post("refresh_bottom_paybar");
            sendBroadcast(10006);
            readyGo(ACT_VipCardGiftList.class);//跳转到赠送的记录列表
            finish();
        }
    }

    @Override
    public void payResultNotifier(String result) {

    }

    @Override
    public void getMyAddress(AddressBean addressList) {

    }

    @Override
    public void getPayWays(List<PayTypeEntity> payWayList) {

    }

    @Override
    public void getUseableCouponList(List<CouponEntity> dataList) {

    }

    /**
     * Errors reported by the card presenter are not shown; if the card fails to load, the screen
     * stays without card content.
     */
    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showException(String errorMessage) {

    }

    @Override
    public void showNetError() {

    }
}
