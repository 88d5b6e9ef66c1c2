/*
 * Lists the books the user has bought in a paged pull-to-refresh list and opens an item's detail
 * page on tap. initViewsAndEvents wires BuyRecordPresenterImpl, ADA_BuyedBook and the
 * LRecyclerView, then loads page 1 if the network is up. Refresh and load-more both go through
 * requestData, which moves mCurrentPage and records isRefreshing before asking the presenter. The
 * presenter answers through getBuyRecords, which hands the data to handleNormalData. Because these
 * fields are shared, each reply is read against the page last requested. An empty first page
 * offers a button that fetches a recommendation and opens it.
 */
package com.meltarel.naochanle_android.ui.pay;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_BuyedBook;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.BuyRecordEntity;
import com.meltarel.naochanle_android.bean.RelatedRecoParameter;
import com.meltarel.naochanle_android.bean.RelatedRecommendedBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.meltarel.naochanle_android.presenter.Impl.BuyRecordPresenterImpl;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.RecyclerViewHelper;
import com.meltarel.naochanle_android.view.IBuyRecordView;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.bralarix.framework.library.base.BaseFragment;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.utils.ToastUtil;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.loading.VaryViewHelperController;
import com.bralarix.framework.library.netstatus.NetUtils;

import java.util.List;
import java.util.Objects;

