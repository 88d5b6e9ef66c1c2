/*
 * A keyword search screen for discussion topics. The Enter key and the search icon both check that
 * the trimmed keyword is not empty, then doSearch fills the shared request object and hands it to
 * the presenter. The presenter was created with this fragment as its view, and the result comes
 * back through getTopicsList. That method either shows the search-empty page or passes the
 * returned list to the adapter. Tapping a result opens the detail screen with that topic's id.
 */
package com.meltarel.naochanle_android.ui.chat.discuss;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_SearchTopics;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CommentEntity;
import com.meltarel.naochanle_android.bean.DiscussResEntity;
import com.meltarel.naochanle_android.bean.TopicListReqEntity;
import com.meltarel.naochanle_android.bean.TopicListResEntity;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.presenter.Impl.DiscussPersenterImpl;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.view.IDiscussView;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.bralarix.framework.library.base.BaseFragment;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.eventbus.EventCenter;

/**
 * 搜索话题
 */

public class FRA_SearchTopic extends BaseFragment implements IDiscussView {

    /**
     * Both views are assigned by the FRA_SearchTopic_ViewBinding constructor, so they are null
     * before binding and after unbind.
     */
    @BindView(R.id.et_search_kw)
    EditText etSearchKw;
    @BindView(R.id.rv_search_result)
    RecyclerView mRecyclerView;

    private DiscussPersenterImpl mPresenter;
    /**
     * One request object is created per fragment and reused. Every search overwrites kw,
     * isShowLoading, is_private and user_id on it.
     */
    private TopicListReqEntity reqEntity;
    private ADA_SearchTopics mAdapter;


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_search_topic;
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
    protected View getLoadingTargetView() {
        return mRecyclerView;
    }

    @Override
    protected void initViewsAndEvents() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ADA_SearchTopics(mContext);
        mRecyclerView.setAdapter(mAdapter);

        // Both the presenter and reqEntity are created only here, so doSearch must not run before
        // initViewsAndEvents.
        mPresenter = new DiscussPersenterImpl(mContext,this);
        reqEntity = new TopicListReqEntity();

        initListener();
    }

    private void initListener() {
        etSearchKw.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A key press sends both a down and an up event. Acting only on ACTION_DOWN runs
                // the search once per press.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {//修改回车键功能
                    //先隐藏键盘
                    if (getActivity().getCurrentFocus() != null
                            && getActivity().getCurrentFocus().getWindowToken() != null) {
                        ((InputMethodManager) getActivity().getSystemService(
                                Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                getActivity().getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // Input of only spaces, such as "   ", trims to "" and shows the not-empty
                    // toast instead of searching.
                    if (TextUtils.isEmpty(etSearchKw.getText().toString().trim())) {
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.content_search_content_not_empty)
                                , false);
                        return false;
                    }
                    doSearch();
                }
                // Returning false leaves the key event unconsumed, so the EditText's own handling
                // of Enter still runs after the search.
                return false;
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // Opening the detail screen is skipped whenever isFastClick() reports true.
                if (!NoFastClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // The topic id is read from the adapter's current data at the tapped position.
                    bundle.putString("topic_id",mAdapter.getDataList().get(position).getTopic_id());
                    readyGo(ACT_DiscussDetail.class, bundle);

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    private void doSearch() {
        // The keyword is trimmed here the same way as in the empty checks, so the text that was
        // validated is the text that gets sent.
        reqEntity.kw = etSearchKw.getText().toString().trim();
        reqEntity.isShowLoading = true;
        reqEntity.is_private = "2";
        reqEntity.user_id = UserConstants.USER_ID;
        mPresenter.getTopicsList(reqEntity);
    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            // The back icon finishes the host activity. The search icon repeats the Enter key's
            // empty check before calling doSearch.
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_search:
                if (TextUtils.isEmpty(etSearchKw.getText().toString().trim())) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.content_search_content_not_empty)
                            , false);
                    break;
                }
                doSearch();
                break;
        }
        // break only leaves the switch, so tracking runs for every click, including an empty
        // search that was refused.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // Business errors and exceptions both show the same network-error page, with no button
        // listener.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "",null);
    }

    @Override
    public void showException(String msg) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "",null);
    }

    @Override
    public void releaseDiscussion(DiscussResEntity entity) {

    }

    @Override
    public void replyDiscussion(DiscussResEntity entity) {

    }

    @Override
    public void getTopicsList(TopicListResEntity entity) {
        // A null entity or an empty list shows the search-empty page. Otherwise the list goes to
        // the adapter with the flag true.
        if(entity ==null ||entity.getList().size() <=0){
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_search_empty), "", "",null);
        }else{
            mAdapter.update(entity.getList(),true);
        }
    }

    @Override
    public void getTopicDetail(TopicListResEntity.ListBean bean) {

    }

    @Override
    public void getCommentList(CommentEntity entity) {

    }
}
