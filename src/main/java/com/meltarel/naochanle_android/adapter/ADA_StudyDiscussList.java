/*
 * Binds discussion topics into recycler rows showing team avatar, title, content, time, source
 * team, like and comment counts, and up to five liker avatars. Like and follow state is drawn from
 * the item's attention_status. A highlight animation plays only on the row whose position the host
 * registered through setClickZan or setClickCare. Taps on the row, the like count and the follow
 * button go to the registered OnItemViewEventListener, the latter two after a login check. Taps on
 * the team name or avatar open a team screen chosen by source type, team status and the user's
 * membership, and each click path reports the view to the analytics tracker.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.team.model.TeamMember;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.TopicListResEntity;
import com.meltarel.naochanle_android.ui.chat.TeamManager;
import com.meltarel.naochanle_android.util.AnimationUtil;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.JwtUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.FlowImageLayout;
import com.meltarel.naochanle_android.yunxin.NimUIKit;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;
import com.bralarix.framework.library.common.CommonUtils;

public class ADA_StudyDiscussList extends CommonAdapter<TopicListResEntity.ListBean> {

    private boolean isClickCare;
    private boolean isClickZan;
    /**
     * -1 matches no adapter position, so no animation plays until a setter stores a real one.
     */
    private int mClickCarePosition = -1;
    private int mClickZanPosition = -1;

    /**
     * May be null. Each callback checks it before use, so rows still bind and accept taps with no
     * listener set.
     */
    OnItemViewEventListener mListener;

    public ADA_StudyDiscussList(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_study_discussion;
    }


    @Override
    protected void convert(final ViewHolder holder, final TopicListResEntity.ListBean item, final int position) {
        RelativeLayout rlTopicItem = holder.getView(R.id.rl_topic_item);

        RelativeLayout llZanList = holder.getView(R.id.ll_zan_list);

        TextView tvSourceFrom = holder.getView(R.id.tv_source_from);
        RadioButton buttonCare = holder.getView(R.id.rb_care);
        TextView tvLikeNum = holder.getView(R.id.tv_like_num);
        TextView tvAddOne = holder.getView(R.id.tv_add_one);
        ImageView ivTeamAvatar = holder.getView(R.id.iv_team_avatar);
        FlowImageLayout flowImageLayout = holder.getView(R.id.flow_image_layout);

        // With a null item, the row's views keep whatever an earlier bind put in them; click
        // listeners are still attached below.
        if (item != null) {

            GlideUtil.loadRoundImageNoTwinkle(item.getAvatar(), ivTeamAvatar, R.drawable.ic_team_avatar_default);

            holder.setText(R.id.tv_discuss_title, item.getTitle());
            holder.setText(R.id.tv_discuss_content, item.getContent());
            holder.setText(R.id.tv_reply_time, item.getCreate_time());
            // An empty team name falls back to the localized unknown text.
            holder.setText(R.id.tv_source_from, TextUtils.isEmpty(item.getTname()) ? MyApplication.getContext().getString(R.string.unknown) : item.getTname());
            holder.setText(R.id.tv_like_num, item.getLike_num());
            holder.setText(R.id.tv_comment_num, item.getComment_num());

            if (item.getZan_list() != null && item.getZan_list().size() > 0) {
                llZanList.setVisibility(View.VISIBLE);
                // At most five liker avatars are shown: a list of eight is cut to subList(0, 5), a
                // view over its first five entries.
                if (item.getZan_list().size() > 5) {
                    flowImageLayout.setUrls(item.getZan_list().subList(0, 5));
                } else {
                    flowImageLayout.setUrls(item.getZan_list());
                }
            } else {
                // The whole liker strip hides when the list is null or empty.
                llZanList.setVisibility(View.GONE);
            }


            handleZanAndCareStatus(item, position, buttonCare, tvLikeNum, tvAddOne);
        }

        rlTopicItem.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(position, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvLikeNum.setOnClickListener((View v) -> {
            // When doLoginFirst returns true, the click stops here after being tracked.
            if (JwtUtils.doLoginFirst(mContext)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Statuses 1 and 3 both include a like, so a further tap is refused with a toast and
            // never reaches the listener.
            if (item != null && item.getAttention_status() != null
                    && (item.getAttention_status().equals("1")
                    ||
                    item.getAttention_status().equals("3"))) {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_forbid_cancel_zan), false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mListener != null) {
                // The listener gets the count view and the +1 view directly; the adapter changes
                // no like state here itself.
                mListener.onLikeButtonClick(position, item, tvLikeNum, tvAddOne);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        buttonCare.setOnClickListener((View view) -> {
            if (JwtUtils.doLoginFirst(mContext)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (mListener != null) {
                mListener.onCareButtonClick(position, item, buttonCare);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The team name and the avatar share one handler, so both open the same screen.
        tvSourceFrom.setOnClickListener(v -> {
            jumpToTeamInfo(item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ivTeamAvatar.setOnClickListener((View v) -> {
            jumpToTeamInfo(item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Chooses a destination in this order. The login gate comes first, then room info for
     * source_type 1. A dismissed-team toast follows when the name is empty, or when team_status is
     * present but not 1. Otherwise it opens the manage screen for current members and the public
     * team info screen for everyone else. The member lookup uses the team manager with the
     * logged-in account, and a null member counts as not in the team. Both team screens are
     * skipped on a fast repeat click, and a null tid is passed as an empty string.
     */
    private void jumpToTeamInfo(TopicListResEntity.ListBean item) {
        if (JwtUtils.doLoginFirst(mContext)) {
            return;
        }

        if (item.getSource_type() == 1) {
            IntentUtils.intentToManageRoomInfo(mContext, item.getTid());
            return;
        }

        if (TextUtils.isEmpty(item.getTname())) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.team_is_dismissed), false);
            return;
        }
        //判断团队是否解散了
        if (item.getTeam_status() != null && !item.getTeam_status().equals("1")) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.team_is_dismissed), false);
            return;
        }
        TeamMember teamMemberInTeam = TeamManager.getInstance().getTeamMemberInTeam(item.getTid(), NimUIKit.getAccount());

        if (teamMemberInTeam != null && teamMemberInTeam.isInTeam()) {
            //是群成员
            if (!NoFastClickUtils.isFastClick()) {
                IntentUtils.intentToManageTeamInfo(mContext, item.getTid() != null ? item.getTid() : "");
            }
        } else {
            //不是成员或者为null
            if (!NoFastClickUtils.isFastClick()) {
                IntentUtils.intentToTeamInfo(mContext, item.getTid() != null ? item.getTid() : "");
            }
        }
    }

    /**
     * Maps attention_status to button states: null or 0 means neither liked nor followed, 1 liked
     * only, 2 followed only, and any other value, such as 3, both. The +1 animation runs only in
     * the liked branches and only for the registered like position. The follow fade runs after the
     * branches for the registered follow position, whatever the status.
     */
    private void handleZanAndCareStatus(TopicListResEntity.ListBean item, int position, RadioButton buttonCare, TextView tvLikeNum, TextView tvAddOne) {
        if (item.getAttention_status() != null && !item.getAttention_status().equals("0")) {
            if (item.getAttention_status().equals("1")) {
                //赞
                tvLikeNum.setSelected(true);
                if (isClickZan) {
                    if (mClickZanPosition == position) {
                        AnimationUtil.startAddOneAnimation(MyApplication.getContext(), tvAddOne);

                    }
                }
                buttonCare.setSelected(false);
                buttonCare.setText(MyApplication.getContext().getString(R.string.string_care));
            } else if (item.getAttention_status().equals("2")) {
                //关注
                tvLikeNum.setSelected(false);
                buttonCare.setSelected(true);
                buttonCare.setText(MyApplication.getContext().getString(R.string.string_care_successful));
            } else {
                //既赞又关注
                tvLikeNum.setSelected(true);
                if (isClickZan) {
                    if (mClickZanPosition == position) {
                        AnimationUtil.startAddOneAnimation(MyApplication.getContext(), tvAddOne);

                    }
                }
                buttonCare.setSelected(true);
                buttonCare.setText(MyApplication.getContext().getString(R.string.string_care_successful));
            }
        } else {
            //取消
            tvLikeNum.setSelected(false);
            buttonCare.setSelected(false);
            buttonCare.setText(MyApplication.getContext().getString(R.string.string_care));
        }

        if (isClickCare) {
            if (mClickCarePosition == position) {
                AnimationUtil.setAlpha(buttonCare);

            }
        }
    }

    /**
     * Stores which row animates on its next bind. Nothing resets the flag, so later binds of that
     * position animate again until this is called with other values.
     */
    public void setClickCare(boolean clickCare, int position) {
        isClickCare = clickCare;
        mClickCarePosition = position;
    }

    public void setClickZan(boolean clickZan, int position) {
        isClickZan = clickZan;
        mClickZanPosition = position;
    }

    public void setOnItemViewEventListener(OnItemViewEventListener listener) {
        mListener = listener;
    }

    /**
     * Tap callbacks for a row: the like callback runs only for logged-in users whose item is not
     * already liked, and the care callback only after the login check.
     */
    public interface OnItemViewEventListener {
        void onCareButtonClick(int position, TopicListResEntity.ListBean item, RadioButton buttonCare);

        void onLikeButtonClick(int position, TopicListResEntity.ListBean item, TextView tvLikeNum, TextView tvAddOne);

        void onItemClick(int position, TopicListResEntity.ListBean item);
    }
}