public class FRA_BuyedBook extends BaseFragment implements IBuyRecordView,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_buyed_area)
    LRecyclerView mRecyclerView;

    private BuyRecordPresenterImpl mPresenter;
    private ADA_BuyedBook mAdapter;

    /**
     * The page is 1-based. A refresh resets it to 1 and each load-more adds one.
     */
    private int mCurrentPage = 1; // 默认加载页码
    /**
     * Set when a request starts and read when the reply arrives, where it decides whether the
     * adapter replaces or appends.
     */
    private boolean isRefreshing;
    /**
     * Cleared by showNoMoreData and set again only by a refresh.
     */
    private boolean canLoadMore = true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_buyed_book;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return mRecyclerView;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Built in initListener. Its logo-icon click retries page 1 with the loading view.
     */
    private VaryViewHelperController.OnButtonClickListener onButtonClickListener;

    @Override
    protected void initViewsAndEvents() {
        // 设置页面标题
        setHeaderTitle(getActivity(), MyApplication.getContext().getString(R.string.string_buyed_area));

        mPresenter = new BuyRecordPresenterImpl(getActivity(), this);

        mAdapter = new ADA_BuyedBook(getActivity());

        RecyclerViewHelper.initRecyclerView(mRecyclerView, mAdapter, getActivity());

        // recyclerview refresh
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);

        // Must run before the network check below, because the offline error page there uses
        // onButtonClickListener, which is null until initListener assigns it.
        initListener();
        if (NetUtils.isNetworkConnected(mContext)) {
            // A first load counts as a refresh and shows the loading view.
            requestData(true, true);
        } else {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
        }
    }

    @Override
    public void onRefresh() {
        // Pulling restarts from page 1 without the loading view.
        requestData(true, false);
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page; requestData decides whether the page number actually moves.
        requestData(false, false);
    }

    private void initListener() {
        // adapter
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position is one past the data index, so position 1 maps to
                // getDataList().get(0).
                BuyRecordEntity buyRecordEntity = (BuyRecordEntity) mAdapter.getDataList().get(position - 1);
                // Status 0 shows a toast instead of navigating. Any other status opens the detail
                // screen, with goods_id passed in both id slots.
                if (buyRecordEntity.getStatus() == 0) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_content_offonline), false);
                } else {
                    IntentUtils.intentToAppContentDetail(mContext, buyRecordEntity.getJump_type(), buyRecordEntity.getGoods_id(), buyRecordEntity.getGoods_id(),
                            0, "", MyApplication.getContext().getString(R.string.string_buyed_area));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        onButtonClickListener = new VaryViewHelperController.OnButtonClickListener() {
            @Override
            public void onBtnOneClick() {

            }

            @Override
            public void onBtnTwoClick() {
            }

            @Override
            public void onLogoIconClick() {
                requestData(true, true);
            }
        };
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void showBusinessError(ErrorBean error) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null);

    }

    /**
     * Traces: a refresh sets page 1 and re-enables paging. A load-more with canLoadMore moves page
     * 2 to 3. Once canLoadMore is false, the page stays put and the footer is set to no-more, but
     * the request below still goes out for that same page.
     */
    private void requestData(boolean isRefresh, boolean isShowLoading) {
        isRefreshing = isRefresh;
        if (isRefresh) {
            mCurrentPage = 1;
            canLoadMore = true;
        } else {
            if (canLoadMore) {
                mCurrentPage++;
            } else {
                mRecyclerView.setNoMore(true);
            }
        }
        if (NetUtils.isNetworkConnected(mContext)) {
            mPresenter.getBuyRecords(mCurrentPage, isShowLoading);
        } else {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
            // Undoes the increment only when one was made, so offline on page 3 returns to 2 and
            // the next load-more asks for 3 again.
            if (!isRefresh && canLoadMore) {
                mCurrentPage--;
            }
            // Ends the pull or load state even though no request was sent.
            mRecyclerView.refreshComplete(API.REQUEST_COUNT);
        }
    }

    /**
     * 正常数据处理
     */
    private void handleNormalData(boolean isRefresh, List<BuyRecordEntity> data) {
        // getBuyRecords calls this only with non-null data, so the three cases are: empty page 1,
        // empty later page, and anything else.
        if (mCurrentPage == 1 && (data == null || data.size() == 0)) {
            // The empty first page gets a single button that leads to toRecommendedBuy.
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_pay_records),
                    "去购买", "", new VaryViewHelperController.OnButtonClickListener() {
                        @Override
                        public void onBtnOneClick() {
                            toRecommendedBuy();
                        }

                        @Override
                        public void onBtnTwoClick() {
                        }

                        @Override
                        public void onLogoIconClick() {

                        }

                    });
            mRecyclerView.refreshComplete(API.REQUEST_COUNT);
        } else if (mCurrentPage != 1 && data != null && data.size() == 0) {
            showNoMoreData();
        } else {
            // isRefresh comes from isRefreshing, so page 1 replaces the list and later pages
            // append.
            mAdapter.update(data, isRefresh);
            mRecyclerView.refreshComplete(API.REQUEST_COUNT);
            if (mCurrentPage == 1)
                mRecyclerView.scrollToPosition(0); // 刷新完成 列表滚动到顶部
        }
    }

    /**
     * Sends a page_sign of "pay", serialised to JSON with fastjson, asynchronously to
     * URL_RELATED_RECOMMEND. On success it opens the first recommended item's detail page; an
     * empty list shows a toast instead.
     */
    private void toRecommendedBuy() {
        RelatedRecoParameter parameter = new RelatedRecoParameter();
        parameter.setPage_sign("pay");
        String content = JSON.toJSONString(parameter);
        RequestManagerNew.getInstance().requestNewGetByAsyn(API.getInstance().URL_RELATED_RECOMMEND, content, new ReqCallBackNew<RelatedRecommendedBean>() {
            @Override
            public void onReqSuccess(RelatedRecommendedBean result) {
                if (result.getList().size() != 0) {
                    IntentUtils.intentToAppContentDetail(mContext,
                            ((RelatedRecommendedBean.ListDTO) result.getList().get(0)).getContent_type(),
                            ((RelatedRecommendedBean.ListDTO) result.getList().get(0)).getCard_data().getId(),
                            "", 0, "",
                            "我的课程");
                } else {
                    ToastUtil.makeShortText("当前没有推荐购买课程");
                }
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.makeShortText(msg);
            }
        });
    }

    /**
     * Stops page increments in requestData until a refresh resets canLoadMore.
     */
    private void showNoMoreData() {
        mRecyclerView.setNoMore(true);
        canLoadMore = false;
    }

    @Override
    public void getBuyRecords(List<BuyRecordEntity> dataList) {
        // mRecyclerView is nulled by unbind, so a reply that arrives after the view is gone
        // returns here.
        if (mRecyclerView == null) {
            return;
        }
        if (dataList != null) {
            handleNormalData(isRefreshing, dataList);
        } else if (mCurrentPage != 1) {
            showNoMoreData();
        } else {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_pay_records),
                    "去购买", "", new VaryViewHelperController.OnButtonClickListener() {
                        @Override
                        public void onBtnOneClick() {
                            toRecommendedBuy();
                        }

                        @Override
                        public void onBtnTwoClick() {
                        }

                        @Override
                        public void onLogoIconClick() {

                        }

                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showAudioFloating(mRecyclerView,false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentActivity activity = getActivity();
        // Throws NullPointerException when no activity is attached. The cast below requires the
        // host to be ACT_BuyedBook.
        Objects.requireNonNull(activity);
        if(((ACT_BuyedBook) activity).getPageType() == 1){
            hideAudioFloating(true);
        }
    }
}
