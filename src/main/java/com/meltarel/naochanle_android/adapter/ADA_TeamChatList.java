/*
 * Renders recent team conversations from the NIM SDK in a RecyclerView whose rows are
 * SwipeMenuView items with delete and top buttons. convert looks up each team in TeamDataCache for
 * its icon and name. It builds the last-message line with descOfMsg and, for messages from other
 * members, adds the sender's team display name and applies the @-mention handling. It then shows
 * the unread count and the time. initListener forwards delete, top and content taps to the
 * onSwipeListener set through setOnSwipeItemListener, passing the position captured at bind time.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.github.jdsjlzx.view.SwipeMenuView;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.util.glidehelper.GlideRoundTransform;
import com.meltarel.naochanle_android.yunxin.NimUIKit;
import com.meltarel.naochanle_android.yunxin.cache.TeamDataCache;
import com.meltarel.naochanle_android.yunxin.common.util.sys.TimeUtil;
import com.meltarel.naochanle_android.yunxin.core.NimUIKitImpl;
import com.meltarel.naochanle_android.yunxin.recent.TeamMemberAitHelper;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;
import com.bralarix.framework.library.common.utils.StringUtil;

/**
 * 群聊列表适配器
 */

public class ADA_TeamChatList extends CommonAdapter<RecentContact> {

    public ADA_TeamChatList(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_chat_team_list;
    }
   /**
    * Null until setOnSwipeItemListener is called. Each click handler checks it, so without a
    * listener taps are only tracked for analytics.
    */
   private onSwipeListener mOnSwipeListener;

    @Override
    protected void convert(final ViewHolder holder, final RecentContact bean, final int position) {

        SwipeMenuView swipeMenuView =  holder.getView(R.id.swipe_menu_view);
        View contentView =  holder.getView(R.id.swipe_content);
        TextView btnDeleteView =  holder.getView(R.id.btnDelete);
        TextView btnTopView =  holder.getView(R.id.btnTop);

        ImageView team_head_img_view = holder.getView(R.id.iv_team_avatar);

        TextView unreadNumView = holder.getView(R.id.tv_unread_num);

        if(bean != null){
            // The bind expects the cache to hold a team for every listed contact, because getIcon
            // is called on the result without a check.
            Team t = TeamDataCache.getInstance().getTeamById(bean.getContactId());
            // Placeholder and error use the same default avatar, so a missing or failing icon URL
            // still shows it. GlideRoundTransform rounds the loaded image.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_team_avatar_default)//加载成功之前占位图
                    .error(R.drawable.ic_team_avatar_default)//加载错误之后的错误图
                    .priority(Priority.HIGH)
                    .transform(new GlideRoundTransform());
            // Uses the application context, so the request follows the application's lifecycle,
            // not the host screen's.
            Glide.with(MyApplication.getContext())
                    .load(t.getIcon())
                    .apply(options)
                    .into(team_head_img_view);
            // 群名称
            holder.setText(R.id.tv_group_name,TeamDataCache.getInstance().getTeamName(bean.getContactId()));

            // Starts as the plain message digest. The sender prefix and the mention alert are
            // added below only when their conditions hold.
            String nick = descOfMsg(bean);

            // 最新聊天记录的发送者
            String from = bean.getFromAccount();

            // 最新聊天记录的返回格式需要调整
            if (!TextUtils.isEmpty(from) && !from.equals(NimUIKit.getAccount()) && !(bean.getAttachment() instanceof NotificationAttachment)) {
                // Reached only for messages from another account that are not team notifications.
                // These get the member's team display name, a colon and a space before the digest.
                nick = getTeamUserDisplayName(bean.getContactId(), from) + ": " + nick;
                if (TeamMemberAitHelper.hasAitExtension(bean)) { // 有人@你
                    // With no unread messages left, the mention mark is cleared from the recent
                    // contact, so the alert shows only while unread messages remain.
                    if (bean.getUnreadCount() == 0) { // 已读，清除@标记
                        TeamMemberAitHelper.clearRecentContactAited(bean);
                    } else {
                        // Wraps the already prefixed text with the mention alert from
                        // TeamMemberAitHelper.
                        nick = TeamMemberAitHelper.getAitAlertString(nick);
                    }
                }
            }

            // 最新聊天记录
            holder.setText(R.id.tv_recent_message,nick);

            //未读信息
            if (bean.getUnreadCount() > 0){
                unreadNumView.setVisibility(View.VISIBLE);
                unreadNumView.setText(StringUtil.getString(bean.getUnreadCount()));
            }else {
                // INVISIBLE rather than GONE, so the badge keeps its space and the row layout does
                // not shift.
                unreadNumView.setVisibility(View.INVISIBLE);
            }

            // 更新时间
            holder.setText(R.id.tv_date, TimeUtil.getTimeShowString(bean.getTime(),true));

        }
        ((SwipeMenuView) holder.itemView).setIos(false).setLeftSwipe(true);
        // Listeners are reattached on every bind, so each callback receives the position and
        // holder from the row's latest bind.
        initListener(holder ,position, contentView, btnDeleteView,btnTopView);

    }


    /**
     * The delete button reports holder and position, the content area reports an item click, and
     * the top button reports a pin request. Each one tracks the click afterwards, whether or not a
     * listener is set.
     */
    private void initListener(final ViewHolder holder,final int position, View contentView, View btnDelete, View btnTop) {
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnSwipeListener) {
                    mOnSwipeListener.onDel(holder,position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnSwipeListener) {
                    mOnSwipeListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnSwipeListener) {
                    mOnSwipeListener.onTop(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
    /**
     * 获取群显示名字
     */
    private String getTeamUserDisplayName(String teamId, String account) {
        // Asks TeamDataCache for the member's display name within the given team.
        return TeamDataCache.getInstance().getTeamMemberDisplayName(teamId, account);
    }
    /**
     * Text messages return their content. Tip messages, and any other message with an attachment,
     * use the recent-contact customization's default digest. Anything else falls back to a fixed
     * placeholder string.
     */
    private String descOfMsg(RecentContact recent) {
        if (recent.getMsgType() == MsgTypeEnum.text) {
            return recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            return NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
        } else if (recent.getAttachment() != null) {
            return NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
        } else {
            return "[未知]";
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns off the callbacks, but click tracking
     * continues.
     */
    public void setOnSwipeItemListener(onSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    /**
     * Row action callbacks. Only onDel also receives the ViewHolder; onTop and onItemClick receive
     * just the bound position.
     */
    public interface onSwipeListener {
        void onDel(ViewHolder holder,int pos);
        void onTop(int pos);
        void onItemClick(int pos);
    }

}
