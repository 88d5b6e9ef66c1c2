/*
 * Shows one team's profile and a single button that either opens the team chat or sends a join
 * request. getBundleExtras reads the team id and an optional TeamBean from the launching Bundle.
 * initViewsAndEvents fills the name and avatar from that bean, then asks TeamManager for fresh
 * details, which overwrite the name and fill in the intro and announcement. Membership is decided
 * once from TeamDataCache while the views are built, and that boolean fixes both the button label
 * and its click action for as long as the screen is open. A successful join request closes the
 * screen.
 */
package com.meltarel.naochanle_android.ui.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.TeamInfoEntity;
import com.meltarel.naochanle_android.bean.TeamListEntity;
import com.meltarel.naochanle_android.bean.TeamManageReqEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.yunxin.cache.TeamDataCache;
import com.netease.nimlib.sdk.team.model.Team;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 群资料：群名称、简介、公告。不在群里时可申请加入，已在群里时进入群聊
 */
public class ACT_TeamInfo extends BaseSwipeBackCompatActivity {
    /**
     * Team id from the "seesion_id" extra, or "" when the extra is absent. The same value goes to
     * the cache lookup, the detail request, the join request and the chat screen.
     */
    private String mTeamId;
    /**
     * Null when the caller passes no "team_bean". In that case the name and avatar stay blank
     * until the server response arrives, and the avatar is never loaded.
     */
    private TeamListEntity.TeamBean mTeamBean;
    private TextView tvTeamName;
    private TextView tvTeamIntro;
    private TextView tvTeamAnouncement;
    private TextView btnJoinTeam;

    @Override
    protected void getBundleExtras(Bundle extras) {
        mTeamId = extras.getString("seesion_id", "");
        mTeamBean = (TeamListEntity.TeamBean) extras.getSerializable("team_bean");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_team_info;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(this, MyApplication.getContext().getString(R.string.chat_title_team_info));
        ImageView ivTeamAvatar = findViewById(R.id.iv_team_avatar);
        tvTeamName = findViewById(R.id.tv_team_name);
        tvTeamIntro = findViewById(R.id.tv_team_intro);
        tvTeamAnouncement = findViewById(R.id.tv_team_anouncement);
        btnJoinTeam = findViewById(R.id.btn_join_team);
        // The bean is optional, so it is only a quick first fill; the TeamManager response below
        // replaces the name again.
        if (mTeamBean != null) {
            tvTeamName.setText(mTeamBean.getTname());
            // The avatar path is joined onto BASE_SOURCE_URL, so "a.png" is requested as
            // BASE_SOURCE_URL + "a.png". An empty path skips the load, and the layout's own image
            // stays.
            if (!TextUtils.isEmpty(mTeamBean.getAvatar())) {
                GlideUtil.loadCircleCropImage(API.getInstance().BASE_SOURCE_URL + mTeamBean.getAvatar(), ivTeamAvatar, R.drawable.ic_user_default);
            }
        }
        // The lookup is local only. A team missing from the cache gives null, which counts as "not
        // a member", so the button offers to apply.
        Team team = TeamDataCache.getInstance().getTeamById(mTeamId);
        // Captured by the click listener, so it is not rechecked if membership changes while this
        // screen is open.
        final boolean isInTeam = team != null && team.isMyTeam();
        btnJoinTeam.setText(MyApplication.getContext().getString(isInTeam ? R.string.chat_enter_team : R.string.chat_apply_join_team));
        btnJoinTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps inside the fast-click window do nothing here, but they still reach the
                // tracking call below, which sits outside this check.
                if (!NoFastClickUtils.isFastClick()) {
                    if (isInTeam) {
                        Bundle bundle = new Bundle();
                        bundle.putString("seesion_id", mTeamId);
                        // Reuses the "seesion_id" key that this screen itself reads, carrying the
                        // same team id.
                        readyGo(ACT_TeamMessage.class, bundle);
                    } else {
                        applyJoinTeam();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Both failure callbacks are empty. On an error the screen keeps whatever the TeamBean
        // supplied, and the intro and announcement keep their layout defaults.
        TeamManager.getInstance().getTeamInfo(mTeamId, new TeamManager.TeamCallBack<TeamInfoEntity>() {
            @Override
            public void onSuccess(int code, TeamInfoEntity bean) {
                // A success with no body leaves every view as it was.
                if (bean == null) {
                    return;
                }
                tvTeamName.setText(bean.getTname());
                tvTeamIntro.setText(bean.getDescription());
                tvTeamAnouncement.setText(bean.getAnnouncement());
            }

            @Override
            public void onFailure(ErrorBean errorBean) {

            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {

            }
        });
    }

    /**
     * 以普通成员（role 0）申请加入本群
     */
    private void applyJoinTeam() {
        // The request is built from the current user's id and nick held in UserConstants, plus
        // this screen's team id.
        TeamManageReqEntity entity = new TeamManageReqEntity();
        entity.user_id = UserConstants.USER_ID;
        entity.user_nick = UserConstants.NICK_NAME;
        entity.tid = mTeamId;
        entity.role = "0";
        // The raw callback type means the success payload arrives as Object, and it is ignored;
        // only the outcome matters.
        TeamManager.getInstance().applyJoinTeam(entity, new TeamManager.TeamCallBack() {
            @Override
            public void onSuccess(int code, Object obj) {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.chat_apply_join_success), false);
                // The screen closes only on success. On either failure path it stays open, so the
                // user can tap again.
                finish();
            }

            @Override
            public void onFailure(ErrorBean errorBean) {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.chat_apply_join_failed), false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                // A request that never completed shows the same toast as a refused one, so the
                // user cannot tell the two apart.
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.chat_apply_join_failed), false);
            }
        });
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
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
