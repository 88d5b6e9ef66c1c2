/*
 * Shows a paged list of gift-card records under two tabs, type 1 and type 2, and opens a Flutter
 * page to give a card from a record. A tab click or startViewEvents calls switchTab, which
 * installs a fresh adapter, and then requestData, which sets mCurrentPage and canLoadMore and asks
 * the presenter for that page. The presenter answers through getGiftList, which passes a non-null
 * list to handleNormalData to fill the current tab's adapter or to show an empty or no-more state.
 * An event-bus string with the matching action also reloads the list, and type, mCurrentPage,
 * isRefreshing and canLoadMore are the state these calls share.
 */
package com.meltarel.naochanle_android.mvp.ui.vipcard;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.vipcard.ADA_GiftListLeft;
import com.meltarel.naochanle_android.adapter.vipcard.ADA_GiftListRight;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.GiftDetailListEntity;
import com.meltarel.naochanle_android.bean.GiftListEntity;
import com.meltarel.naochanle_android.bean.GiftShareContentEntity;
import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.dialog.DIA_GiveCard;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.MvpActivity;
import com.meltarel.naochanle_android.mvp.contract.GiftListContract;
import com.meltarel.naochanle_android.mvp.model.GiftListModel;
import com.meltarel.naochanle_android.mvp.presenter.GiftListPresenter;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.util.apputil.PublicUtil;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.AmountView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.loading.VaryViewHelperController;
import com.bralarix.framework.library.netstatus.NetUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 赠送记录
 */
