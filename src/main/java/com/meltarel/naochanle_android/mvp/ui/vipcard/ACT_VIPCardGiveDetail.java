/*
 * Shows a paged, pull-to-refresh and load-more list of gift details for one source id taken from
 * the launching extras. requestData asks the presenter for a page. The answer comes back through
 * getGiftDetailList, or through showBusinessError or showException on failure. mCurrentPage,
 * canLoadMore and isRefreshing carry the paging state from the request to its response. Empty
 * results and errors reuse the common error page, and tapping its logo reruns a first-page load
 * with the loading box.
 */
package com.meltarel.naochanle_android.mvp.ui.vipcard;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.vipcard.ADA_GiftDetailList;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.GiftDetailListEntity;
import com.meltarel.naochanle_android.bean.GiftListEntity;
import com.meltarel.naochanle_android.bean.GiftShareContentEntity;
import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.MvpActivity;
import com.meltarel.naochanle_android.mvp.contract.GiftListContract;
import com.meltarel.naochanle_android.mvp.model.GiftListModel;
import com.meltarel.naochanle_android.mvp.presenter.GiftListPresenter;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.loading.VaryViewHelperController;
import com.bralarix.framework.library.netstatus.NetUtils;

import java.util.List;

/**
 * 描述：我的会员 - 赠送详情页面
 */
