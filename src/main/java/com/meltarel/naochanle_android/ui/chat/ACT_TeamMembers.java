/*
 * Lists the members of the team whose id arrives as "seesion_id", and opens a member's profile
 * when one is tapped. initViewsAndEvents creates the adapter, turns off pull-to-refresh, lets
 * RecyclerViewHelper wire the list, and registers the click listener before asking the NIM
 * TeamService for members. The member list is fetched once; only a non-null result is handed to
 * the adapter. The click handler reads the adapter's data list and offsets the position by one for
 * the header, so it depends on the data that update() stores.
 */
package com.meltarel.naochanle_android.ui.chat;

import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_TeamMember;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.RecyclerViewHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import java.util.List;

/**
 * 群成员列表：点击成员进入成员资料
 */
public class ACT_TeamMembers extends BaseSwipeBackCompatActivity {
    LRecyclerView rvTeamMembers;

    private String mTeamId;
    private ADA_TeamMember mAdapter;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // "" when the extra is absent. The same value is sent to the member query and to each
        // member-info screen.
        mTeamId = extras.getString("seesion_id", "");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_team_members;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(this, MyApplication.getContext().getString(R.string.chat_title_team_members));
        mAdapter = new ADA_TeamMember(mContext);
        // The members are loaded only once, when the screen opens, and no refresh handler is
        // registered, so pull-to-refresh stays off.
        rvTeamMembers.setPullRefreshEnabled(false);
        RecyclerViewHelper.initRecyclerView(rvTeamMembers, mAdapter, mContext);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Following the header offset below, tapping position 1 opens member 0 and
                // position 3 opens member 2.
                if (!NoFastClickUtils.isFastClick()) {
                    // 列表有一个头部，数据下标比位置少一
                    TeamMember member = mAdapter.getDataList().get(position - 1);
                    // Hands on the tapped member's account together with this team's id.
                    IntentUtils.intentToMemberInfo(mContext, member.getAccount(), mTeamId);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The callback runs for every result code. A null list, as on a failed query, leaves the
        // list empty without any message.
        NIMClient.getService(TeamService.class).queryMemberList(mTeamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> members, Throwable exception) {
                if (members != null) {
                    mAdapter.update(members, true);
                }
            }
        });
    }

    @Override
    protected View getLoadingTargetView() {
        // The member list is the loading target, while the sibling chat screens return null here.
        return rvTeamMembers;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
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
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }
}
