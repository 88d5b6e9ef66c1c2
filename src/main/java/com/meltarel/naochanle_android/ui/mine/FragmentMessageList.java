/*
 * Shows a paged list of messages for the type passed to newInstance, loaded through the MVP
 * presenter. startViewEvents reads the type, builds the adapter and listeners, then loads page 1
 * or shows a network error page. Pull-to-refresh, load-more, the all-read reply and a RESULT_OK
 * return from the detail screen each set mCurrentPage and isRefreshing before calling getData.
 * getMessageList reads both values when a page arrives. Error callbacks and an empty first page
 * show the common error page, and tapping its logo reloads.
 */
package com.meltarel.naochanle_android.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.mine.ADA_MessageList;
import com.meltarel.naochanle_android.bean.message.MessageListBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment;
import com.meltarel.naochanle_android.mvp.contract.MessageListContract;
import com.meltarel.naochanle_android.mvp.model.MessageListModel;
import com.meltarel.naochanle_android.mvp.presenter.MessageListPresenter;
import com.meltarel.naochanle_android.util.RecyclerViewHelper;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.loading.VaryViewHelperController;
import com.bralarix.framework.library.netstatus.NetUtils;

import java.util.List;

public class FragmentMessageList extends BaseMvpFragment<MessageListPresenter, MessageListModel> implements MessageListContract.View {
    @BindView(R.id.lrv_msg_list)
    LRecyclerView lrvMsgList;

    private ADA_MessageList adaMessageList;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private int type;
    /**
     * The 1-based page the next request asks for; getMessageList treats page 1 as the start of the
     * list.
     */
    private int mCurrentPage = 1;
    /**
     * True when the pending request reloads from page 1, false for load-more; the flag is passed
     * to the adapter together with the page that arrives.
     */
    private boolean isRefreshing = false;
    /**
     * Built in initListener, which startViewEvents calls before it may show the error page, so
     * that page always gets a non-null listener.
     */
    private VaryViewHelperController.OnButtonClickListener onButtonClickListener;
    boolean isReadAll;

    /**
     * Stores the type under "type", the key that startViewEvents reads back.
     */
    public static Fragment newInstance(int type) {
        FragmentMessageList fragment = new FragmentMessageList();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Records the flag and asks the presenter to mark the messages read; the presenter replies
     * through setMessageAllRead().
     */
    public void setMessageAllRead(boolean isReadAll) {
        this.isReadAll = isReadAll;
        mMvpPresenter.setMessageAllRead(isReadAll);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_message_list_layout;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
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

    @Override
    protected void startViewEvents() {
        type = getArguments().getInt("type");
        adaMessageList = new ADA_MessageList(mContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adaMessageList);
        RecyclerViewHelper.initLRecyclerView(mContext, lrvMsgList, mLRecyclerViewAdapter, "");

        // Must run after adaMessageList is created, because it sets the adapter's item click
        // listener.
        initListener();

        if (NetUtils.isNetworkConnected(mContext)){
            // Only this first load passes true so the presenter shows its loading dialog; refresh
            // and load-more pass false.
            getData(true);
        }else {
            showCommomErrorPage(0, com.meltarel.naochanle_android.application.MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
        }
    }

    private void initListener() {
        onButtonClickListener = new VaryViewHelperController.OnButtonClickListener() {
            @Override
            public void onLogoIconClick() {
                // Retries the current page with the loading dialog shown.
                getData(true);
            }

            @Override
            public void onBtnOneClick() {

            }

            @Override
            public void onBtnTwoClick() {

            }
        };

        lrvMsgList.setOnRefreshListener(() -> {
            mCurrentPage = 1;
            isRefreshing = true;
            getData(false);
        });

        lrvMsgList.setOnLoadMoreListener(() -> {
            // Moves to the next page before loading; for example, after page 1 the request asks
            // for page 2.
            mCurrentPage ++;
            isRefreshing = false;
            getData(false);
        });

        adaMessageList.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click position is one ahead of the data list, so position 1 maps to index 0,
                // the first message.
                int index = position - 1;
                Bundle bundle = new Bundle();
                bundle.putString("msg_id", adaMessageList.getDataList().get(index).getId());
                bundle.putInt("msg_type", adaMessageList.getDataList().get(index).getType());
                // Request code 130 is the one onActivityResult checks in order to reload after the
                // detail screen closes.
                readyGoForResult(ACT_MessageDetails.class, 130, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void getData(boolean isShowDialog) {
        mMvpPresenter.getMessageList(type, mCurrentPage, isShowDialog);
    }

    @Override
    public void getMessageList(List<MessageListBean> list) {
        if(null == list)
            return;
        // An empty first page means there are no messages at all, so the empty-message page
        // replaces the list.
        if(mCurrentPage == 1 && list.size() == 0) {
            showCommomErrorPage(0, com.meltarel.naochanle_android.application.MyApplication.getContext().getString(R.string.string_message_empty), "", "", onButtonClickListener);
            return;
        }
        // An empty later page marks the list as having no more pages instead of changing the data.
        if(list.size() > 0) {
            adaMessageList.update(list, isRefreshing);
            mLRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            lrvMsgList.setNoMore(true);
        }
        if (null != lrvMsgList) {
            lrvMsgList.refreshComplete(1);
        }
    }

    /**
     * Reply to setMessageAllRead(boolean): shows a toast, then reloads from page 1 so the read
     * states are shown.
     */
    @Override
    public void setMessageAllRead() {
        CommonUtils.makeShortToast("全部消息已读");
        mCurrentPage = 1;
        isRefreshing = true;
        getData(false);
    }

    @Override
    protected View getLoadingTargetView() {
        return lrvMsgList;
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // A business error shows the same network-error page as an exception.
        showCommomErrorPage(0, com.meltarel.naochanle_android.application.MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
    }

    @Override
    public void showException(String msg) {
        showCommomErrorPage(0, com.meltarel.naochanle_android.application.MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
    }

    /**
     * 消息详情页返回成功后刷新列表
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return with request code 130 reloads from page 1; any other result
        // leaves the list as it is.
        if (requestCode == 130 && resultCode == Activity.RESULT_OK) {
            mCurrentPage = 1;
            isRefreshing = true;
            getData(false);
        }
    }

}
