/*
 * Runs the order confirmation screen. It takes a PayReqEntity from the launching Bundle, or, when
 * that entity has neither a goods name nor a user id, fills it from the default membership fetched
 * over the network. It then shows the goods, price, address and wallet balance, and lets the user
 * pick a payment method and a coupon. Purchase sends payReqEntity through WXPayPresenterImpl,
 * whose IWXPayView callbacks come back here and update shared fields such as payReqEntity,
 * checkedPayTypeBean and currentCouponBean. The order response picks the next step: an
 * insufficient-balance dialog, an Alipay call reported back through mHandler, an immediate
 * success, or a WeChat PayReq whose result is read from preferences in onResume.
 */
package com.meltarel.naochanle_android.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_PayType;
import com.meltarel.naochanle_android.adapter.order.ADA_GoodsPayList;
import com.meltarel.naochanle_android.alipay.ALiPayResult;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CouponEntity;
import com.meltarel.naochanle_android.bean.PayCallbackEntity;
import com.meltarel.naochanle_android.bean.PayReqEntity;
import com.meltarel.naochanle_android.bean.PayTypeEntity;
import com.meltarel.naochanle_android.bean.WalletBalanceEntity;
import com.meltarel.naochanle_android.bean.order.AddressBean;
import com.meltarel.naochanle_android.bean.order.ShopCartBean;
import com.meltarel.naochanle_android.db.bean.VipCardBean;
import com.meltarel.naochanle_android.dialog.DIA_Balance_Insufficient;
import com.meltarel.naochanle_android.dialog.DIA_Recharge;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.mvp.ui.coupon.ACT_ChooseCoupon;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.meltarel.naochanle_android.presenter.Impl.WXPayPresenterImpl;
import com.meltarel.naochanle_android.ui.order.ACT_AddAddress;
import com.meltarel.naochanle_android.ui.order.ACT_ManagerAddress;
import com.meltarel.naochanle_android.util.AppManager;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.RomUtil;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.util.TextHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.view.IWXPayView;
import com.meltarel.naochanle_android.widgets.BanSlideListView;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.DIA_DoubleConfirm;
import com.bralarix.framework.library.common.ThreadManager;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.common.utils.StringUtil;
import com.bralarix.framework.library.common.utils.ToastUtil;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：支付确认页面activity
 */
public class ACT_PayConfirm extends BaseSwipeBackCompatActivity implements IWXPayView {

    /**
     * Values for the doWay argument of refreshPayPrice. CHOOSE_COUPON marks a coupon the user
     * picked, SWITCH_PAY_WAY a change of payment method, and DEFAUT_IN the first coupon applied
     * when the usable list arrives. Only the comparison with CHOOSE_COUPON changes the outcome
     * there.
     */
    private static int CHOOSE_COUPON = 1;
    private static int SWITCH_PAY_WAY = 2;
    private static int DEFAUT_IN = 0;

