/*
 * Shows one discussion topic: a header with the title, content, owning group, like and follow
 * buttons and up to eight liker avatars, above a scrolling list of replies. initViewsAndEvents
 * takes the topic bean, flag or id from the hosting ACT_DiscussDetail, then asks
 * DiscussPersenterImpl for the comment list and, when no bean was passed, for the topic detail;
 * results come back through the IDiscussView callbacks. Like, follow and reply clicks go to
 * ZanAndCarePesenterImpl or RolePresenterImpl, and every like or follow success callback
 * re-fetches the topic detail, so the header and button states are redrawn from the returned bean.
 * topicBean is the state every click handler reads, and clicks do nothing until it is set.
 */
package com.meltarel.naochanle_android.ui.chat.discuss;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.smart.novel.dialog.DIA_Share;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_CommentList;
import com.meltarel.naochanle_android.adapter.ADA_ZanList;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.AttentionReqEntity;
import com.meltarel.naochanle_android.bean.CommentEntity;
import com.meltarel.naochanle_android.bean.DiscussReqEntity;
import com.meltarel.naochanle_android.bean.DiscussResEntity;
import com.meltarel.naochanle_android.bean.RoleEntity;
import com.meltarel.naochanle_android.bean.ShareEntity;
import com.meltarel.naochanle_android.bean.TopicListResEntity;
import com.meltarel.naochanle_android.dialog.InputTextDialog;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.presenter.Impl.DiscussPersenterImpl;
import com.meltarel.naochanle_android.presenter.Impl.RolePresenterImpl;
import com.meltarel.naochanle_android.presenter.Impl.ZanAndCarePesenterImpl;
import com.meltarel.naochanle_android.ui.chat.TeamManager;
import com.meltarel.naochanle_android.util.AnimationUtil;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.JwtUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.TimeUtil;
import com.meltarel.naochanle_android.util.UMShareUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.view.IDiscussView;
import com.meltarel.naochanle_android.view.IRoleView;
import com.meltarel.naochanle_android.view.IZanAndCareView;
import com.meltarel.naochanle_android.yunxin.NimUIKit;
import com.bralarix.framework.library.base.BaseFragment;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class FRA_DiscussDetail extends BaseFragment implements IDiscussView, IZanAndCareView, IRoleView, View.OnClickListener {

    /**
     * Header views without BindView are found by bindHeadView inside the inflated header layout,
     * because that header is added to the comment list's adapter rather than being part of the
     * fragment layout.
     */
    TextView tvDiscussTitle;
    TextView tvDiscussContent;
    TextView tvCommentSize;
    private RecyclerView rvZanList;
    private View llZan;
    /**
     * Fields marked BindView are filled by FRA_DiscussDetail_ViewBinding from the fragment layout;
     * they stay null before binding and are set back to null by unbind.
     */
    @BindView(R.id.rv_comment_list)
    LRecyclerView rvCommentList;

    @BindView(R.id.et_input_comment)
    TextView etInputComment;


    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.tv_add_one)
    TextView tvAddOne;
    RadioButton rbCare;


    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.iv_team_avatar)
    ImageView ivTeamAvatar;
    @BindView(R.id.tv_recent_time)
    TextView tvRecentTime;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    View rlComment;

    private DiscussPersenterImpl mPresenter;
    private RolePresenterImpl mRolePresenter;
    private ZanAndCarePesenterImpl mZanAndCarePesenter;
    private AttentionReqEntity mAttentionReqEntity;

    /**
     * Current topic as last drawn in the header; set from the activity or by the getTopicDetail
     * callback, and read by every click handler and by replyDiscussion.
     */
    private TopicListResEntity.ListBean topicBean;
    private ADA_CommentList mAdapter;
    private DiscussReqEntity reqEntity;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private DIA_Share shareDialog;

    private ADA_ZanList mZanAdapter;
    /**
     * isZanClick and isCareClick record which button started the latest refresh, so
     * refreshButtonStatus plays the +1 animation or the alpha animation only for that action; a
     * like click clears the care flag and the reverse.
     */
    private boolean isZanClick;
    private boolean isCareClick;
    private String mTopicId;

    //非空时回复话题不校验群内角色，也不发送群提示
    private String mFlag;
    /**
     * Built once in initListener and reused for every reply; its send listener posts the reply.
     */
    private InputTextDialog inputTextDialog;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initViewsAndEvents() {

        shareDialog = new DIA_Share(getActivity());
        mPresenter = new DiscussPersenterImpl(mContext, this);
        mAdapter = new ADA_CommentList(mContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        // The header must be bound before refreshHeadView runs further down, since that method
        // writes into the header views; adding it to the wrapper adapter makes it scroll together
        // with the replies.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.discuss_detail_header_view, null, false);
        bindHeadView(headerView);
        mLRecyclerViewAdapter.addHeaderView(headerView);
        rvCommentList.setAdapter(mLRecyclerViewAdapter);
        rvCommentList.setHasFixedSize(true);
        rvCommentList.setLayoutManager(new LinearLayoutManager(mContext));

        // The cast throws ClassCastException if the host is any other activity. With a bean the
        // header is drawn at once; with only an id the header stays empty until the getTopicDetail
        // callback supplies the bean and sets topicBean.
        ACT_DiscussDetail activity = (ACT_DiscussDetail) getActivity();
        topicBean = activity.getTopicBean();
        mFlag = activity.getFlag();
        if (topicBean != null) {
            mTopicId = topicBean.getTopic_id();
            refreshHeadView(topicBean);
        } else {
            mTopicId = activity.getTopicId();
            mPresenter.getTopicDetail(mTopicId, mFlag, true);
        }

        // reqEntity is kept as a field because onUserVisible reuses it to reload the comments;
        // loading needs only the topic id, so it does not wait for the topic detail.
        reqEntity = new DiscussReqEntity();
        reqEntity.user_id = UserConstants.USER_ID;
        reqEntity.topic_id = mTopicId;
        mPresenter.getCommentList(reqEntity, true);


        mZanAndCarePesenter = new ZanAndCarePesenterImpl(mContext, this);
        mAttentionReqEntity = new AttentionReqEntity();
        mAttentionReqEntity.user_id = UserConstants.USER_ID;

        mRolePresenter = new RolePresenterImpl(mContext, this);
        OverScrollDecoratorHelper.setUpOverScroll(rvCommentList, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        initListener();
    }

    private void initListener() {

        ivShare.setOnClickListener(this);
        etInputComment.setOnClickListener(this);
        tvLikeNum.setOnClickListener(this);
        tvCommentNum.setOnClickListener(this);

        tvTeamName.setOnClickListener(this);
        ivTeamAvatar.setOnClickListener(this);

        inputTextDialog = new InputTextDialog(mContext, R.style.dialog_center);
        // Offline, the listener shows a toast and returns without sending. Each reply builds a
        // fresh request from the current topicBean id, and the server result arrives in
        // replyDiscussion.
        inputTextDialog.setmOnTextSendListener(msg -> {
            Elog.e("TAG", "msg=" + msg);
            if (!NetUtils.isNetworkConnected(MyApplication.getContext())) {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
                return;
            }
            DiscussReqEntity reqEntity = new DiscussReqEntity();
            reqEntity.topic_id = topicBean.getTopic_id();
            reqEntity.user_id = UserConstants.USER_ID;
            reqEntity.content = msg.toString();
            mPresenter.replyDiscussion(reqEntity);
        });

    }

    /**
     * Sets the liker list to a single horizontal row. The follow button is wired here rather than
     * in initListener because it lives in the header.
     */
    private void bindHeadView(View headerView) {
        tvDiscussTitle = headerView.findViewById(R.id.tv_discuss_title);
        tvDiscussContent = headerView.findViewById(R.id.tv_discuss_content);
        rbCare = headerView.findViewById(R.id.rb_care);
        rvZanList = headerView.findViewById(R.id.rv_zan_list);
        rlComment = headerView.findViewById(R.id.rl_comment);
        tvCommentSize = headerView.findViewById(R.id.tv_comment_size);
        llZan = headerView.findViewById(R.id.ll_zan);

        rvZanList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mZanAdapter = new ADA_ZanList(mContext);
        rvZanList.setAdapter(mZanAdapter);
        rbCare.setOnClickListener(this);
    }


    /**
     * Copies a topic bean into the header; an empty group name shows the unknown string, and the
     * like and comment counts are shown as the bean gives them.
     */
    private void refreshHeadView(TopicListResEntity.ListBean bean) {
        tvDiscussTitle.setText(bean.getTitle());
        tvDiscussContent.setText(bean.getContent());
        tvTeamName.setText(TextUtils.isEmpty(bean.getTname()) ? MyApplication.getContext().getString(R.string.unknown) : bean.getTname());
        tvLikeNum.setText(bean.getLike_num());
        tvCommentNum.setText(bean.getComment_num());

        GlideUtil.loadRoundImageNoTwinkle(bean.getAvatar(), ivTeamAvatar, R.drawable.ic_team_avatar_default);
        // Liker avatars are capped at eight: with 12 likers only subList(0, 8) is passed to the
        // adapter. With none the row is made INVISIBLE, so it still keeps its space in the layout.
        if (bean.getZan_list().size() > 0) {
            llZan.setVisibility(View.VISIBLE);
            if (bean.getZan_list().size() > 8) {
                mZanAdapter.update(bean.getZan_list().subList(0, 8), true);
            } else {
                mZanAdapter.update(bean.getZan_list(), true);
            }
        } else {
            llZan.setVisibility(View.INVISIBLE);
        }
        refreshButtonStatus(bean);
    }

    // 刷新点赞关注按钮的状态
    private void refreshButtonStatus(TopicListResEntity.ListBean bean) {

        // attention_status drives both buttons: null or "0" clears like and follow, "1" marks like
        // only, "2" marks follow only, and any other value, such as "3", marks both. The plus icon
        // appears on the follow button only while it is not selected.
        if (bean.getAttention_status() != null && !bean.getAttention_status().equals("0")) {
            if (bean.getAttention_status().equals("1")) {
                tvLikeNum.setSelected(true);
                if (isZanClick) {
                    AnimationUtil.startAddOneAnimation(MyApplication.getContext(), tvAddOne);
                }
                rbCare.setSelected(false);
                rbCare.setText(MyApplication.getContext().getResources().getString(R.string.string_care));
                // setCompoundDrawables draws nothing useful without bounds, so they are set from
                // the drawable's minimum size first.
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_add_white);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                rbCare.setCompoundDrawables(drawable, null, null, null);
            } else if (bean.getAttention_status().equals("2")) {
                tvLikeNum.setSelected(false);
                rbCare.setSelected(true);
                rbCare.setText(MyApplication.getContext().getResources().getString(R.string.string_care_successful));
                rbCare.setCompoundDrawables(null, null, null, null);
            } else {
                tvLikeNum.setSelected(true);
                if (isZanClick) {
                    AnimationUtil.startAddOneAnimation(MyApplication.getContext(), tvAddOne);
                }
                rbCare.setSelected(true);
                rbCare.setText(MyApplication.getContext().getResources().getString(R.string.string_care_successful));
                rbCare.setCompoundDrawables(null, null, null, null);

            }
        } else {
            tvLikeNum.setSelected(false);
            rbCare.setSelected(false);
            rbCare.setText(MyApplication.getContext().getResources().getString(R.string.string_care));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_add_white);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rbCare.setCompoundDrawables(drawable, null, null, null);

        }
        // The follow alpha animation runs after any refresh that a follow click started, whether
        // the new state is followed or not.
        if (isCareClick) {
            AnimationUtil.setAlpha(rbCare);
        }
    }

    @Override
    public void onClick(View v) {
        // Until a topic bean exists every click is dropped. Each early return calls
        // trackViewOnClick itself, so the click is reported on every exit path, as the final call
        // at the end does for the normal path.
        if (topicBean == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.tv_team_name:
            case R.id.iv_team_avatar:
                // 去往群资料界面
                if (JwtUtils.doLoginFirst(mContext)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (topicBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Source type 1 opens the room info screen straight away, skipping the group name,
                // status and membership checks below.
                if (topicBean.getSource_type() == 1) {
                    IntentUtils.intentToManageRoomInfo(mContext, topicBean.getTid());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // An empty group name gets the same dismissed toast as a group whose status says
                // so.
                if (TextUtils.isEmpty(topicBean.getTname())) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.team_is_dismissed), false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // 判断群是否解散
                if (topicBean.getTeam_status() != null && !topicBean.getTeam_status().equals("1")) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.team_is_dismissed), false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // 判断用户是否在群里
                TeamMember teamMember = TeamManager.getInstance().getTeamMemberInTeam(topicBean.getTid(), NimUIKit.getAccount());
                if (teamMember != null && teamMember.isInTeam()) {
                    if (!(NoFastClickUtils.isFastClick())) {
                        IntentUtils.intentToManageTeamInfo(mContext, topicBean.getTid());
                    }
                } else {
                    if (!(NoFastClickUtils.isFastClick())) {
                        IntentUtils.intentToTeamInfo(mContext, topicBean.getTid());
                    }
                }
                break;
            case R.id.iv_share:
                if (TextUtils.isEmpty(topicBean.getTopic_id())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                ShareEntity shareEntity = new ShareEntity();
                // The link is the share base URL plus the topic id as a query parameter. The title
                // is cut to 25 characters and the content to 30, so a 40-character title keeps its
                // first 25; the tracking fields below get fixed text.
                shareEntity.shareUrl = API.getInstance().BASE_SHARE_URL + "discuss?topic_id=" + (topicBean.getTopic_id());
                shareEntity.title = (topicBean.getTitle());
                shareEntity.content = (topicBean.getContent());
                if (topicBean.getTitle().toString().length() > 25) {
                    shareEntity.title = topicBean.getTitle().toString().substring(0, 25);
                }
                if (topicBean.getContent().toString().length() > 30) {
                    shareEntity.content = topicBean.getContent().toString().substring(0, 30);
                }
                shareEntity.source = MyApplication.getContext().getString(R.string.string_source_topic_discussion_details);
                shareEntity.page_name = MyApplication.getContext().getString(R.string.string_source_topic_discussion_details);
                shareEntity.activity_name = "无";
                shareEntity.category_name = "无";
                shareEntity.course_id = "无";
                shareEntity.course_name = "无";
                UMShareUtils.initShareBoard(shareDialog, getActivity(), shareEntity);
                break;
            case R.id.tv_comment_num://回复话题，先判断用户在群里的角色
                if (JwtUtils.doLoginFirst(mContext)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // With mFlag set the reply box opens at once; otherwise it opens only once
                // getRoleInTeam returns a role.
                if (!TextUtils.isEmpty(mFlag)) {
                    inputTextDialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (TextUtils.isEmpty(topicBean.getTname())) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.team_is_dismissed), false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // 判断群是否解散
                if (topicBean.getTeam_status() != null && !topicBean.getTeam_status().equals("1")) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.team_is_dismissed), false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The reply box is opened later, by the getRoleInTeam callback.
                mRolePresenter.getRoleInTeam(UserConstants.USER_ID, topicBean.getTid());
                break;
            case R.id.et_input_comment: // 输入评论内容回复
                if (JwtUtils.doLoginFirst(mContext)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (!TextUtils.isEmpty(mFlag)) {
                    inputTextDialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Unlike the reply-count path, this path goes to the role lookup without checking
                // the group name or status.
                mRolePresenter.getRoleInTeam(UserConstants.USER_ID, topicBean.getTid());
                break;
            case R.id.tv_like_num://点赞
                if (JwtUtils.doLoginFirst(mContext)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Type "1" marks a like request. Status "1" or "3", which refreshButtonStatus
                // draws as liked, only shows the forbid-cancel toast; any other status, null
                // included, sends a like. isZanClick is set even when no request goes out.
                mAttentionReqEntity.type = "1";
                mAttentionReqEntity.topic_id = mTopicId;
                if (topicBean.getAttention_status() != null) {
                    if (topicBean.getAttention_status().equals("1") || topicBean.getAttention_status().equals("3")) {
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_forbid_cancel_zan), false);
                    } else {
                        mZanAndCarePesenter.requestZan(mAttentionReqEntity);
                    }
                } else {
                    mZanAndCarePesenter.requestZan(mAttentionReqEntity);
                }
                isZanClick = true;
                isCareClick = false;
                break;
            case R.id.rb_care://关注
                if (JwtUtils.doLoginFirst(mContext)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Type "2" marks a follow request. Status "2" or "3", which refreshButtonStatus
                // draws as followed, sends a cancel; anything else, null included, sends a follow.
                mAttentionReqEntity.type = "2";
                mAttentionReqEntity.topic_id = mTopicId;
                if (topicBean.getAttention_status() != null) {
                    if (topicBean.getAttention_status().equals("2") || topicBean.getAttention_status().equals("3")) {
                        mZanAndCarePesenter.requestCancelCare(mAttentionReqEntity);
                    } else {
                        mZanAndCarePesenter.requestCare(mAttentionReqEntity);
                    }
                } else {
                    mZanAndCarePesenter.requestCare(mAttentionReqEntity);
                }
                isZanClick = false;
                isCareClick = true;
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_discuss_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return rvCommentList;
    }

    /**
     * Reloads the comments and the topic detail; replyDiscussion calls this as well so a new reply
     * appears at once.
     */
    @Override
    protected void onUserVisible() {
        mPresenter.getCommentList(reqEntity, false);
        mPresenter.getTopicDetail(mTopicId, mFlag, false);
    }

    @Override
    protected void onFirstUserVisible() {

    }

    /**
     * Clearing both flags keeps a later refresh from replaying the like or follow animation.
     */
    @Override
    protected void onUserInvisible() {
        isCareClick = false;
        isZanClick = false;
    }

    @Override
    public void releaseDiscussion(DiscussResEntity resEntity) {

    }

    @Override
    public void replyDiscussion(DiscussResEntity resEntity) {
        if (topicBean != null) {
            onUserVisible();
            if (TextUtils.isEmpty(mFlag)) {
                TeamManager.getInstance().sendNewTeamTip(topicBean.getTid(), UserConstants.NICK_NAME + "参与了话题:" + topicBean.getTitle());
            }
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_reply_successful), false);
        }
    }

    @Override
    public void getCommentList(CommentEntity bean) {
        if (bean == null || bean.getList() == null) {
            return;
        }
        if (bean.getList().size() > 0) {
            mAdapter.update(bean.getList(), true);
            if (bean.getList().get(0) != null) {
                tvRecentTime.setText(TimeUtil.getTimeFormatText(bean.getList().get(0).getCreatetime(), bean.getList().get(0).getCreate_time()));
            }
            tvRecentTime.setVisibility(View.VISIBLE);
            tvCommentSize.setText("" + bean.getList().size());
            rlComment.setVisibility(View.VISIBLE);
        } else {
            tvRecentTime.setVisibility(View.GONE);
            rlComment.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTopicsList(TopicListResEntity resEntity) {

    }

    @Override
    public void getTopicDetail(TopicListResEntity.ListBean bean) {
        refreshHeadView(bean);
        topicBean = bean;
    }

    @Override
    public void requestZan(String msg) {
        refreshTopicDetail();
    }

    @Override
    public void requestCancelZan(String msg) {
        refreshTopicDetail();
    }

    @Override
    public void requestCare(String msg) {
        refreshTopicDetail();
    }

    @Override
    public void requestCancelCare(String msg) {
        refreshTopicDetail();
    }

    private void refreshTopicDetail() {
        mPresenter.getTopicDetail(mTopicId, mFlag,false);
    }

    @Override
    public void getRoleInTeam(RoleEntity roleEntity) {
        if (roleEntity.getRole() == null) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_grant_limit), false);
        } else {
            inputTextDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with UMShareUtils.initShareBoard in the share click.
        UMShareUtils.recycleUMShare();
    }

    @Override
    public void onResume() {
        super.onResume();
        showAudioFloating(rvCommentList, false);
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }
}
