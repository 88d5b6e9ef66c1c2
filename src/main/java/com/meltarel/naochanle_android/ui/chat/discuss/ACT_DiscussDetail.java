/*
 * Hosts FRA_DiscussDetail in fl_container and holds the topic arguments for it. getBundleExtras
 * stores the "topic_bean", "topic_id" and "flag" extras, and the public getters return them
 * unchanged. The fragment is added only when the container is empty.
 */
package com.meltarel.naochanle_android.ui.chat.discuss;

import android.os.Bundle;
import android.view.View;

import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.TopicListResEntity;

/**
 * 话题详情：承载话题详情页（FRA_DiscussDetail）。
 * 参数 topic_bean（列表里的话题）或 topic_id，以及 flag
 */
public class ACT_DiscussDetail extends BaseSwipeBackCompatActivity {
    private TopicListResEntity.ListBean topicBean;
    private String topicId;
    private String flag;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Null when the caller sends only "topic_id".
        topicBean = (TopicListResEntity.ListBean) extras.getSerializable("topic_bean");
        // Both strings default to "" when absent, so the getters return "" rather than null for a
        // missing extra.
        topicId = extras.getString("topic_id", "");
        flag = extras.getString("flag", "");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_discuss_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(this, MyApplication.getContext().getString(R.string.chat_title_discuss_detail));
        // On recreation the framework restores the earlier fragment into fl_container, so this
        // check stops a second copy being stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new FRA_DiscussDetail()).commit();
        }
    }

    /**
     * May return null; see the "topic_bean" note above.
     */
    public TopicListResEntity.ListBean getTopicBean() {
        return topicBean;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getFlag() {
        return flag;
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
