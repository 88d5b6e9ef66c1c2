/*
 * Binds each ZhuZiDetailBean.TopicDataBean to an item_about_topic row: convert fills the group
 * avatar, title, content, time, source group name and like and comment counts, and shows at most
 * five liker avatars. The click fields record which row's like or follow button was just tapped;
 * the setters set them, and handleZanAndCareStatus reads them so the +1 and alpha animations play
 * only for that row. The team-page jump and the status styling work on
 * TopicListResEntity.ListBean, not on the row bean that convert receives.
 */
package com.meltarel.naochanle_android.adapter.zhuzi;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.team.model.TeamMember;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_StudyDiscussList;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.TopicListResEntity;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiDetailBean;
import com.meltarel.naochanle_android.ui.chat.TeamManager;
import com.meltarel.naochanle_android.util.AnimationUtil;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.JwtUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.FlowImageLayout;
import com.meltarel.naochanle_android.yunxin.NimUIKit;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;
import com.bralarix.framework.library.common.CommonUtils;

public class ADA_AboutTopicList extends CommonAdapterListView<ZhuZiDetailBean.TopicDataBean> {

    /**
     * Callbacks for a row tap, a like tap (given the count text and the +1 view to animate) and a
     * follow tap (given the radio button).
     */
    public interface OnItemViewEventListener {
        void onItemClick(int position, TopicListResEntity.ListBean bean);

        void onLikeButtonClick(int position, TopicListResEntity.ListBean bean, TextView textView, TextView tvAdd);

        void onCareButtonClick(int position, TopicListResEntity.ListBean bean, RadioButton radioButton);
    }

    private boolean isClickCare;    // 是否刚点击了关注
    private boolean isClickZan;    // 是否刚点击了点赞
    /**
     * A position of -1 matches no list row, so no animation plays until a setter stores a real
     * position.
     */
    private int mClickCarePosition = -1;    // 点击关注的位置
    private int mClickZanPosition = -1;     // 点击点赞的位置

    /**
     * Typed as the listener from ADA_StudyDiscussList, not the interface declared above; it is
     * stored only through setOnItemViewEventListener.
     */
    ADA_StudyDiscussList.OnItemViewEventListener mListener;

    public ADA_AboutTopicList(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_about_topic;
    }

    @Override
    protected void convert(ViewHolderListView holder, ZhuZiDetailBean.TopicDataBean bean,
                           final int position) {
        RelativeLayout rlTopicItem = holder.getView(R.id.rl_topic_item);
        RelativeLayout llZanList = holder.getView(R.id.ll_zan_list);
        TextView tvSourceFrom = holder.getView(R.id.tv_source_from);
        RadioButton rbCare = holder.getView(R.id.rb_care);
        TextView tvLikeNum = holder.getView(R.id.tv_like_num);
        TextView tvAddOne = holder.getView(R.id.tv_add_one);
        ImageView ivTeamAvatar = holder.getView(R.id.iv_team_avatar);
        FlowImageLayout flowImageLayout = holder.getView(R.id.flow_image_layout);
        // A null bean binds nothing, so the row's views keep whatever they held before.
        if (bean != null) {
            GlideUtil.loadRoundImageNoTwinkle(bean.getChat_room_img(), ivTeamAvatar, R.drawable.ic_team_avatar_default);
            holder.setText(R.id.tv_discuss_title, bean.getTitle());
            holder.setText(R.id.tv_discuss_content, bean.getContent());
            holder.setText(R.id.tv_reply_time, bean.getCreate_time());
            // A null or empty group title shows the "unknown" string instead.
            holder.setText(R.id.tv_source_from, TextUtils.isEmpty(bean.getChat_room_title()) ? MyApplication.getContext().getString(R.string.unknown) : bean.getChat_room_title());
            holder.setText(R.id.tv_like_num, bean.getLike_num());
            holder.setText(R.id.tv_comment_num, bean.getComment_num());
            // A null or empty list hides the whole liker strip.
            if(bean.getZanlist() == null || bean.getZanlist().size() <= 0) {
                llZanList.setVisibility(View.GONE);
            } else {
                llZanList.setVisibility(View.VISIBLE);
                // 最多显示 5 个点赞头像
                if(bean.getZanlist().size() > 5) {
                    flowImageLayout.setUrls(bean.getZanlist().subList(0,5));
                } else {
                    flowImageLayout.setUrls(bean.getZanlist());
                }
            }
        }
    }

