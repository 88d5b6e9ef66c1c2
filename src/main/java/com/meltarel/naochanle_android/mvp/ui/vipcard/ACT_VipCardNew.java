/*
 * Shows the user's owned membership cards in a swipeable pager and the purchasable cards in a
 * horizontal list, and handles buying, gifting and sharing them. startViewEvents locks touch on
 * the scroll view and requests the owned list. getMineVipCardList lays out the pager and then
 * requests the purchasable list, and getVipCardList builds that list, picks a card and unlocks
 * scrolling. The chosen purchasable card lives in vipCardBean, which the pay and give clicks read,
 * while currentPosition and myCardData let the give dialog's callback find the owned card being
 * shared. A matching event-bus string or one of three broadcast codes reloads the owned list.
 */
package com.meltarel.naochanle_android.mvp.ui.vipcard;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.smart.novel.dialog.DIA_Share;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.vipcard.ADA_MyVipCardList;
import com.meltarel.naochanle_android.adapter.vipcard.ADA_VipCardList;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.ShareEntity;
import com.meltarel.naochanle_android.db.bean.VipCardBean;
import com.meltarel.naochanle_android.dialog.DIA_GiveCard;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.MvpActivity;
import com.meltarel.naochanle_android.mvp.contract.VipCardContract;
import com.meltarel.naochanle_android.mvp.model.VipCardModel;
import com.meltarel.naochanle_android.mvp.presenter.VipCardPresenter;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.meltarel.naochanle_android.util.AppManager;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.ScreenUtil;
import com.meltarel.naochanle_android.util.ScrollerUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.util.UMShareUtils;
import com.meltarel.naochanle_android.widgets.CustomViewPager;
import com.meltarel.naochanle_android.widgets.MyScrollView;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.netstatus.NetUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ACT_VipCardNew extends MvpActivity<VipCardPresenter, VipCardModel> implements VipCardContract.View {

    private static final String TAG = "ACT_VipCardNew";

    @BindView(R.id.arl_vip_card_content)
    AutoRelativeLayout arlCardContent;

    @BindView(R.id.afl_vip_card)
    AutoRelativeLayout arlVipCard;

    @BindView(R.id.arl_header)
    AutoRelativeLayout arlHeader;


    @BindView(R.id.iv_image)
    ImageView ivImage;

    @BindView(R.id.ios_sv_vip)
    MyScrollView iosScrollView;

    @BindView(R.id.cvp_my_vip_card)
    CustomViewPager cvpMyVipCard;

    @BindView(R.id.tv_maturity_time)
    TextView tvMaturityTime;

    @BindView(R.id.ll_common_sus_title)
    AutoLinearLayout llCommonSusTitle;

    @BindView(R.id.iv_back_sus)
    ImageView ivBackSus;

    @BindView(R.id.tv_title_sus)
    TextView tvTitleSus;

    @BindView(R.id.title_divider_sus)
    View titleDividerSus;

    @BindView(R.id.rv_vip_card)
    RecyclerView rvVipCard;

    @BindView(R.id.tv_vip_card_sentence_desc)
    TextView tvVipCardSentenceDesc;

    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;

    /**
     * 会员卡类型
     */
    private String cardType;

    /**
     * Share board dialog created once in startViewEvents and handed to UMShareUtils by the give
     * callback.
     */
    DIA_Share shareDialog;
    /**
     * 用户余量卡列表
     */

    List<VipCardBean> myCardData = new ArrayList<>();
    /**
     * Pager adapter for owned cards, rebuilt each time getMineVipCardList receives a non-empty
     * list.
     */
    private ADA_MyVipCardList ada_myVipCardList;
    /**
     * Adapter for purchasable cards; null until getVipCardList gets a non-empty list, and
     * updateVipCardData dereferences it, so that method may only run after it is built.
     */
    private ADA_VipCardList ada_vipCardList;
    /**
     * Purchasable card currently chosen; null until the list arrives, and while null the pay click
     * only records the click and the give click does nothing.
     */
    private VipCardBean vipCardBean;

    @BindView(R.id.tv_right_sus)
    TextView tvRightSus;

    /**
     * Index into myCardData of the owned card whose give button was tapped last; set just before
     * the give dialog opens and read when its request succeeds.
     */
    int currentPosition;

    /**
     * Give dialog, created once; its confirm listener is installed in initListener.
     */
    private DIA_GiveCard mDidGiveCard;

    /**
     * Every path reaches the final click-tracking call except a pay tap with no chosen card, whose
     * early return tracks the click itself so it is recorded once.
     */
    @OnClick({R.id.all_item_pay, R.id.all_common_title_right, R.id.ll_give_bar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_item_pay:
                if (vipCardBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                /**
                 * 神策数据埋点:会员购买
                 */
                try {
                    // Records a purchase event with the card's name and price, then builds the pay
                    // request with the present price in both price arguments plus the launch
                    // source.
                    JSONObject vipCard_buy = new JSONObject();
                    vipCard_buy.put("vip_card_name", vipCardBean.getName());
                    vipCard_buy.put("vip_card_amount", vipCardBean.getPresent_price());
                    SensorsDataAPI.sharedInstance().track("VipCardBuy", vipCard_buy);
                    IntentUtils.buildPayRequest(mContext, "card", vipCardBean.getProduct_type(), vipCardBean.getId(), vipCardBean.getName(),
                            vipCardBean.getDesc(), vipCardBean.getPresent_price(),
                            vipCardBean.getPresent_price(), vipCardBean.getSentence_desc(), vipCardBean.getLogo(), source);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.all_common_title_right:
                // When not logged in, login opens with the vip-card source string; otherwise the
                // gift list opens.
                if (!MyApplication.isLogin) {
                    IntentUtils.intentToLogin(mContext, MyApplication.getContext().getString(R.string.string_source_mine_vip_card));
                } else {
                    readyGo(ACT_VipCardGiftList.class);
                }
                break;
            case R.id.ll_give_bar:
                if (!MyApplication.isLogin) {
                    IntentUtils.intentToLogin(mContext, MyApplication.getContext().getString(R.string.string_source_mine_vip_card));
                } else if (!NoFastClickUtils.isFastClick()) {
                    if (NetUtils.isNetworkAvailable(mContext)) {
                        // Passes the chosen card's id as vip_card_id; nothing happens while no
                        // card is chosen.
                        if (vipCardBean != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("vip_card_id", vipCardBean.getId());
                            readyGo(ACT_VipCardGive.class, bundle);
                        }
                    } else {
                        ToastUtils.show("网络连接异常,请检查网络");
                    }

                }
                break;
            default:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Launch source from the extras, empty by default; sent with the page-view event and the pay
     * request.
     */
    private String source = "";

    /**
     * Receives every String posted on the event bus, on the main thread, because
     * isBindEventBusHere returns true; only the give-family-card flag acts.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshBottomPayBar(String event) {
        if (event.equals("is_give_famly_card_flag_vip_card_page")) {
            HashMap<String, String> params = new HashMap<>();
            // Posts with empty params; success reloads the owned list, which in turn reloads the
            // purchasable list, and failures are only logged.
            RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_FAMILY_CARD, params, new ReqCallBackNew<String>() {
                @Override
                public void onReqSuccess(String result) {
                    mMvpPresenter.getMineVipCardList("", false);
                }

                @Override
                public void onReqFailed(ErrorBean error) {
                    Elog.e(TAG, "onReqFailed");
                }

                @Override
                public void onFailure(String error) {
                    Elog.e(TAG, "onFailure");
                }
            });

        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_vip_card_new;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing keys fall back to empty strings, so an empty cardType means no preset plan.
        source = extras.getString("source", "");
        cardType = extras.getString("card_type", "");
    }

    @Override
    protected void onReceiveBroadcast(int code, Bundle bundle) {
        super.onReceiveBroadcast(code, bundle);
        // Each of these three codes reloads the lists by the same path as first start.
        if (code == 10006 || code == 10001 || code == 10003) {
            initVipCardData();
        }
    }

    @Override
    protected void startViewEvents() {
        AppManager.getAppManager().addActivity(this);//添加本页紧AppManager堆栈管理

        StatusBarHelper.setStatusBar(this, false,true);

        tvTitleSus.setText(getResources().getString(R.string.string_mine_vip_card));
        tvTitleSus.setTextColor(getResources().getColor(R.color.color_ffffff));

        // Both dialogs must exist before initListener installs the give callback and before any
        // owned-card button can open the give dialog.
        shareDialog = new DIA_Share(ACT_VipCardNew.this);
        mDidGiveCard = new DIA_GiveCard(this);

        initVipCardData();
        initListener();

        /**
         * 神策数据埋点:会员卡页面展示
         */
        try {
            // Page-view event carrying the launch source; a JSON error only skips the event.
            JSONObject vipCard_buy = new JSONObject();           vipCard_buy.put("source", source);
            Log.e("source:",source);
            SensorsDataAPI.sharedInstance().track("VIPCardView", vipCard_buy);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        // Sends the entered text as referees. On success a share entry is built for the owned card
        // at currentPosition and the share board opens; the connectivity check runs after the
        // reply, so an offline device gets the net-broken message instead.
        mDidGiveCard.setOnclickDoGiveListener((editText, type) -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("referees", editText.getText().toString());
            RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_FAMILY_CARD_RECORD, params, new ReqCallBackNew<ShareBean>() {

                @Override
                public void onReqSuccess(ShareBean result) {

                    Elog.e(TAG, "shareBean=" + result.getShare_desc());

                    if (!NetUtils.isNetworkConnected(mContext)) {
                        CommonUtils.makeEventToast(MyApplication.getContext(),
                                MyApplication.getContext().getString(R.string.net_broken), false);
                        return;
                    }
                    ShareEntity mShareEntity = new ShareEntity();
                    mShareEntity.shareUrl = result.getShare_url();

                    mShareEntity.title = result.getShare_title();
                    mShareEntity.content = result.getShare_desc();
                    mShareEntity.isShareFamlyCard = 2;

                    mShareEntity.source = MyApplication.getContext().getString(R.string.string_source_mine_vip_card);
                    mShareEntity.page_name = MyApplication.getContext().getString(R.string.string_mine_vip_card);

                    mShareEntity.activity_name = "无";
                    mShareEntity.category_name = "无";
                    // Reads the owned card chosen when the dialog was opened.
                    mShareEntity.course_id = myCardData.get(currentPosition).getId();
                    mShareEntity.course_name = myCardData.get(currentPosition).getName();

                    UMShareUtils.initShareBoard(shareDialog, mContext, mShareEntity);
                }

                @Override
                public void onReqFailed(ErrorBean error) {
                    Elog.e(TAG, "onReqFailed");
                }

                @Override
                public void onFailure(String error) {
                    Elog.e(TAG, "onFailure");
                }
            });
        });
    }

    @Override
    protected View getLoadingTargetView() {
        return iosScrollView;
    }


    /**
     * Requests the owned cards and blocks the scroll view by consuming every touch; only
     * getVipCardList lifts the block by installing a listener that returns false.
     */
    private void initVipCardData() {
        mMvpPresenter.getMineVipCardList("", false);
        iosScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Shows the slogan and price of card i with a suffix picked by card_type: 1 per quarter, 2 per
     * month, 3 per year, none otherwise. For example card_type 2 with present_price 30 shows
     * ￥30/月.
     */
    private void updateVipCardData(List<VipCardBean> dataList, int i) {
        tvVipCardSentenceDesc.setText(dataList.get(i).getSentence_desc());
        switch (dataList.get(i).getCard_type()) {
            case 1:
                tvPayAmount.setText("￥" + dataList.get(i).getPresent_price() + "/季");
                break;
            case 2:
                tvPayAmount.setText("￥" + dataList.get(i).getPresent_price() + "/月");
                break;
            case 3:
                tvPayAmount.setText("￥" + dataList.get(i).getPresent_price() + "/年");
                break;
            default:
        }
        // With a preset plan the caller has already set the highlight; an item click clears
        // cardType so later updates move it here.
        if (TextUtils.isEmpty(cardType)) {
            ada_vipCardList.setThisPosition(i);
        }

        ada_vipCardList.notifyDataSetChanged();
    }

    @Override
    public void getVipCardList(List<VipCardBean> dataList) {
        // A null or empty list keeps the old adapter and choice but still unlocks scrolling below.
        if ((dataList != null) && (dataList.size() > 0)) {
            Elog.e(TAG, dataList);

            // Adapter, layout manager and over-scroll are rebuilt on every call.
            ada_vipCardList = new ADA_VipCardList(this);
            rvVipCard.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rvVipCard.setAdapter(ada_vipCardList);
            ada_vipCardList.update(dataList, true);
            ada_vipCardList.notifyDataSetChanged();
            OverScrollDecoratorHelper.setUpOverScroll(rvVipCard, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
            // The default choice is index 0, replaced by the first card whose is_select is 1;
            // flags 0,1,1 choose index 1.
            int now = 0;
            vipCardBean = dataList.get(now);
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getIs_select() == 1) {
                    now = i;
                    vipCardBean = dataList.get(now);
                    break;
                }
            }
            // A preset plan overrides that by fixed index, season 0, month 1, year 2, whatever the
            // flags say; an unknown value keeps the default choice without moving the adapter
            // highlight, since cardType stays non-empty.
            if (!TextUtils.isEmpty(cardType)) {
                switch (cardType) {
                    case "season":
                        ada_vipCardList.setThisPosition(0);
                        updateVipCardData(dataList, 0);
                        vipCardBean = dataList.get(0);
                        break;
                    case "month":
                        ada_vipCardList.setThisPosition(1);
                        updateVipCardData(dataList, 1);
                        vipCardBean = dataList.get(1);
                        break;
                    case "year":
                        ada_vipCardList.setThisPosition(2);
                        updateVipCardData(dataList, 2);
                        vipCardBean = dataList.get(2);
                        break;
                    default:
                        updateVipCardData(dataList, now);
                        break;
                }
            } else {
                updateVipCardData(dataList, now);
            }
            ada_vipCardList.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    try {
                        // Clearing cardType lets this and later updates move the highlight to the
                        // tapped position.
                        cardType = "";
                        vipCardBean = dataList.get(position);
                        updateVipCardData(dataList, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }

        // Returning false hands touches back to the scroll view, undoing the block from
        // initVipCardData.
        iosScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                return false;
            }
        });


    }

    @Override
    public void getMineVipCardList(List<VipCardBean> dataList) {
        // With owned cards the pager is shown; otherwise the card area is hidden and the
        // purchasable list sits at a fixed offset.
        if ((dataList != null) && (dataList.size() > 0)) {
            myCardData = dataList;
            arlVipCard.setVisibility(View.VISIBLE);
            ada_myVipCardList = new ADA_MyVipCardList(mContext, dataList);
            cvpMyVipCard.setAdapter(ada_myVipCardList);
            ada_myVipCardList.notifyDataSetChanged();
            // Keeps two pages on each side in memory and separates pages by 40 pixels.
            cvpMyVipCard.setOffscreenPageLimit(2);
            cvpMyVipCard.setPageMargin(40);
            // Initial expiry text comes from the adapter's own position; onPageSelected keeps it
            // in step with swipes.
            tvMaturityTime.setText(dataList.get(ada_myVipCardList.getThisPosition()).getMaturity_time());
            OverScrollDecoratorHelper.setUpOverScroll(cvpMyVipCard);
            cvpMyVipCard.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    Elog.e(TAG, i);
                    tvMaturityTime.setText(dataList.get(i).getMaturity_time());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // Each owned card's button stores its position before opening the give dialog, so the
            // share callback finds that card.
            ada_myVipCardList.setOnBtnClickListener((view, position) -> {
                this.currentPosition = position;
                mDidGiveCard.getDialog(null,0,false).show();
            });
            // Posted so it runs after layout, when arlVipCard has a measured height; the
            // purchasable list is then pushed down by exactly that height to sit below the card
            // area.
            arlVipCard.post(() -> {
                arlVipCard.setVisibility(View.VISIBLE);
                arlHeader.setBackgroundResource(R.drawable.bg_vip_card_head);
                AutoRelativeLayout.LayoutParams params = new AutoRelativeLayout.LayoutParams(AutoRelativeLayout.LayoutParams.MATCH_PARENT, AutoRelativeLayout.LayoutParams.MATCH_PARENT);
                params.setMargins(0, arlVipCard.getHeight(), 0, 0);
                rvVipCard.setLayoutParams(params);
            });
        } else {
            arlVipCard.setVisibility(View.GONE);
            arlHeader.setBackgroundResource(R.drawable.bg_vip_card_head2);
            AutoRelativeLayout.LayoutParams params = new AutoRelativeLayout.LayoutParams(AutoRelativeLayout.LayoutParams.MATCH_PARENT, AutoRelativeLayout.LayoutParams.MATCH_PARENT);
            // Without owned cards the list starts below the status bar plus 180 pixels.
            params.setMargins(0, ScreenUtil.getStatusBarHeight(this) + 180, 0, 0);
            rvVipCard.setLayoutParams(params);
        }
        // Runs on both branches so the title bar reacts to scrolling, then requests the
        // purchasable list, so owned cards load first.
        ScrollerUtils.scrollyToTitleBarChangeToVipCard(this, iosScrollView,
                ivImage, llCommonSusTitle, titleDividerSus);
        mMvpPresenter.getVipCardList("3", "", false);

    }

    /**
     * Presenter errors are ignored; the screen keeps what it already shows.
     */
    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    public void showException(String error) {

    }
}
