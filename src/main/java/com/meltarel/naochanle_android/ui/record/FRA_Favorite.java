/*
 * Shows the user's favorite books as a paged list with pull-to-refresh and load-more, opens a book
 * on tap, and removes a favorite after a confirmed long press. Each request goes through
 * requestData, which sets the page counter and refresh flag before asking the presenter. The
 * presenter answers through getCollectionList, cancelCollect, showBusinessError and showException,
 * which read that same state. A deletion remembers the pressed position so that cancelCollect can
 * drop that row once the presenter confirms it. Network loss, errors and empty results all swap in
 * the shared error page, whose retry button reloads the current page.
 */
package com.meltarel.naochanle_android.ui.record;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_FavoriteList;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CollectResponseEntity;
import com.meltarel.naochanle_android.bean.CollectionEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.presenter.Impl.CollectionListPersenterImpl;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.RecyclerViewHelper;
import com.meltarel.naochanle_android.util.ScrollerUtils;
import com.meltarel.naochanle_android.view.ICollectionView;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.bralarix.framework.library.base.BaseFragment;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.DIA_DoubleConfirm;
import com.bralarix.framework.library.common.utils.StringUtil;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.loading.VaryViewHelperController;
import com.bralarix.framework.library.netstatus.NetUtils;

import java.util.List;