public class ACT_VIPCardGiveDetail extends MvpActivity<GiftListPresenter, GiftListModel>  implements GiftListContract.View{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_gift_detail_list)
    LRecyclerView rvGiftDetailList;

    private ADA_GiftDetailList adaGiftDetailList;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * Page to ask for next. It starts at 1, is reset by a refresh, advanced by load-more and
     * stepped back by rollBackLoadMorePage when that load fails.
     */
    private int mCurrentPage = 1;
    /**
     * Cleared once a later page comes back empty or null; while it is false, load-more no longer
     * advances the page.
     */
    private boolean canLoadMore = true;
    /**
     * Records whether the pending request is a refresh, since the response callback has no such
     * argument; the rollback and handleNormalData read it.
     */
    private boolean isRefreshing;
    private String sourceId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_gift_detail_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Sent unchanged with every page request.
        sourceId = extras.getString("source_id");
    }

    @Override
    protected void startViewEvents() {

        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);

        setHeaderTitle(this,getResources().getString(R.string.string_gift_details));
        adaGiftDetailList = new ADA_GiftDetailList(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adaGiftDetailList);
        rvGiftDetailList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        initLRecyclerViewStyle(rvGiftDetailList, R.color.color_fafafa);
        rvGiftDetailList.setAdapter(mLRecyclerViewAdapter);
        // Listeners are set up first, so onButtonClickListener is ready if the first
        // request fails offline.
        initListener();

        requestData(true,true);
    }

    @Override
    protected View getLoadingTargetView() {
        return rvGiftDetailList;
    }

    /**
     * 错误页OnButtonClickListener
     */
    private VaryViewHelperController.OnButtonClickListener onButtonClickListener;

    /**
     * 展示业务异常页面
     */
    @Override
    public void showBusinessError(ErrorBean error) {
        // Steps back a failed load-more so that a retry asks for the same page again.
        rollBackLoadMorePage();
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
    }

    /**
     * 展示其他异常页面
     */
    @Override
    public void showException(String msg) {
        rollBackLoadMorePage();
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
    }

    private void initListener() {
        rvGiftDetailList.setOnRefreshListener(() -> {
            requestData(true, false);
        });

        rvGiftDetailList.setOnLoadMoreListener(() -> {
            requestData(false, false);
        });

        onButtonClickListener = new VaryViewHelperController.OnButtonClickListener() {
            @Override
            public void onLogoIconClick() {
                //请求数据(第一次,带加载框)
                requestData(true,true);
            }

            @Override
            public void onBtnOneClick() {

            }

            @Override
            public void onBtnTwoClick() {

            }
        };
    }

    /**
     * Sets the paging state, then either asks the presenter for mCurrentPage or, when offline,
     * shows the error page at once. Example: with page 2 shown and more data left, load-more moves
     * to page 3; offline, the rollback returns it to 2, so the next try asks for 3 again.
     */
    private void requestData(boolean isRefresh, boolean showLoading) {

        isRefreshing = isRefresh;

        if (isRefresh) {
            mCurrentPage = 1;
            canLoadMore = true;
        } else {
            if (canLoadMore) {
                mCurrentPage++;
            } else {
                // No more data: only the footer is marked, and the page is not advanced.
                rvGiftDetailList.setNoMore(true);
            }
        }

        if (NetUtils.isNetworkConnected(mContext)) {
            mMvpPresenter.getGiftDetailList(sourceId, mCurrentPage, showLoading);
        } else {
            showCommomErrorPage(0,MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
            rollBackLoadMorePage();
            // Ends the refresh or load-more spinner, because no response will come to do it.
            rvGiftDetailList.refreshComplete(API.REQUEST_COUNT);
        }

    }

    private void handleNormalData(boolean isRefresh, List<GiftDetailListEntity> list) {
        // An empty first page means there is nothing to show, so the empty-state page replaces the
        // list.
        if (mCurrentPage == 1 && list.size() == 0) {
            showCommomErrorPage(
                    0,
                    MyApplication.getContext().getString(R.string.string_empty_gift_detail),
                    "",
                    "",
                    onButtonClickListener);
            rvGiftDetailList.refreshComplete(API.REQUEST_COUNT);
        } else if (mCurrentPage != 1 && list.size() == 0) {
            showNoMoreData();
        } else {
            // The rows go to the inner adapter together with isRefresh, but the
            // LRecyclerViewAdapter wrapper is the one attached to the view, so it is the one
            // notified.
            adaGiftDetailList.update(list, isRefresh);
            mLRecyclerViewAdapter.notifyDataSetChanged();
            rvGiftDetailList.refreshComplete(API.REQUEST_COUNT);
            // After a refresh, the list jumps back to its top.
            if (mCurrentPage == 1) {
                rvGiftDetailList.scrollToPosition(0);
            }
        }
    }

    private void showNoMoreData(){
        rvGiftDetailList.setNoMore(true);
        canLoadMore = false;
    }

    /**
     * Undoes the page advance of a load-more that did not complete.
     */
    private void rollBackLoadMorePage() {
        // Only a load-more that advanced the page is undone. Refreshes always use page 1, and when
        // canLoadMore is false the page was never incremented.
        if (!isRefreshing && canLoadMore && mCurrentPage > 1) {
            mCurrentPage--;
        }
    }

    /**
     * Required by GiftListContract.View; this screen only requests the detail list, so this and
     * the other share callbacks stay empty.
     */
    @Override
    public void getGiftList(List<GiftListEntity> giftListEntities) {

    }

    @Override
    public void getGiftDetailList(List<GiftDetailListEntity> dataList) {

        // The binding nulls this field on unbind, so a response that arrives after the screen is
        // torn down is ignored.
        if (rvGiftDetailList == null) {
            return;
        }

        if (dataList != null) {
            handleNormalData(isRefreshing, dataList);
        } else {
            // A null list is handled like an empty one: end of data on later pages, the
            // empty-state page on the first.
            if (mCurrentPage != 1) {
                showNoMoreData();
            } else {
                showCommomErrorPage(
                        0,
                        MyApplication.getContext().getString(R.string.string_empty_gift_detail),
                        "",
                        "",
                        null);
            }
        }

    }

    @Override
    public void getGiftShareContent(GiftShareContentEntity giftShareContentEntity, String sourceId) {

    }

    @Override
    public void postGiftShare(ShareBean shareBean) {

    }

    @Override
    public void postGiftShareSend(ShareBean shareBean) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
}