public class ACT_VipCardGiftList extends MvpActivity<GiftListPresenter,GiftListModel> implements GiftListContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tab_line_left)
    View tabLineLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tab_line_right)
    View tabLineRight;
    @BindView(R.id.rv_gift_list)
    LRecyclerView rvGiftList;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    private EditText etBatchContent;
    private ImageView ivBatchHead;
    private ImageView ivBatchType;
    private TextView tvBatchAuthor;
    private TextView tvBatchCardType;
    private AmountView avNumber;
    private TextView tvBatchGive;
    //送卡
    private DIA_GiveCard diaGiveCard;

    private final int  REQUEST_CODE =1101;


    /**
     * Sent to the presenter as the list kind and picks which adapter handleNormalData fills; only
     * 1 and 2 have branches.
     */
    private int type = 1;          //选项卡状态  我赠送的 ： 送给我的  1,2  默认1
    /**
     * 1-based page number sent with each request; reset to 1 on refresh and raised by one on
     * load-more while canLoadMore holds.
     */
    private int mCurrentPage = 1;
    /**
     * Records whether the pending request was a refresh, so the later response in getGiftList can
     * pass that flag on to the adapter's update.
     */
    private boolean isRefreshing;
    /**
     * Cleared by showNoMoreData when a later page comes back empty; while false, load-more keeps
     * the page number and re-sends that same page.
     */
    private boolean canLoadMore = true;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private ADA_GiftListLeft adaGiftListLeft;
    private ADA_GiftListRight adaGiftListRight;

    /**
     * Read only in getGiftShareContent, where it decides whether avNumber gets a stock limit and a
     * change listener.
     */
    private boolean isBatch;  //是否输入数量
    /**
     * Set by the give callbacks to the reported adapter position minus one.
     */
    private int currentPosition;
    private VaryViewHelperController.OnButtonClickListener onButtonClickListener; //网络请求失败点击刷新

    /**
     * Replaced by each non-null list the presenter delivers, so it holds only the latest page.
     */
    private List<GiftListEntity> mGiftData = new ArrayList<>();
    private AppSharedPreferences sharePre;
    private GiftShareContentEntity contentEntity;
    private String sourceId;
    /**
     * Count chosen in avNumber; reset to 1 each time tab 1 data is shown.
     */
    private int mAmount = 1;
    private int colorType = 0;

    /**
     * 事件接收  赠送成功后 刷新界面
     * @param action
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshBottomPayBar(String action){
        // Only this exact action string triggers a reload: page 1 is fetched without the loading
        // view, and the list listeners and retry listener are set again.
        if (action.equals("is_give_famly_card_flag_vip_card_page")){
            requestData(true,false);
            initListener();
        }
    }

    @OnClick({R.id.arl_tab_left, R.id.arl_tab_right})
    public void onViewClicked(View view) {
        // Each tab sets type before requestData because the request sends type as the list kind;
        // switchTab runs first so the response lands in the new tab's adapter.
        switch (view.getId()) {
            case R.id.arl_tab_left:
                type = 1;
                mCurrentPage = 1;
                switchTab(1);
                requestData(true,true);
                break;
            case R.id.arl_tab_right:
                type = 2;
                mCurrentPage = 1;
                switchTab(2);
                requestData(true,true);
                break;
        }
    }

    @Override
    protected void startViewEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        setHeaderTitle(this,getResources().getString(R.string.string_gift));
        sharePre = new AppSharedPreferences(mContext);
        //listView样式设置
        rvGiftList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        initLRecyclerViewStyle(rvGiftList,R.color.color_fafafa);
        // The adapter must exist before any response arrives, since handleNormalData calls update
        // on it, so switchTab runs before requestData.
        switchTab(type);
        initListener();
        requestData(true,true);
    }

    private void showCardType(){
        if (contentEntity == null) return;
        // Picks the card image and caption by comparing card_name with two fixed names; any other
        // name, null included, falls to the last branch.
        if (TextUtils.equals("畅学月卡",contentEntity.getCard_name())){
            ivBatchType.setImageResource(R.mipmap.ic_monthly_card);
            tvBatchCardType.setText("智慧从通识开始");
        }else if (TextUtils.equals("畅学季卡",contentEntity.getCard_name())){
            ivBatchType.setImageResource(R.mipmap.ic_season_card);
            tvBatchCardType.setText("明白这个世界的路上\n你从不孤单");
        }else {
            ivBatchType.setImageResource(R.mipmap.ic_annual_card);
            tvBatchCardType.setText("享通识好课\n得江海之学");
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return rvGiftList;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_gift_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // Business errors and exceptions both show the same network-error page and pass the retry
        // listener, which reloads page 1.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "",onButtonClickListener);
    }

    @Override
    public void showException(String msg) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "",onButtonClickListener);
    }

    private void initListener(){
        // Pull-to-refresh reloads page 1 without the loading view; load-more asks for the next
        // page.
        rvGiftList.setOnRefreshListener(() -> requestData(true,false));

        rvGiftList.setOnLoadMoreListener(() -> requestData(false,false));

        // Built here, before the first request is sent, so an error page shown by that request
        // gets this retry listener.
        onButtonClickListener = new VaryViewHelperController.OnButtonClickListener() {
            // Only the logo tap retries, reloading page 1 with the loading view; the two buttons
            // do nothing.
            @Override public void onLogoIconClick() {
                requestData(true, true);
            }

            @Override public void onBtnOneClick() {

            }

            @Override public void onBtnTwoClick() {

            }
        };

    }
    /**
     * 切换选项卡
     */
    private void switchTab(int type) {
        // Highlights the chosen tab and its underline and builds a new adapter, so each switch
        // drops the rows of the other tab; load-more is re-enabled and canLoadMore reset. Values
        // other than 1 and 2 change nothing.
        switch (type) {
            case 1:
                tvTitleLeft.setSelected(true);
                tabLineLeft.setBackground(new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_2d9afc)));
                tvTitleRight.setSelected(false);
                tabLineRight.setBackground(new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_ffffff)));

                adaGiftListLeft = new ADA_GiftListLeft(this);
                mLRecyclerViewAdapter = new LRecyclerViewAdapter(adaGiftListLeft);
                rvGiftList.setAdapter(mLRecyclerViewAdapter);
                rvGiftList.setNoMore(false);
                rvGiftList.setLoadMoreEnabled(true);
                canLoadMore = true;
                break;
            case 2:
                tvTitleRight.setSelected(true);
                tabLineRight.setBackground(new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_2d9afc)));
                tvTitleLeft.setSelected(false);
                tabLineLeft.setBackground(new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_ffffff)));

                adaGiftListRight = new ADA_GiftListRight(this);
                mLRecyclerViewAdapter = new LRecyclerViewAdapter(adaGiftListRight);
                rvGiftList.setAdapter(mLRecyclerViewAdapter);
                rvGiftList.setNoMore(false);
                rvGiftList.setLoadMoreEnabled(true);
                canLoadMore = true;
                break;
        }

    }

    private void requestData(boolean isRefresh,boolean showLoading) {
        // Refresh sets page 1 and re-allows load-more; load-more advances the page only while
        // canLoadMore is true. For example, after page 2 loads, load-more asks for page 3; if page
        // 3 came back empty, the next load-more asks for page 3 again.
        isRefreshing = isRefresh;
        if (isRefresh) {
            mCurrentPage = 1;
            canLoadMore = true;
        } else {
            if (canLoadMore) {
                mCurrentPage++;
            } else {
                rvGiftList.setNoMore(true);
            }
        }

        // When offline, no request is sent: the error page appears and refreshComplete stops the
        // pull or load-more spinner.
        if (NetUtils.isNetworkConnected(mContext)) {
            mMvpPresenter.getGiftList(type,mCurrentPage, showLoading);
        } else {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "",onButtonClickListener);
            rvGiftList.refreshComplete(API.REQUEST_COUNT);
        }
    }

    private void handleNormalData(boolean isRefresh,List<GiftListEntity> list) {
        // An empty page 1 shows the empty-gift page; an empty later page only sets no-more and
        // leaves the rows in place; otherwise the current tab's adapter gets the list, with
        // isRefresh passed along.
        if (mCurrentPage == 1 && list.size() == 0) {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_gift), "", "",onButtonClickListener);
            rvGiftList.refreshComplete(API.REQUEST_COUNT);
        }else if (mCurrentPage != 1&&list.size() == 0){
            showNoMoreData();
        } else {
            switch (type) {
                case 1:
                    mAmount = 1;
                    adaGiftListLeft.update(list, isRefresh);
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                    // The give listener is attached again for every page; the callbacks store the
                    // record's source id and position, then open the gift page with card_type 0
                    // for a single give or 1 for a batch give.
                    adaGiftListLeft.setOnclickOnGiveListener(new ADA_GiftListLeft.OnclickOnGiveListener() {
                        @Override public void onGive(String source_id,int position) { //送出
                            currentPosition = position-1;
                            sourceId = source_id;
                            jumpToGiftCard(0);
                        }
                        @Override public void onBatchGive(String source_id,int position) {
                            currentPosition = position-1;
                            sourceId = source_id;
                            jumpToGiftCard(1);
                    }});
                    break;
                case 2:
                    adaGiftListRight.update(list, isRefresh);
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                    // Tab 2 offers only the batch give, which opens the gift page with card_type
                    // 1.
                    adaGiftListRight.setOnclickOnGiveListener(new ADA_GiftListRight.OnclickOnGiveListener() {
                        @Override
                        public void onBatchGive(String source_id,int position) {
                            currentPosition = position-1;
                            sourceId = source_id;
                            jumpToGiftCard(1);
                        }
                    });
                    break;
            }
            rvGiftList.refreshComplete(API.REQUEST_COUNT);
            // A first page scrolls back to the top.
            if (mCurrentPage == 1) rvGiftList.scrollToPosition(0);
        }
    }

    private void jumpToGiftCard(int giftType){
        // The cast requires mContext to be this activity. The route parameters start from the
        // header JSON of PublicUtil.getHeaders, gain card_type and source_id, and open the Flutter
        // route GiftCardsShare on a cached engine that is kept when the activity closes.
        ACT_VipCardGiftList context = (ACT_VipCardGiftList) mContext;
        Gson gson = new Gson();
        Map map = gson.fromJson(PublicUtil.getHeaders(), Map.class);
        map.put("card_type" , giftType);
        map.put("source_id" , sourceId);
        startActivity(
                new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                        .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                        .destroyEngineWithActivity(false)
                        .url("GiftCardsShare")
                        .urlParams(map)
                        .build(context)
        );
    }


    private void showNoMoreData() {
        // Shows the no-more footer and stops further page increments in requestData.
        rvGiftList.setNoMore(true);
        canLoadMore = false;
    }

    @Override
    public void getGiftList(List<GiftListEntity> dataList) {
        // Returns early once the views are unbound. A null list on a later page counts as the end
        // of data; on page 1 it shows the empty page without a retry listener.
        if (rvGiftList==null)return;
        if (dataList != null) {

            mGiftData = dataList;
            handleNormalData(isRefreshing, dataList);
        } else {
            if (mCurrentPage != 1) {
                showNoMoreData();
            }else {
                //拿到的list为null
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_gift), "", "",null);
            }

        }
    }

    @Override
    public void getGiftDetailList(List<GiftDetailListEntity> dataList) {

    }

    @Override
    public void postGiftShareSend(ShareBean shareBean) {

    }

    @Override
    public void postGiftShare(ShareBean shareBean) {

    }

    @Override
    public void getGiftShareContent(GiftShareContentEntity giftShareContentEntity,String sourceId) {
        // Stores the content and source id, then fills the give-card views.
        this.contentEntity = giftShareContentEntity;
        this.sourceId = sourceId;
        diaGiveCard = new DIA_GiveCard(this);
        // In batch mode the count limit comes from buy_number on tab 1 or remain_number on tab 2,
        // and each change updates mAmount.
        if (isBatch){
            if (type == 1){
                avNumber.setGoods_storage(giftShareContentEntity.getBuy_number());
            }else if(type == 2){
                avNumber.setGoods_storage(giftShareContentEntity.getRemain_number());
            }
            avNumber.setOnAmountChangeListener((view, amount) -> {
                mAmount = amount;
            });
        }

        if (giftShareContentEntity!=null){
            // With is_teacher 0, the avatar comes from the stored user_avatar_path preference and
            // the nickname is shown; otherwise the entity's own avatar and name are used.
            if (giftShareContentEntity.getIs_teacher()==0){
                GlideUtil.loadCircleCropImage(sharePre.getString("user_avatar_path"),ivBatchHead,R.drawable.ic_user_default);
                tvBatchAuthor.setText(giftShareContentEntity.getNickname()+"\n送你一张会员卡");
            }else {
                GlideUtil.loadCircleCropImage(giftShareContentEntity.getAvatar(),ivBatchHead,R.drawable.ic_user_default);
                tvBatchAuthor.setText(giftShareContentEntity.getName()+"\n送你一张会员卡");
            }
            etBatchContent.setText(giftShareContentEntity.getContent());
        }
        // showCardType returns at once if contentEntity is null.
        showCardType();
    }
}