    /**
     * 跳转到团队信息或者团队管理页
     */
    private void jumpToTeamInfo(TopicListResEntity.ListBean bean) {
        // When doLoginFirst returns true, the method stops, so nothing below runs.
        if (JwtUtils.doLoginFirst(mContext)) {
            return;
        }
        // An empty team name is treated like a dismissed team and shows the same toast.
        if (TextUtils.isEmpty(bean.getTname())) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.team_is_dismissed), false);
            return;
        }
        // A null status or "1" counts as an active team; any other value falls to the dismissed
        // toast at the end.
        if (bean.getTeam_status() == null || bean.getTeam_status().equals("1")) {
            TeamMember teamMemberInTeam = TeamManager.getInstance().getTeamMemberInTeam(bean.getTid(), NimUIKit.getAccount());
            // A current member opens the management page and anyone else opens the public info
            // page; a null tid is passed on as "". NoFastClickUtils ignores rapid repeat taps on
            // both paths.
            if (teamMemberInTeam != null && teamMemberInTeam.isInTeam()) {
                // 已在团队中，进入团队管理页
                if (!NoFastClickUtils.isFastClick()) {
                    IntentUtils.intentToManageTeamInfo(mContext, bean.getTid() != null ? bean.getTid() : "");
                }
            } else {
                if (!NoFastClickUtils.isFastClick()) {
                    IntentUtils.intentToTeamInfo(mContext, bean.getTid() != null ? bean.getTid() : "");
                }
            }
        } else {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.team_is_dismissed), false);
        }
    }

    /**
     * Maps attention_status to the two selected states: null or "0" is neither, "1" is liked only,
     * "2" is followed only, and any other value is both. For example, after setClickZan(true, 4),
     * binding row 4 with status "3" plays the +1 animation, while row 2 with the same status does
     * not.
     */
    private void handleZanAndCareStatus(TopicListResEntity.ListBean bean, int position, RadioButton rbCare,
                                        TextView tvLikeNum, TextView tvAddOne) {
        if(bean.getAttention_status() == null || bean.getAttention_status().equals("0")) {
            tvLikeNum.setSelected(false);
            rbCare.setSelected(false);
            rbCare.setText(MyApplication.getContext().getString(R.string.string_care));
        } else if(bean.getAttention_status().equals("1")){
            // 1-未关注，只点赞
            tvLikeNum.setSelected(true);
            if(isClickZan && mClickZanPosition == position) {
                AnimationUtil.startAddOneAnimation(MyApplication.getContext(), tvAddOne);
            }
            rbCare.setSelected(false);
            rbCare.setText(MyApplication.getContext().getString(R.string.string_care));
        } else if(bean.getAttention_status().equals("2")){
            // 2-已关注，未点赞
            tvLikeNum.setSelected(false);
            rbCare.setSelected(true);
            rbCare.setText(MyApplication.getContext().getString(R.string.string_care_successful));
        } else {
            // 3-已关注，已点赞
            tvLikeNum.setSelected(true);
            if(isClickZan && mClickZanPosition == position) {
                AnimationUtil.startAddOneAnimation(MyApplication.getContext(), tvAddOne);
            }
            rbCare.setSelected(true);
            rbCare.setText(MyApplication.getContext().getString(R.string.string_care_successful));
        }
        // The follow-button alpha effect runs in every status branch, but only for the row stored
        // by setClickCare.
        if(isClickCare && mClickCarePosition == position) {
            AnimationUtil.setAlpha(rbCare);
        }
    }

    // 设置关注点击状态及位置
    public void setClickCare(boolean isClickCare, int position) {
        this.isClickCare = isClickCare;
        mClickCarePosition = position;
    }

    // 设置点赞点击状态及位置
    public void setClickZan(boolean isClickZan, int position) {
        this.isClickZan = isClickZan;
        mClickZanPosition = position;
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnItemViewEventListener(ADA_StudyDiscussList.OnItemViewEventListener listener) {
        this.mListener = listener;
    }
}
