/*
 * Hosts FRA_StudyDiscussion in fl_container and holds the team id and flag it was opened with.
 * getBundleExtras reads "seesion_id" and "flag", each defaulting to "", and the getters return
 * them. initViewsAndEvents assigns the public bottom bar field, then adds the fragment only when
 * the container is empty.
 */
package com.meltarel.naochanle_android.ui.chat.discuss;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;
import com.meltarel.naochanle_android.R;

/**
 * 本群话题：承载学习讨论页（FRA_StudyDiscussion），参数 seesion_id（群ID）与 flag；
 * 底部栏随列表滚动隐藏或显示
 */
public class ACT_StudyDiscussion extends BaseSwipeBackCompatActivity {
    /**
     * Public and null until initViewsAndEvents runs; it is looked up before the fragment
     * transaction is queued.
     */
    public RelativeLayout layoutBottomView;

    private String mSessionId;
    private String mFlag;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // "" when the extra is absent, never null.
        mSessionId = extras.getString("seesion_id", "");
        mFlag = extras.getString("flag", "");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_study_discussion;
    }

    @Override
    protected void initViewsAndEvents() {
        layoutBottomView = findViewById(R.id.layout_bottom_view);
        // A fragment restored after recreation fills the container, so no second one is added.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new FRA_StudyDiscussion()).commit();
        }
    }

    /**
     * Returns the team id read from "seesion_id", unchanged.
     */
    public String getSessionId() {
        return mSessionId;
    }

    public String getFlag() {
        return mFlag;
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
