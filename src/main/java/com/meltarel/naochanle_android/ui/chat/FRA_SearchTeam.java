/*
 * Searches teams by keyword and opens the details of a chosen result. Both the keyboard's enter
 * key and the iv_search button trim the text, reject an empty keyword with a toast, and pass it to
 * TeamPresenterImpl.searchTeam. The presenter reports back through the ITeamView callbacks in this
 * class. A non-empty result fills the adapter, while an empty result or an error shows the base
 * class's error page, and tapping a row opens ACT_TeamInfo for that team.
 */
package com.meltarel.naochanle_android.ui.chat;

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
import com.meltarel.naochanle_android.adapter.ADA_SearchTeamList;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CreateTeamResEntity;
import com.meltarel.naochanle_android.bean.TeamListEntity;
import com.meltarel.naochanle_android.presenter.Impl.TeamPresenterImpl;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.view.ITeamView;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.bralarix.framework.library.base.BaseFragment;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.eventbus.EventCenter;

public class FRA_SearchTeam extends BaseFragment implements ITeamView {
    @BindView(R.id.et_search_kw)
    EditText etSearchKw;
    private TeamPresenterImpl mPresenter;
    @BindView(R.id.rv_search_team_list)
    RecyclerView rvSearchTeamList;
    private ADA_SearchTeamList mAdapter;
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_search_team;
    }

    @Override
    protected void initViewsAndEvents() {
        // The presenter gets this fragment as its ITeamView, which is how search results come back
        // to searchTeam below.
        mPresenter = new TeamPresenterImpl(mContext,this);
        rvSearchTeamList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new ADA_SearchTeamList(mContext);
        rvSearchTeamList.setAdapter(mAdapter);
        initListener();
    }
    private void initListener() {
        //软键盘的搜索按钮
        etSearchKw.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // KEYCODE_ENTER is sent by the keyboard's search/enter key; this fires on both key
                // down and key up, and only key down runs the search.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The keyboard is hidden only when a focused view with a window token exists,
                    // because hideSoftInputFromWindow needs that token.
                    if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // Whitespace-only input, such as three spaces, trims to nothing and only gets
                    // the toast.
                    if(TextUtils.isEmpty(etSearchKw.getText().toString().trim())){
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.content_search_content_not_empty), false);
                        return false;
                    }
                    mPresenter.searchTeam(etSearchKw.getText().toString().trim());
                }
                // Every key event, including a handled enter, returns false. The event is
                // therefore not consumed and the EditText processes it as usual.
                return false;
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Taps are ignored while NoFastClickUtils reports a fast click.
                if(!NoFastClickUtils.isFastClick()){
                    TeamListEntity.TeamBean team = mAdapter.getDataList().get(position);
                    Bundle bundle = new Bundle();
                    // ACT_TeamInfo receives both the whole team bean and its tid under
                    // "seesion_id", the key that the team screens in this package read the id
                    // from.
                    bundle.putSerializable("team_bean", team);
                    bundle.putString("seesion_id", team.getTid());
                    readyGo(ACT_TeamInfo.class,bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }
    @OnClick({R.id.iv_search})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_search:
                // This is the same empty check as the enter-key path. break skips the search, but
                // the click is still tracked below.
                if(TextUtils.isEmpty(etSearchKw.getText().toString().trim())){
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.content_search_content_not_empty), false);
                    break;
                }
                mPresenter.searchTeam(etSearchKw.getText().toString().trim());
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        // The result list is the view the base fragment uses as the target for loading and error
        // pages.
        return rvSearchTeamList;
    }



    @Override
    public void showBusinessError(ErrorBean error) {
        // Business errors and exceptions both show the same network-error page.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error),  "",  "", null);
    }

    @Override
    public void showException(String msg) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error),  "",  "", null);
    }

    @Override
    public void searchTeam(TeamListEntity team) {
        // Only a non-null, non-empty list reaches the adapter. A null entity, a null list or zero
        // teams shows the search-empty page and leaves the adapter's previous contents unchanged.
        if (team != null && team.getList() != null && team.getList().size() > 0) {
            mAdapter.update(team.getList(),true);
        } else {
            showCommomErrorPage(0,  MyApplication.getContext().getString(R.string.string_search_empty), "", "", null);
        }
    }

    @Override
    public void createTeam(CreateTeamResEntity teamEntity) {

    }
}