public class FRA_Favorite extends BaseFragment implements  ICollectionView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_favorite_list)
    LRecyclerView mRecyclerView;

    private CollectionListPersenterImpl mPresenter;
    /**
     * 1-based page number sent with every list request. It is reset to 1 on refresh, and the
     * callbacks read it to tell a first page from a later one.
     */
    private int mCurrentPage = 1;
    /**
     * Refresh flag of the latest request, kept so that getCollectionList can pass it on to the
     * adapter update.
     */
    private boolean isRefreshing;
    private ADA_FavoriteList mAdapter;
    /**
     * Cleared once a later page comes back empty. While it is false, a load-more call no longer
     * advances the page.
     */
    private boolean canLoadMore = true;
    private RelativeLayout mBottomView;

    /**
     * Retry handler for the error page. It is built in initListener, so it is null until that
     * runs.
     */
    private VaryViewHelperController.OnButtonClickListener onButtonClickListener;
    /**
     * Row position of the favorite awaiting deletion; -1 until a long press confirms one.
     */
    private int mDeletePositon = -1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_favorite;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }


    @Override
    protected View getLoadingTargetView() {
        return mRecyclerView;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getActivity(), MyApplication.getContext().getString(R.string.string_favorites));
        // Casts the host activity, so this fragment only works inside ACT_Favorite. The bottom bar
        // taken from it is moved as the list scrolls.
        mBottomView = ((ACT_Favorite) getActivity()).layoutBottomView;

        mPresenter = new CollectionListPersenterImpl(mContext, this);

        mAdapter = new ADA_FavoriteList(mContext);
        RecyclerViewHelper.initRecyclerView(mRecyclerView, mAdapter, getActivity());
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        // Must run before the network check below, because the offline branch hands
        // onButtonClickListener to the error page.
        initListener();

        if (NetUtils.isNetworkConnected(mContext)) {
            // The first load is a refresh that also shows the loading view; pull-to-refresh and
            // load-more below pass false.
            requestData(true, true);
        } else {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
        }
    }

    @Override
    public void onRefresh() {
        requestData(true, false);
    }

    @Override
    public void onLoadMore() {
        requestData(false, false);
    }

    private void initListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Passes the vertical scroll delta so the activity's bottom bar follows the list.
                ScrollerUtils.scrollByRecyclerView(mRecyclerView, mBottomView, dy);

            }
        });


        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click position is one ahead of the data index, so position 1 is the first
                // entity in the adapter's list.
                CollectionEntity entity = mAdapter.getDataList().get(position - 1);

                IntentUtils.intentToBookDetail(mContext, entity.getBook_id(), entity.getTitle(), MyApplication.getContext().getString(R.string.string_favorites));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, final int position) {
                final CollectionEntity bean  = mAdapter.getDataList().get(position - 1);
                DIA_DoubleConfirm.showDialog(getActivity(), MyApplication.getContext().getString(R.string.string_delete_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The raw click position is saved for cancelCollect, which removes that
                        // row when the presenter reports the deletion.
                        mPresenter.cancelCollect(bean.getCol_id());
                        mDeletePositon = position;
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                // Returning true marks the long press as consumed.
                return true;
            }
        });

        onButtonClickListener = new VaryViewHelperController.OnButtonClickListener() {
            @Override
            public void onLogoIconClick() {
                // Retry asks again for the current page with the loading view shown, without
                // resetting paging.
                mPresenter.getCollectionList(StringUtil.getString(mCurrentPage), StringUtil.getString(API.REQUEST_COUNT), UserConstants.USER_ID, true);
            }

            @Override
            public void onBtnOneClick() {

            }

            @Override
            public void onBtnTwoClick() {

            }
        };
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
    }

    @Override
    public void showException(String msg) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
    }

    /**
     * Example: a load-more on page 2 with canLoadMore true moves to page 3 before the request. A
     * refresh always goes back to page 1 and re-enables load-more.
     */
    private void requestData(boolean isRefresh, boolean isShowLoading) {
        isRefreshing = isRefresh;
        if (isRefresh) {
            mCurrentPage = 1;
            canLoadMore = true;
        } else {
            if (canLoadMore) {
                mCurrentPage += 1;
            }else {
                // Shows the no-more footer, and mCurrentPage stays where it is.
                mRecyclerView.setNoMore(true);
            }
        }
        if (NetUtils.isNetworkConnected(mContext)) {
            mPresenter.getCollectionList(StringUtil.getString(mCurrentPage), StringUtil.getString(API.REQUEST_COUNT), UserConstants.USER_ID, isShowLoading);

        } else {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
            // Ends the refresh or load-more indicator, since no response will arrive to do it.
            mRecyclerView.refreshComplete(API.REQUEST_COUNT);
        }
    }

    private void handleNormalData(boolean isRefresh, List<CollectionEntity> list) {
        // Reads as (empty or null) on page 1: nothing is saved at all, so the empty-favorites page
        // replaces the list.
        if (mCurrentPage == 1 && (list != null && list.size() == 0 || list == null)) {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_collect), "", "",
                    onButtonClickListener);
            mRecyclerView.refreshComplete(API.REQUEST_COUNT);

        } else if (mCurrentPage != 1 && list != null && list.size() == 0) {
            // An empty later page means the list is complete.
            showNoMoreData();
        }else {

            // isRefresh comes from isRefreshing, which the request that produced this data set.
            mAdapter.update(list, isRefresh);
            mRecyclerView.refreshComplete(API.REQUEST_COUNT);
            if (mCurrentPage == 1) {
                // A first page jumps back to the top so that a refresh starts at the first item.
                mRecyclerView.scrollToPosition(0);
            }
        }

    }

    /**
     * Marks the end of the list for both the footer and later load-more calls.
     */
    private void showNoMoreData() {
        mRecyclerView.setNoMore(true);
        canLoadMore = false;
    }



    @Override
    public void getCollectionList(List<CollectionEntity> dataList) {
        // ButterKnife's unbind sets this field to null, so a response that arrives after the view
        // is released draws nothing.
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        if (dataList != null) {
            handleNormalData(isRefreshing, dataList);
        }else {
            // A null result ends paging on later pages. On page 1 only a toast is shown, and the
            // list is left as it was.
            if (mCurrentPage != 1) {
                showNoMoreData();
            }else {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_no_favorite_record), false);
            }
        }

    }

    @Override
    public void addCollect(CollectResponseEntity data) {

    }

    @Override
    public void cancelCollect(CollectResponseEntity data) {
        // Removes the row saved by the long-press handler, then shows the empty page if that was
        // the last favorite.
        mAdapter.remove(mDeletePositon);
        CommonUtils.makeEventToast(mContext, MyApplication.getContext().getString(R.string.delete_success), false);
        if (mAdapter.getDataList().size() == 0) {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_collect), "", "", onButtonClickListener);

        }
    }

    @Override
    public  void onResume() {
        super.onResume();
        showAudioFloating(mRecyclerView, false);
    }


    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {

    }

}
