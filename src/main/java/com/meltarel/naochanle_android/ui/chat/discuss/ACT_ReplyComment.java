/*
 * Screen where the user types a reply to a discussion topic and submits it. Launch extras supply
 * the topic id, the team session id and the topic title. The commit button checks connectivity and
 * non-empty text, fills a DiscussReqEntity and hands it to DiscussPersenterImpl. When the
 * presenter reports success through replyDiscussion, a tip is posted to the team session, a
 * success toast is shown and the screen closes.
 */
package com.meltarel.naochanle_android.ui.chat.discuss;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CommentEntity;
import com.meltarel.naochanle_android.bean.DiscussReqEntity;
import com.meltarel.naochanle_android.bean.DiscussResEntity;
import com.meltarel.naochanle_android.bean.TopicListResEntity;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.presenter.Impl.DiscussPersenterImpl;
import com.meltarel.naochanle_android.ui.chat.TeamManager;
import com.meltarel.naochanle_android.view.IDiscussView;
import com.bralarix.framework.library.base.BaseAppCompatActivity;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

public class ACT_ReplyComment extends BaseSwipeBackCompatActivity implements IDiscussView {

    @BindView(R.id.btn_commit)
    TextView btnCommit;

    private String topicId;

    private DiscussPersenterImpl mPresenter;
    private DiscussReqEntity discussReqEntity;

    @BindView(R.id.et_content)
    EditText etContent;

    private String mSessionId;
    private String mTopicTitle;


    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing extras default to "", so these fields are never null. The session id is read
        // under the key "seesion_id", which the launching code must use exactly.
        topicId = extras.getString("topic_id", "");
        mSessionId = extras.getString("seesion_id", "");
        mTopicTitle = extras.getString("topic_title", "");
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
    protected int getContentViewLayoutID() {
        return R.layout.act_reply_comment;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(this, MyApplication.getContext().getString(R.string.string_reply_discuss));
        // One request entity serves every submit; each tap overwrites its topic_id, user_id and
        // content.
        discussReqEntity = new DiscussReqEntity();
        // Given this activity as its view, so results come back through the IDiscussView methods
        // of this class.
        mPresenter = new DiscussPersenterImpl(mContext, this);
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
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    @Override
    public void getTopicsList(TopicListResEntity topicsListEntity) {

    }

    @Override
    public void getTopicDetail(TopicListResEntity.ListBean listBean) {

    }

    @OnClick(R.id.btn_commit)
    public void onClick(View view) {
        // Only the commit button is acted on, but the analytics click is recorded on every path
        // out of this method.
        if (view.getId() == R.id.btn_commit) {
            if (!NetUtils.isNetworkConnected(MyApplication.getContext())) {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
                // Recorded here because the return skips the tracking call at the end of the
                // method.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (doNotEmpty()) {
                discussReqEntity.topic_id = topicId;
                // The user id is read from UserConstants at the moment of submit.
                discussReqEntity.user_id = UserConstants.USER_ID;
                discussReqEntity.content = etContent.getText().toString();
                mPresenter.replyDiscussion(discussReqEntity);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private boolean doNotEmpty() {
        // Only a zero-length text fails; text made only of spaces passes and is sent as typed.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_reply_comment_not_empty), false);
            return false;
        }
        return true;
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    public void releaseDiscussion(DiscussResEntity discussResEntity) {

    }

    @Override
    public void getCommentList(CommentEntity commentEntity) {

    }

    /**
     * The tip text is the nickname followed by "参与了话题:" and the title, e.g. nickname "Ann" and
     * title "Q" give "Ann参与了话题:Q", sent to the team session from the launch extras.
     */
    @Override
    public void replyDiscussion(DiscussResEntity discussResEntity) {
        // 回复成功后在讨论组中发送参与话题的提示
        TeamManager.getInstance().sendNewTeamTip(mSessionId, UserConstants.NICK_NAME + "参与了话题:" + mTopicTitle);
        // The screen closes right after the tip is handed to the SDK, without waiting for the send
        // to finish.
        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_reply_successful), false);
        finish();
    }
}
