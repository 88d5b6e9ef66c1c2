/*
 * Lets the user write a discussion topic for a team or chat room session and release it. When the
 * views are set up, the tag list is requested, and its result fills the flow layout. The flow
 * layout's selection listener and the switch listener store the chosen tag positions and the
 * private flag in fields. The header's right button checks the title, content and tags, fills the
 * reused request entity and passes it to the discussion presenter. When the presenter reports the
 * release, a tip naming the new title goes to the session and the screen closes; a non-empty flag
 * extra selects the chat room variant throughout.
 */
package com.meltarel.naochanle_android.ui.chat.discuss;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_Tag;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CommentEntity;
import com.meltarel.naochanle_android.bean.DiscussReqEntity;
import com.meltarel.naochanle_android.bean.DiscussResEntity;
import com.meltarel.naochanle_android.bean.TagEntity;
import com.meltarel.naochanle_android.bean.TopicListResEntity;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.presenter.Impl.DiscussPersenterImpl;
import com.meltarel.naochanle_android.presenter.Impl.TagPresenterImpl;
import com.meltarel.naochanle_android.ui.chat.TeamManager;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.view.IDiscussView;
import com.meltarel.naochanle_android.view.ITagView;
import com.meltarel.naochanle_android.widgets.SwitchButtonView;
import com.meltarel.naochanle_android.widgets.tag.TagFlowLayout;
import com.bralarix.framework.library.base.BaseAppCompatActivity;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.common.utils.StringUtil;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ACT_StartDiscuss extends BaseSwipeBackCompatActivity implements ITagView, IDiscussView {
    @BindView(R.id.rl_private_setting)
    RelativeLayout rlPrivateSetting;
    @BindView(R.id.tag_view)
    TagFlowLayout mFlowLayout;
    /**
     * Positions of the selected tags within mTagList, replaced by each selection callback. It
     * stays null until the user first selects, and doNotEmpty treats that as no tag chosen.
     */
    public Set<Integer> mSelectedTagSet;
    @BindView(R.id.et_discuss_title)
    EditText etDiscussTitle;
    @BindView(R.id.et_discuss_content)
    EditText etDiscussContent;
    @BindView(R.id.iv_text_right_two)
    View tvRightTwo;
    /**
     * Copy of the last non-empty tag list, kept so that getTag can map selected positions to
     * category ids.
     */
    private List<TagEntity> mTagList = new ArrayList<>();
    @BindView(R.id.switch_button)
    SwitchButtonView switchButton;
    private String mSessionId;
    private String mFlag;
    /**
     * Set to 1 while the switch is on and 0 otherwise. It starts at 0 and is sent as a string in
     * is_private.
     */
    private int isPrivateDiscuss;
    private TagPresenterImpl mTagListPresenter;
    private DiscussReqEntity discussReqEntity;
    private DiscussPersenterImpl mDiscussPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_start_discuss;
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
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing keys fall back to an empty string. An absent flag therefore means the team
        // variant, and an absent session id gives an empty tid.
        mSessionId = extras.getString("seesion_id", "");
        mFlag = extras.getString("flag", "");
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        tvRightTwo.setVisibility(View.VISIBLE);
        setHeaderTitle(this,  MyApplication.getContext().getString(R.string.string_start_discussion));
        // The private setting is shown only for the team variant; a non-empty flag hides it.
        if(!TextUtils.isEmpty(mFlag)) {
            rlPrivateSetting.setVisibility(View.GONE);
        } else {
            rlPrivateSetting.setVisibility(View.VISIBLE);
        }
        mTagListPresenter = new TagPresenterImpl(mContext, this);
        // A single request entity is created here and overwritten on each submit.
        discussReqEntity = new DiscussReqEntity();
        mDiscussPresenter = new DiscussPersenterImpl(mContext, this);
        // The answer arrives asynchronously in getTagList, so the layout has no tags and nothing
        // can be selected until then.
        mTagListPresenter.getTagList("2");
        initListener();
    }

    private void initListener() {
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Keeps the latest selection, which doNotEmpty and getTag read later when the user
                // submits.
                mSelectedTagSet = selectPosSet;
                if (mSelectedTagSet != null) {
                    int size = mSelectedTagSet.size();
                }
            }
        });
        switchButton.setOnStateChangedListener(new SwitchButtonView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchButtonView switchView) {
                    isPrivateDiscuss = 1;
            }

            @Override
            public void toggleToOff(SwitchButtonView switchView) {
                    isPrivateDiscuss = 0;
                }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * When offline, a toast is shown and the handler returns before any checks run. Otherwise a
     * release is sent only when doNotEmpty passes and NoFastClickUtils does not judge the click
     * too fast. The analytics helper records the click on both paths.
     */
    @OnClick({R.id.iv_text_right_two})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_text_right_two) {
            if(!NetUtils.isNetworkConnected(MyApplication.getContext())) {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // doNotEmpty runs before the fast-click check, so an empty field still shows its
            // warning on a rapid repeat click.
            if(doNotEmpty() && !NoFastClickUtils.isFastClick()) {
                discussReqEntity.tid = mSessionId;
                discussReqEntity.title = etDiscussTitle.getText().toString();
                discussReqEntity.content = etDiscussContent.getText().toString();
                discussReqEntity.user_id = UserConstants.USER_ID;
                discussReqEntity.is_private = StringUtil.getString(isPrivateDiscuss);
                // getTag needs a non-empty selection, and doNotEmpty has just confirmed one.
                discussReqEntity.category = getTag();
                // The request type is 1 for the chat room variant and 0 for the team variant,
                // matching which tip releaseDiscussion later sends.
                if(!TextUtils.isEmpty(mFlag)) {
                    discussReqEntity.type = 1;
                } else {
                    discussReqEntity.type = 0;
                }
                mDiscussPresenter.releaseDiscussion(discussReqEntity);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
     * Checks the title, then the content, then the tags, and stops at the first empty one with its
     * own toast. It returns true only when all three are present. TextUtils.isEmpty checks only
     * length, so text made only of spaces counts as filled.
     */
    private boolean doNotEmpty() {
        if(TextUtils.isEmpty(etDiscussTitle.getText().toString())) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_not_empty_topic_title), false);
            return false;
        }
        if(TextUtils.isEmpty(etDiscussContent.getText().toString())) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_not_empty_topic_content), false);
            return false;
        }
        if(mSelectedTagSet == null || mSelectedTagSet.size() == 0) {
            CommonUtils.makeShortToast(getString(R.string.string_not_empty_tag));
            return false;
        }
        return true;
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
    public void getTopicsList(TopicListResEntity resEntity) {

    }

    @Override
    public void getTagList(List<TagEntity> tagList) {
        // A null or empty result leaves the previous tags and adapter in place.
        if(tagList != null && tagList.size() > 0) {
            mTagList.clear();
            mTagList.addAll(tagList);
            ADA_Tag tag = new ADA_Tag(tagList, mContext);
            mFlowLayout.setAdapter(tag);
        }
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // Only code "403" shows the server's message; other business errors give no feedback here.
        if(error != null && error.getCode() != null && error.getCode().equals("403")) {
            CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
        }
    }

    @Override
    public void showException(String msg) {
        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
    }

    @Override
    public void getTopicDetail(TopicListResEntity.ListBean listBean) {

    }

    /**
     * Joins the cid of each selected tag with "|" and then drops the trailing separator. For
     * example, positions {0, 2} with cids 5 and 9 give "5|9", in the set's iteration order. An
     * empty selection would make substring(0, -1) throw, so callers must ensure at least one tag
     * is selected.
     */
    private String getTag() {
        StringBuffer buffer = new StringBuffer();
        for(Integer integer : mSelectedTagSet) {
            buffer.append(mTagList.get(integer).getCid() + "|");
        }
        return buffer.toString().substring(0, buffer.length() -1);
    }

    @Override
    public void replyDiscussion(DiscussResEntity discussResEntity) {

    }

    @Override
    public void releaseDiscussion(DiscussResEntity releaseResEntity) {
        // The chat room variant sends a chat room tip and the team variant sends a team tip. Both
        // go to mSessionId and carry the nickname and the released title.
        if(!TextUtils.isEmpty(mFlag)) {
            Elog.e("TAG", "mFlag=" + mFlag);
            TeamManager.getInstance().sendNewChatRoomTip(mSessionId, UserConstants.NICK_NAME + "发布了新话题：" + releaseResEntity.getTitle());
        } else {
            TeamManager.getInstance().sendNewTeamTip(mSessionId, UserConstants.NICK_NAME + "发布了新话题：" + releaseResEntity.getTitle());
        }
        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.create_team_success), false);

        // Closes the screen only after the tip and the success toast, so a failed release leaves
        // the form open for another try.
        finish();
    }

    @Override
    public void getCommentList(CommentEntity commentEntity) {

    }

}