    /**
     * Payment-method list backed by mPayTypeAdapter; its item clicks are handled in initListener.
     */
    @BindView(R.id.lv_pay_type)
    BanSlideListView lvPayType;
    @BindView(R.id.ll_pay_view)
    LinearLayout llPayView;
    /**
     * Bottom-bar amount. showView writes it with the virtual currency suffix, and
     * countPriceByUseCoupon and doNotUseCoupon rewrite it with the currency symbol prefix.
     */
    @BindView(R.id.tv_pay_bar_amount)
    TextView tvPayBarAmount;
    @BindView(R.id.tv_pay_note)
    TextView tvPayNote;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    /**
     * Goods list, shown instead of rlGoodsDesc only when product_type is 13.
     */
    @BindView(R.id.listview)
    BanSlideListView listview;
    @BindView(R.id.rl_goods_desc)
    RelativeLayout rlGoodsDesc;
    @BindView(R.id.iv_goods_cover)
    ImageView ivGoodsCover;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_desc)
    TextView tvGoodsDesc;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    /**
     * Membership banner; a click opens a new confirm page for payReqEntityCard once that entity
     * has been built.
     */
    @BindView(R.id.iv_default_vipcard)
    ImageView ivDefaultVipcard;
    @BindView(R.id.divider_default_vipcard)
    View dividerDefaultVipcard;
    @BindView(R.id.layout_discount)
    LinearLayout layoutDiscount;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    /**
     * tvMoney and tvBalance both receive the same wallet money string in getPayInfoSentenceDesc.
     */
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    //支付宝支付结果回调
    private final static int PAY_RESULT_MSG = 0;

    /**
     * rlMineAddress and tvAddAddress are always toggled as a pair by refreshMyAddress, so exactly
     * one of them is visible after it runs.
     */
    @BindView(R.id.layout_mine_address)
    RelativeLayout rlMineAddress;

    @BindView(R.id.tv_shr_name)
    TextView tv_shr_name;

    @BindView(R.id.tv_shr_tel)
    TextView tv_shr_tel;

    @BindView(R.id.tv_shr_address)
    TextView tv_shr_address;

    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;

    /**
     * Coupon row, made visible only when the usable-coupon list is non-empty.
     */
    @BindView(R.id.ll_use_coupon)
    LinearLayout llUseCoupon;
    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;


    /**
     * The order being confirmed. Its pay_type, pay_price, activation_id and addr_id are
     * overwritten in place by the pay-method, coupon and address handlers before it is sent.
     */
    private PayReqEntity payReqEntity;
    /**
     * Created in initViewsAndEvents, replaced by isWXAppInstalledAndSupported, and registered with
     * the order's appid right before sendReq.
     */
    private IWXAPI wxApi;
    /**
     * The previously checked pay method, kept so that its check mark can be cleared when another
     * row is tapped.
     */
    private PayTypeEntity preBean = null;
    private List<PayTypeEntity> mPayTypeList = new ArrayList<>();
    private ADA_PayType mPayTypeAdapter;
    /**
     * Recharge dialog opened from payCourse; its doPayByType listener sends payReqEntity2, not
     * payReqEntity.
     */
    private DIA_Recharge mDiaRecharge;
    private WXPayPresenterImpl mPresenter;
    private List<ShopCartBean> payGoodsList;
    /**
     * Current payment choice; refreshPayPrice reads it to keep automatic coupons away from
     * cardpay.
     */
    private PayTypeEntity checkedPayTypeBean;
    private Gson gson = new Gson();
    private DIA_Balance_Insufficient dialog;
    /**
     * A copy of payReqEntity made by a Gson round trip in requestWxPay, so the membership and
     * recharge branches can change goods and price without altering the order shown on screen.
     */
    private PayReqEntity payReqEntity2;
    /**
     * Last order response; sendPayResults reads its order_sn to report the outcome.
     */
    private PayCallbackEntity mPayCallbackEntity;
    private PayReqEntity payReqEntityCard;
    private AppSharedPreferences sharedPre;
    private CouponEntity currentCouponBean;
    private ArrayList<CouponEntity> mCouponList = new ArrayList<>();
    /**
     * Order source passed in the Bundle; it is written as order_source, compared in requestWxPay,
     * and passed on to the wallet screen.
     */
    private String source;


    /**
     * A broadcast with what 100011 re-fetches the wallet balance and rules, which also refreshes
     * balanceMoney for the next purchase click.
     */
    @Override
    protected void onReceiveBroadcast(int what, Bundle extras) {
        if (what == 100011) {
            getPayInfoSentenceDesc();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // payReqEntity must be present: initViewsAndEvents dereferences it straight away.
        // pay_goods_list is only displayed when product_type is 13.
        payReqEntity = (PayReqEntity) extras.getSerializable("pay_request_entity");
        payGoodsList = (List<ShopCartBean>) extras.getSerializable("pay_goods_list");
        source = extras.getString("source");
        Log.e("来源：", source);
    }

    @Override
    protected void initViewsAndEvents() {
        // The activity is registered with AppManager so that finishAllActivity in requestWxPay can
        // close it with the rest of the stack.
        AppManager.getAppManager().addActivity(this);
        mDiaRecharge = new DIA_Recharge(mContext);
        dialog = new DIA_Balance_Insufficient(this);
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        setHeaderTitle(this, "提交订单");
        sharedPre = new AppSharedPreferences(mContext);
        mPresenter = new WXPayPresenterImpl(mContext, this);
        wxApi = WXAPIFactory.createWXAPI(mContext, null);
        mPayTypeAdapter = new ADA_PayType(mContext);
        lvPayType.setAdapter(mPayTypeAdapter);
        // Wallet balance is requested first; balanceMoney stays "0.00" until the reply arrives.
        getPayInfoSentenceDesc();
        // With no goods name and no user id, the order is filled asynchronously by
        // getDefaultVipcard. That callback then runs showView, getPayWays and getUseableCouponList
        // itself, so the else-branch steps are not repeated here.
        if (TextUtils.isEmpty(payReqEntity.getGoods_name()) && TextUtils.isEmpty(payReqEntity.getUser_id())) {
            ivDefaultVipcard.setVisibility(View.GONE);
            dividerDefaultVipcard.setVisibility(View.GONE);
            getDefaultVipcard();
        } else {
            // The membership banner is hidden for these goods types and loaded for every other
            // type.
            if (payReqEntity.getGoods_type().equals("card") || payReqEntity.getGoods_type().equals("knowcalen") || payReqEntity.getGoods_type().equals("teacherwritings") || payReqEntity.getGoods_type().equals("teacherclass")) {
                ivDefaultVipcard.setVisibility(View.GONE);
                dividerDefaultVipcard.setVisibility(View.GONE);
            } else {
                getDefaultVipcardBanner();
                ivDefaultVipcard.setVisibility(View.VISIBLE);
                dividerDefaultVipcard.setVisibility(View.VISIBLE);
            }
            // Snapshot of the undiscounted price. Coupon math and doNotUseCoupon always start from
            // it, so switching coupons never compounds. With 30.00 and an 8折 coupon the price
            // becomes 24.00; removing the coupon restores 30.00.
            payReqEntity.setOriginalPayPrice(payReqEntity.getPay_price());
            payReqEntity.setPage_from();
            showView();
            mPresenter.getPayWays(payReqEntity.getGoods_type());
            // The coupon query uses only the first goods id, so getGoods() must hold at least one
            // entry.
            mPresenter.getUseableCouponList(payReqEntity.getProduct_type() + "", payReqEntity.getGoods().get(0).getGoods_id());
        }
        // The default address is always requested; refreshMyAddress ignores it unless the order
        // type is "2".
        mPresenter.getMyAddress("1");
        // Until a pay row is tapped, pay_type stays walletpay, because getPayWays also writes
        // walletpay after marking its default row.
        payReqEntity.setPay_type("walletpay");//初始化先设置钱包支付接口字段
        initListener();
    }

    /**
     * Fills goods, prices and the address section from payReqEntity; it is called once the entity
     * holds its final goods data.
     */
    private void showView() {
        ADA_GoodsPayList adapter = new ADA_GoodsPayList(mContext);
        listview.setAdapter(adapter);
        //多个商品购买，展示列表，单个商品购买，展示购买栏
        if (payReqEntity.getProduct_type() == 13) {
            adapter.update(payGoodsList, true);
            listview.setVisibility(View.VISIBLE);
            rlGoodsDesc.setVisibility(View.GONE);
        } else {
            listview.setVisibility(View.GONE);
            rlGoodsDesc.setVisibility(View.VISIBLE);
        }
        GlideUtil.loadRoundImageNoTwinkle(payReqEntity.getCover(), ivGoodsCover, R.drawable.ic_book_cover_default);
        tvGoodsName.setText(payReqEntity.getGoods_name());
        tvGoodsDesc.setText(payReqEntity.getGoods_des());
        // Original price is shown with the 币 suffix, while the discount row uses the currency
        // symbol.
        tvOriginalPrice.setText(payReqEntity.getOriginal_price() + "币");
        tvDiscountPrice.setText("-" + MyApplication.getContext().getString(R.string.RMB_symbol)+" "+payReqEntity.getDiscountPrice());
        //只有书单类商品才展示优惠金额
        if (payReqEntity.getGoods_type().equals("booklist")) {
            // The discount row appears only for booklist goods whose discountPrice is non-empty
            // and parses above zero. The string is parsed, so it must be numeric.
            if (!TextUtils.isEmpty(payReqEntity.getDiscountPrice())) {
                llDiscount.setVisibility(View.VISIBLE);
                if (Double.parseDouble(payReqEntity.getDiscountPrice()) > 0) {
                    llDiscount.setVisibility(View.VISIBLE);
                } else {
                    llDiscount.setVisibility(View.GONE);
                }
            } else {
                llDiscount.setVisibility(View.GONE);
            }
        } else {
            llDiscount.setVisibility(View.GONE);
        }

        tvPayBarAmount.setText(" " + payReqEntity.getPay_price() + MyApplication.getContext().getString(R.string.string_vertual_rmb));
        tvPurchase.setText("立即购买  " + payReqEntity.getPay_price() + "币");
        tvRealPrice.setText(payReqEntity.getPay_price() + "币");
        // getType() must be non-null; only "2" shows the address section.
        if (payReqEntity.getType().equals("2")) {
            layoutAddress.setVisibility(View.VISIBLE);
        } else {
            layoutAddress.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // A tap takes the row from the adapter's list, copies its payment string into pay_type,
        // moves the check mark from preBean to the new row, and reprices with the current coupon.
        lvPayType.setOnItemClickListener((parent, view, position, id) -> {
            checkedPayTypeBean = (PayTypeEntity) mPayTypeAdapter.getDataList().get(position);
            payReqEntity.setPay_type(checkedPayTypeBean.getPayment());
            if (checkedPayTypeBean != preBean) {
                if (preBean != null) {
                    preBean.setCheck(false);
                }
                checkedPayTypeBean.setCheck(true);
                preBean = checkedPayTypeBean;
            } else {
                checkedPayTypeBean.setCheck(true);
            }
            mPayTypeAdapter.notifyDataSetChanged();
            // With no coupon chosen yet, a fresh CouponEntity stands in; if its activation id is
            // empty, refreshPayPrice takes the no-coupon path.
            if (null == currentCouponBean) {
                currentCouponBean = new CouponEntity();
            }
            // With a 5-off coupon and original 20.00, the price is 15.00 under wechat, 20.00 after
            // switching to cardpay, and 15.00 again after switching back, because
            // currentCouponBean is kept.
            refreshPayPrice(currentCouponBean, SWITCH_PAY_WAY);//切换支付方式
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        mDiaRecharge.setOnActionListener(new DIA_Recharge.OnActionListener() {
            @Override
            public void doPayByType(PayTypeEntity payTypeBean) {
                // The recharge dialog asks for WeChat to be installed only when WeChat is picked
                // in it.
                if (NoFastClickUtils.isFastClick()) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_click_too_fast), false);
                } else {
                    if (TextUtils.equals(payTypeBean.getPayment(), "wechat") && !isWXAppInstalledAndSupported()) {
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_wx_not_installed), false);
                        return;
                    }
                    // The dialog is closed before the request so that the presenter's reply is
                    // handled with it gone.
                    mDiaRecharge.getDialog().dismiss();
                    // payReqEntity2 is refreshed on every order response, and payCourse has
                    // already loaded it with the recharge goods.
                    if (null != payReqEntity2) {
                        payReqEntity2.setPay_type(payTypeBean.getPayment());
                        mPresenter.requestWxPay(payReqEntity2);
                    } else {
                        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_params_error));
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_purchase, R.id.iv_default_vipcard, R.id.tv_add_address, R.id.layout_mine_address, R.id.ll_use_coupon, R.id.ll_pay_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.ll_pay_view://支付
            case R.id.tv_purchase://支付
                // Each early return calls trackViewOnClick itself, because the call at the end of
                // the method is skipped.
                if (!NetUtils.isNetworkConnected(mContext)) {
                    CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.net_broken));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (NoFastClickUtils.isFastClick()) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_click_too_fast), false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // When the price parses to zero or less, for example after a coupon clamps it to
                // 0, the click does nothing.
                if (Double.parseDouble(payReqEntity.getPay_price()) <= 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // With balance "50.00" and price "30.00" a confirmation dialog comes first. With
                // balance "10.00" the order is sent directly, and the server reply, such as code
                // 100412, drives the next step.
                if (Double.parseDouble(balanceMoney) >= Double.parseDouble(payReqEntity.getPay_price())) {
                    DIA_DoubleConfirm.showDialog(this, MyApplication.getContext().getString(R.string.string_confirm_buy), (dialogInterface, i) -> {
                        Log.e("确认是否购买", "--------------" + gson.toJson(payReqEntity));
                        mPresenter.requestWxPay(payReqEntity);
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    });
                } else {
                    mPresenter.requestWxPay(payReqEntity);
                }
                break;
            case R.id.layout_mine_address://我的地址
                if (NoFastClickUtils.isFastClick()) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_click_too_fast), false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Request code 110 is matched in onActivityResult, which reads the chosen
                // AddressBean.
                readyGoForResult(ACT_ManagerAddress.class, 110);
                break;
            case R.id.tv_add_address://添加地址
                if (NoFastClickUtils.isFastClick()) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_click_too_fast), false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putInt("jump_type", 0);
                bundle1.putSerializable("data_bean", new AddressBean());
                // Request code 100 makes onActivityResult re-fetch the default address after a new
                // one is saved.
                readyGoForResult(ACT_AddAddress.class, 100, bundle1);
                break;
            case R.id.ll_use_coupon://使用优惠券
                Bundle bundle2 = new Bundle();
                bundle2.putString("product_type", payReqEntity.getProduct_type() + "");
                bundle2.putSerializable("coupon_list", mCouponList);
                // Started without a result; the chosen coupon comes back as a CouponEntity event
                // to receiveCoupon.
                readyGo(ACT_ChooseCoupon.class, bundle2);
                break;
            case R.id.iv_default_vipcard://会员banner
                // payReqEntityCard exists only after getDefaultVipcardBanner has succeeded, so
                // earlier taps do nothing.
                if (null != payReqEntityCard) {
                    IntentUtils.intentPayConfirm(mContext, payReqEntityCard, MyApplication.getContext().getString(R.string.string_source_pay_confirm));
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on; on a cancel, the address shown stays as it was.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 100://添加地址成功后回调
                        mPresenter.getMyAddress("1");
                        break;
                    case 110://选择地址后回调
                        // data must carry a data_bean extra; refreshMyAddress treats null as
                        // having no address.
                        AddressBean bean = (AddressBean) data.getSerializableExtra("data_bean");
                        refreshMyAddress(bean);
                        break;
                }
                break;
            case RESULT_CANCELED:
                break;
        }
    }

    /**
     * 判断是否选择了支付方式
     */
    private boolean isChooseedPayType() {
        // True as soon as any entry is checked; an empty list yields false.
        if (mPayTypeList.size() > 0) {
            for (int i = 0; i < mPayTypeList.size(); i++) {
                if (mPayTypeList.get(i).isCheck()) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isWXAppInstalledAndSupported() {
        // A new API instance replaces wxApi here and is registered with the fixed id string. The
        // result reflects only isWXAppInstalled; requestWxPay registers again with the order's
        // appid before sending.
        wxApi = WXAPIFactory.createWXAPI(mContext, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        boolean sIsWXAppInstalledAndSupported = wxApi.isWXAppInstalled();
        return sIsWXAppInstalledAndSupported;
    }


    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Must stay true: receiveCoupon depends on EventBus registration to get coupons back from
        // ACT_ChooseCoupon.
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        //余额不足，引导去钱包
        if ("100411".equals(error.getCode())) {
            DIA_DoubleConfirm.showDialog(this, MyApplication.getContext().getString(R.string.string_insufficient_balance), (dialogInterface, i) -> {
                        IntentUtils.intentToMyWallet(mContext, MyApplication.getContext().getString(R.string.string_source_short_balance_guide));
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            });
        }
    }

    @Override
    public void showException(String msg) {

    }

    /**
     * 设置默认支付方式
     */
    private void setDefaultPayType() {
        // Builds a two-row list with wechat checked and alipay unchecked. It sets preBean and
        // checkedPayTypeBean to the wechat row so that the next tap clears its mark.
        payReqEntity.setPay_type("wechat");//默认选中微信支付
        mPayTypeList.clear();
        final PayTypeEntity entity = new PayTypeEntity();
        entity.setPayTypeIcon(R.drawable.ic_wexin_pay);
        entity.setPayTypeName(MyApplication.getContext().getString(R.string.string_pay_type_wechat));
        entity.setPayment("wechat");
        entity.setCheck(true);
        preBean = entity;
        checkedPayTypeBean = entity;

        final PayTypeEntity entity1 = new PayTypeEntity();
        entity1.setPayTypeIcon(R.drawable.ic_zhifubao);
        entity1.setPayTypeName(MyApplication.getContext().getString(R.string.string_pay_type_alipay));
        entity1.setPayment("alipay");
        mPayTypeList.add(entity);
        mPayTypeList.add(entity1);
        mPayTypeAdapter.update(mPayTypeList, true);
    }

    /**
     * 下单结果处理
     */
    @Override
    public void requestWxPay(PayCallbackEntity bean) {
        // The copy is taken before the null check, so every response, even a null one, resets
        // payReqEntity2 from the current order.
        String str = gson.toJson(payReqEntity);
        payReqEntity2 = gson.fromJson(str, PayReqEntity.class);
        mPayCallbackEntity = bean;
        if (null == bean) {
            ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_failed), false);
            return;
        }

        // Insufficient balance: the dialog offers two routes, both of which reuse the server's
        // course_order_sn and turn payReqEntity2 into a single-goods order.
        if (null != bean && bean.getCode() == 100412) {//余额不足
            dialog.initAndShow(bean, new PayListener() {
                @Override
                public void payMember() {//购买会员
                    // payMember replaces goods type, price and goods list with the membership
                    // offer from the response and sends the order at once.
                    payReqEntity2.setGoods_type(bean.getVip().getGoods_type());
                    payReqEntity2.setCourse_order_sn(bean.getCourse_order_sn());
                    payReqEntity2.setPay_price(bean.getVip().getGoods_price());
                    PayReqEntity.GoodsBean beanGoods = new PayReqEntity.GoodsBean();
                    beanGoods.setGoods_type(bean.getVip().getGoods_type());
                    beanGoods.setGoods_id(bean.getVip().getGoods_id());
                    beanGoods.setGoods_num(1);
                    beanGoods.setGoods_price(bean.getVip().getGoods_price());
                    List<PayReqEntity.GoodsBean> listGoods = new ArrayList<>();
                    listGoods.add(beanGoods);
                    payReqEntity2.setGoods(listGoods);
                    mPresenter.requestWxPay(payReqEntity2);
                }

                @Override
                public void payCourse() {//充值
                    payReqEntity2.setGoods_type(bean.getRecharge().getGoods_type());
                    payReqEntity2.setCourse_order_sn(bean.getCourse_order_sn());
                    payReqEntity2.setPay_price(bean.getRecharge().getGoods_price());
                    PayReqEntity.GoodsBean beanGoods = new PayReqEntity.GoodsBean();
                    beanGoods.setGoods_type(bean.getRecharge().getGoods_type());
                    beanGoods.setGoods_id(bean.getRecharge().getGoods_id());
                    beanGoods.setGoods_num(1);
                    beanGoods.setGoods_price(bean.getRecharge().getGoods_price());
                    List<PayReqEntity.GoodsBean> listGoods = new ArrayList<>();
                    listGoods.add(beanGoods);
                    payReqEntity2.setGoods(listGoods);
                    // For the one channel named here the user goes to the wallet screen; otherwise
                    // the recharge dialog asks for a pay method and then sends payReqEntity2.
                    if (RomUtil.getChannel(mContext).equals("xiaomi")) {
                        IntentUtils.intentToMyWallet(mContext, source);//小米渠道跳转我的钱包
                    } else {
                        mDiaRecharge.getDialog().show();
                    }
                }
            });
            return;
        }
        // Any other non-zero code shows the server message, or a generic failure text when the
        // message is empty.
        if (null != bean && bean.getCode() != 0) {
            CommonUtils.makeEventToast(MyApplication.getContext(), TextUtils.isEmpty(bean.getMsg()) ? MyApplication.getContext().getString(R.string.string_pay_failed) : bean.getMsg(), false);
            return;
        }
        // A non-empty order string means Alipay, handled off the main thread by doAliPay.
        if (!TextUtils.isEmpty(bean.getOrder())) {
            doAliPay(bean.getOrder());
            return;
        }
        // A response without an appid is treated as paid with no third-party step. From the page
        // whose source matches draw_books_activity it sets result 3 and closes every activity in
        // AppManager; otherwise it refreshes the buy bar and finishes.
        if (null != bean && TextUtils.isEmpty(bean.getAppid())) {
            ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_success), false);
            if (TextUtils.equals(source, MyApplication.getContext().getString(R.string.draw_books_activity))) {
                EventBus.getDefault().post("member_callback_knowledge");
                setResult(3);
                AppManager.getAppManager().finishAllActivity();
            } else {
                EventBus.getDefault().post("refresh_bottom_paybar");//刷新底部购买栏
                sendBroadcast(10006);
                finish();
            }
            return;
        }


        // pay_type "3" or "5" in the response is also treated as paid at once.
        if (null != bean && bean.getPay_type().equals("3") || bean.getPay_type().equals("5")) {
            ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_success), false);
            EventBus.getDefault().post("refresh_bottom_paybar");//刷新底部购买栏
            sendBroadcast(10006);
            finish();
            return;
        }
        // Remaining case: a WeChat app payment built from the response fields. "Sign=WXPay" is the
        // fixed package value that WeChat app payments use. The outcome arrives later through
        // checkPayState on resume.
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        wxApi.registerApp(bean.getAppid());
        wxApi.sendReq(request);
    }

    /**
     * Handler made when the activity is constructed, so it runs on the main thread; it turns the
     * Alipay result map into UI actions.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PAY_RESULT_MSG: {
                    ThreadManager.shutdown();
                    @SuppressWarnings("unchecked")
                    ALiPayResult payResult = new ALiPayResult((Map<String, String>) msg.obj);
                    Elog.e("pay", "alipay=" + payResult.getResultStatus());
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为“9000”则代表支付成功
                    switch (resultStatus) {
                        case "9000":
                            paySuccess();//支付成功
                            break;
                        // 6001 leads to payCancel, and any status other than 9000 or 6001 leads to
                        // payFailed.
                        case "6001":
                            payCancel();//支付取消
                            break;
                        default:
                            payFailed(); // 支付失败
                            break;

                    }
                    // Clears any other queued messages after one result has been handled.
                    mHandler.removeCallbacksAndMessages(null);
                    break;
                }
                default:
                    break;
            }
        }
    };

    // 处理支付宝支付，payV2属于同步调用，需要开子线程
    public void doAliPay(final String orderInfo) {
        // payV2 blocks, so it runs on ThreadManager; the result map goes back through mHandler so
        // that toasts and finish() run on the main thread.
        ThreadManager.execute(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ACT_PayConfirm.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = mHandler.obtainMessage();
                msg.what = PAY_RESULT_MSG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume because the WeChat result arrives while another app is in front.
        checkPayState();
    }

    private void checkPayState() {
        // The value "3" means no pending result. -2 maps to cancel, -1 to failure and 0 to
        // success, and other values are ignored. A stored "0" calls paySuccess and is then reset.
        int state = Integer.parseInt(sharedPre.getString("wxPay", "3"));
        Elog.e("pay", "wechat=" + state);
        if (state != 3) {
            switch (state) {
                case -2:
                    payCancel();
                    break;
                case -1:
                    payFailed();
                    break;
                case 0:
                    paySuccess();
                    break;
            }
        }
        // Reset after reading so that the same result is not handled again on a later resume.
        sharedPre.putString("wxPay", "3");
    }


    /**
     * 支付成功
     */
    private void paySuccess() {
        // Reports state 3 for the order. The card check runs after finish(), which only schedules
        // the close, so the membership screen still opens.
        sendPayResults(3);
        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_success), false);
        EventBus.getDefault().post("refresh_bottom_paybar");//刷新底部购买栏
        sendBroadcast(10006);
        finish();
        if (payReqEntity.getGoods_type().equals("card")) {
            IntentUtils.intentToVipCard(mContext, MyApplication.getContext().getString(R.string.string_source_pay_confirm));
        }
    }

    /**
     * 支付失败
     */
    private void payFailed() {
        // Reports state 6, and a refresh event is posted while the page stays open.
        sendPayResults(6);
        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_failed), false);
        EventBus.getDefault().post("refresh_teacher_book_detail");//刷新专辑书籍详情
    }

    /**
     * 支付取消
     */
    private void payCancel() {
        // Reports state 5; the user stays on this page and can pay again.
        sendPayResults(5);
        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_cancled_by_user), false);
        EventBus.getDefault().post("refresh_teacher_book_detail");//刷新专辑书籍详情
    }


    /**
     * 发送支付结果
     */
    private void sendPayResults(final int state) {
        // No report is sent until an order response with an order_sn has been stored.
        if (null != mPayCallbackEntity && !TextUtils.isEmpty(mPayCallbackEntity.getOrder_sn())) {
            mPresenter.payResultNotifier(mPayCallbackEntity.getOrder_sn(), state + "");
        }
    }

    @Override
    public void payResultNotifier(String result) {

    }

    /**
     * Stays "0.00" until the wallet reply arrives. Until then any positive price exceeds it, so
     * purchase skips the confirmation dialog.
     */
    private String balanceMoney = "0.00";

    @Override
    public void getPayWays(List<PayTypeEntity> payWayList) {
        // An empty or null list leaves the current rows untouched.
        if (payWayList == null || payWayList.size() == 0) {
            return;
        }
        mPayTypeList.clear();
        // Keeps only cardpay, wechat and alipay entries with status 1, giving each its icon and
        // display name; other entries are dropped.
        for (int index = 0; index < payWayList.size(); index++) {
            final PayTypeEntity entity = payWayList.get(index);
            if (entity.getPayment().equals("cardpay") && entity.getStatus() == 1) {
                entity.setPayTypeIcon(R.drawable.ic_card_pay);
                entity.setPayTypeName(MyApplication.getContext().getString(R.string.string_pay_type_vip));
                mPayTypeList.add(entity);
            } else if (entity.getPayment().equals("wechat") && entity.getStatus() == 1) {
                entity.setPayTypeIcon(R.drawable.ic_wexin_pay);
                entity.setPayTypeName(MyApplication.getContext().getString(R.string.string_pay_type_wechat));
                mPayTypeList.add(entity);
            } else if (entity.getPayment().equals("alipay") && entity.getStatus() == 1) {
                entity.setPayTypeIcon(R.drawable.ic_zhifubao);
                entity.setPayTypeName(MyApplication.getContext().getString(R.string.string_pay_type_alipay));
                mPayTypeList.add(entity);
            }
        }

        //只有一种支付方式时，直接选中
        if (mPayTypeList.size() == 1) {
            // A single method is checked and set as checkedPayTypeBean without changing pay_type.
            mPayTypeList.get(0).setCheck(true);
            mPayTypeAdapter.update(mPayTypeList, true);
            checkedPayTypeBean = mPayTypeList.get(0);
            return;
        }


        //优先选中会员卡支付，其次微信支付
        for (int i = 0; i < mPayTypeList.size(); i++) {
            // The scan stops at the first cardpay entry; a wechat entry is marked and the scan
            // continues.
            final PayTypeEntity entity = mPayTypeList.get(i);
            if (entity.getPayment().equals("cardpay") && entity.getStatus() == 1) {
                payReqEntity.setPay_type(entity.getPayment());
                entity.setCheck(true);
                preBean = entity;
                checkedPayTypeBean = entity;
                break;
            } else if (entity.getPayment().equals("wechat") && entity.getStatus() == 1) {
                payReqEntity.setPay_type(entity.getPayment());
                entity.setCheck(true);
                preBean = entity;
                checkedPayTypeBean = entity;
            }
        }
        mPayTypeAdapter.update(mPayTypeList, true);
        //默认使用钱包支付
        payReqEntity.setPay_type("walletpay");

    }

    @Override
    public void getUseableCouponList(List<CouponEntity> dataList) {
        // The presenter's list is stored as-is and later passed to the coupon screen as a
        // Serializable extra.
        mCouponList = (ArrayList<CouponEntity>) dataList;
        if (dataList != null && dataList.size() > 0) {
            // For goods other than booklist, the coupon block replaces the discount row.
            if (!payReqEntity.getGoods_type().equals("booklist")) {
                layoutDiscount.setVisibility(View.VISIBLE);
                llDiscount.setVisibility(View.GONE);
            }
            llUseCoupon.setVisibility(View.VISIBLE);
            // The first coupon is applied automatically as DEFAUT_IN. If pay methods haven't
            // arrived yet, checkedPayTypeBean is null and the cardpay rule cannot block it.
            currentCouponBean = dataList.get(0);
            refreshPayPrice(currentCouponBean, DEFAUT_IN);
        } else {
            llUseCoupon.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMyAddress(AddressBean bean) {
        refreshMyAddress(bean);
    }

    /**
     * 刷新我的地址
     */
    private void refreshMyAddress(AddressBean bean) {
        // addr_id is set only for type "2" orders; a null bean or any other type shows the
        // add-address link.
        if (bean != null && payReqEntity.getType().equals("2")) {
            payReqEntity.setAddr_id(bean.id);
            rlMineAddress.setVisibility(View.VISIBLE);
            tvAddAddress.setVisibility(View.GONE);
            tv_shr_name.setText(bean.shr_name);
            tv_shr_tel.setText(bean.shr_tel);
            tv_shr_address.setText(bean.shr_area + bean.shr_address);
        } else {
            tvAddAddress.setVisibility(View.VISIBLE);
            rlMineAddress.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新支付底栏展示的支付价格
     */
    private void refreshPayPrice(final CouponEntity bean, int doWay) {
        //非手动选择优惠券时，会员卡支付不能使用优惠券
        if (doWay != CHOOSE_COUPON && (null != checkedPayTypeBean && checkedPayTypeBean.getPayment().equals("cardpay")) && !TextUtils.isEmpty(bean.getActivation_id())) {
            //不能使用优惠券
            doNotUseCoupon();
        } else {
            // Reached when the user picked the coupon, cardpay isn't selected, or the coupon has
            // no activation id. A user pick skips the cardpay rule, so a chosen coupon applies
            // even under cardpay.
            if (TextUtils.isEmpty(bean.getActivation_id())) {//没有激活码，表示不使用优惠券
                doNotUseCoupon();
            } else {
                // This is a string comparison, so only an original price of exactly "0.00" skips
                // automatic coupons.
                if (doWay != CHOOSE_COUPON && payReqEntity.getOriginalPayPrice().equals("0.00")) {//非手动选择且原价0.00时，不使用任何优惠券
                    doNotUseCoupon();
                } else {
                    countPriceByUseCoupon(bean);
                }
            }
        }
    }

    /**
     * 使用优惠券计算优惠后价格
     */
    private void countPriceByUseCoupon(CouponEntity bean) {
        // The activation id is sent with the order, so it is stored before the price is computed.
        payReqEntity.setActivation_id(bean.getActivation_id());
        Double price = Double.parseDouble(payReqEntity.getPay_price());
        // Type 1 is a discount rate taken from the original price: 30.00 with discount_code "8"
        // gives 30 × 8 / 10 = 24.0, shown as 8折.
        if (bean.getType() == 1) {//折扣价，折扣以原价计算
            price = Double.parseDouble(payReqEntity.getOriginalPayPrice()) * Double.parseDouble(bean.getDiscount_code()) / 10 * 1;
            tvCouponPrice.setText(bean.getDiscount_code() + "折");
        } else {//抵用价
            // Other types subtract a fixed amount: 30.00 − 5 = 25.0, while 3.00 − 5 is clamped to
            // 0.0.
            double couponPrice = Double.parseDouble(bean.getDiscount_code());
            price = Double.parseDouble(payReqEntity.getOriginalPayPrice()) - couponPrice;
            if (price <= 0) {
                price = 0.0;
            }
            tvCouponPrice.setText("-" + MyApplication.getContext().getString(R.string.RMB_symbol)+" "+StringUtil.getFormattedMoney(couponPrice+""));
        }
        Elog.e("TAG", "realPayPrice=" + price);
        tvPayBarAmount.setText(MyApplication.getContext().getString(R.string.RMB_symbol)+" "+StringUtil.getFormattedMoney(price+""));
        tvRealPrice.setText(MyApplication.getContext().getString(R.string.RMB_symbol)+" "+StringUtil.getFormattedMoney(price+""));
        // The formatted result becomes pay_price, but the next computation still starts from
        // OriginalPayPrice.
        payReqEntity.setPay_price(StringUtil.getFormattedMoney(price+""));
    }

    private void doNotUseCoupon() {
        // Restores the saved original price on the bar and total, and clears activation_id to an
        // empty string.
        tvPayBarAmount.setText(MyApplication.getContext().getString(R.string.RMB_symbol)+" "+this.payReqEntity.getOriginalPayPrice());
        tvRealPrice.setText(MyApplication.getContext().getString(R.string.RMB_symbol)+" "+this.payReqEntity.getOriginalPayPrice());
        payReqEntity.setPay_price(StringUtil.getFormattedMoney(this.payReqEntity.getOriginalPayPrice()));
        tvCouponPrice.setText("不使用优惠");
        payReqEntity.setActivation_id("");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_payconfirm;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void receiveCoupon(CouponEntity bean) {
        if (bean instanceof CouponEntity) {
            currentCouponBean = bean;
            refreshPayPrice(bean, CHOOSE_COUPON);
        }
    }

    /**
     * 获取默认的会员信息
     */
    private void getDefaultVipcard() {
        // Builds a one-item membership order into payReqEntity from the default VIP response, then
        // runs the steps initViewsAndEvents skipped. On failure nothing is filled in.
        HashMap<String, String> params = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_DEFAULT_VIP, params, new ReqCallBackNew<VipCardBean>() {
            @Override
            public void onReqSuccess(VipCardBean result) {
                payReqEntity.setUser_id(UserConstants.USER_ID);
                List<PayReqEntity.GoodsBean> list = new ArrayList<>();
                PayReqEntity.GoodsBean VIPbean = new PayReqEntity.GoodsBean();
                VIPbean.setGoods_id(result.getId());
                VIPbean.setGoods_num(1);
                list.add(VIPbean);
                payReqEntity.setGoods(list);
                payReqEntity.setGoods_type(result.getGoods_type());
                payReqEntity.setGateway("app");
                payReqEntity.setGoods_des(result.getDesc());
                payReqEntity.setDesc(TextUtils.isEmpty(result.getName()) ? MyApplication.getContext().getString(R.string.string_default_pay_note) : result.getName());
                payReqEntity.setPay_price(StringUtil.getFormattedMoney(result.getPresent_price()));//优惠总费用价格
                payReqEntity.setOriginal_price(StringUtil.getFormattedMoney(result.getSelling_price()));//销售总原价
                payReqEntity.setGoods_name(result.getName());
                payReqEntity.setCover(result.getLogo());
                // The original-price snapshot is taken after pay_price is set, just as
                // initViewsAndEvents does for passed-in orders.
                payReqEntity.setOriginalPayPrice(payReqEntity.getPay_price());
                payReqEntity.setOrder_source(source);//订单来源
                showView();
                mPresenter.getPayWays(payReqEntity.getGoods_type());
                mPresenter.getUseableCouponList(payReqEntity.getProduct_type() + "", payReqEntity.getGoods().get(0).getGoods_id());
            }

            @Override
            public void onReqFailed(ErrorBean error) {
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }


    /**
     * 获取默认的会员banner信息
     */
    private void getDefaultVipcardBanner() {
        HashMap<String, String> params = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_DEFAULT_VIP, params, new ReqCallBackNew<VipCardBean>() {
            @Override
            public void onReqSuccess(VipCardBean result) {
                // A null result hides the banner and its divider that initViewsAndEvents had
                // shown.
                if (null == result) {
                    ivDefaultVipcard.setVisibility(View.GONE);
                    dividerDefaultVipcard.setVisibility(View.GONE);
                    return;
                }
                GlideUtil.loadImage(result.getVip_banner(), ivDefaultVipcard,  R.drawable.bg_daily_seal);
                //组装会员对象，下次直接更换会员
                buildVipCardBean(result);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    @BindView(R.id.tv_sentence_desc)
    TextView tvSentenceDesc;

    /**
     * 获取钱包说明
     */
    private void getPayInfoSentenceDesc() {
        // Sets the rules text, both balance views and balanceMoney from one response; failures
        // leave the previous values.
        HashMap<String, String> params = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_WALLET_BALANCE, params, new ReqCallBackNew<WalletBalanceEntity>() {
            @Override
            public void onReqSuccess(WalletBalanceEntity result) {
                //钱包余额描述由接口返回
                tvSentenceDesc.setText(TextHelper.fromHtml(result.getRules()));
                tvMoney.setText(result.getMoney() + getString(R.string.string_vertual_rmb));
                tvBalance.setText(result.getMoney() + getString(R.string.string_vertual_rmb));
                balanceMoney = result.getMoney();
            }

            @Override
            public void onReqFailed(ErrorBean error) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * 组装会员对象，下次直接更换会员
     */
    private void buildVipCardBean(VipCardBean result) {
        // Fills the same fields as getDefaultVipcard, but into a separate entity, so the current
        // order is untouched. The cover here comes from getImg rather than getLogo.
        payReqEntityCard = new PayReqEntity();
        payReqEntityCard.setUser_id(UserConstants.USER_ID);
        List<PayReqEntity.GoodsBean> list = new ArrayList<>();
        PayReqEntity.GoodsBean VIPbean = new PayReqEntity.GoodsBean();
        VIPbean.setGoods_id(result.getId());
        VIPbean.setGoods_num(1);
        list.add(VIPbean);
        payReqEntityCard.setGoods(list);
        payReqEntityCard.setGoods_type(result.getGoods_type());
        payReqEntityCard.setGateway("app");
        payReqEntityCard.setGoods_des(result.getDesc());
        payReqEntityCard.setDesc(TextUtils.isEmpty(result.getName()) ? MyApplication.getContext().getString(R.string.string_default_pay_note) : result.getName());
        payReqEntityCard.setPay_price(StringUtil.getFormattedMoney(result.getPresent_price()));//优惠总费用价格
        payReqEntityCard.setOriginal_price(StringUtil.getFormattedMoney(result.getSelling_price()));//销售总原价
        payReqEntityCard.setGoods_name(result.getName());
        payReqEntityCard.setCover(result.getImg());
        payReqEntityCard.setOriginalPayPrice(payReqEntityCard.getPay_price());
        payReqEntityCard.setOrder_source(source);//订单来源
    }

    /**
     * Passed by requestWxPay to the insufficient-balance dialog. payMember builds and sends a
     * membership order, and payCourse builds a recharge order.
     */
    public interface PayListener {
        public void payMember();

        public void payCourse();

    }
}
