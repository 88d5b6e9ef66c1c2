/*
 * Shows one chat-room member's avatar, display name and role. getBundleExtras takes a
 * RoomMemberBean from the room_member_bean extra. initViewsAndEvents then reads that bean to fill
 * the avatar, name and role views.
 */
package com.meltarel.naochanle_android.ui.chatroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.RoomMemberBean;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;

/**
 * 聊天室成员资料：头像、昵称与身份（参数 room_member_bean）
 */
public class ACT_RoomMemberInfo extends BaseSwipeBackCompatActivity {
    private RoomMemberBean mMemberBean;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The extra must hold a RoomMemberBean, because initViewsAndEvents uses mMemberBean
        // without a null check.
        mMemberBean = (RoomMemberBean) extras.getSerializable("room_member_bean");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_room_member_info;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(this, MyApplication.getContext().getString(R.string.chat_title_room_member_info));
        ImageView ivAvatar = findViewById(R.id.iv_member_avatar);
        TextView tvNickName = findViewById(R.id.tv_member_nick_name);
        TextView tvRole = findViewById(R.id.tv_member_role);
        // The avatar URL from the bean goes through GlideUtil's circle-crop loader into ivAvatar,
        // along with ic_user_default.
        GlideUtil.loadCircleCropImage(mMemberBean.getAvator(), ivAvatar, R.drawable.ic_user_default);
        // Falls back to the account id when the nickname is null or empty; for example, nick ""
        // with accid "u1" shows "u1".
        tvNickName.setText(TextUtils.isEmpty(mMemberBean.getNick()) ? mMemberBean.getAccid() : mMemberBean.getNick());
        // 3: 创建者、4: 管理员（与成员列表一致）
        if (mMemberBean.getType() == 3) {
            tvRole.setText(MyApplication.getContext().getString(R.string.team_creator));
        } else if (mMemberBean.getType() == 4) {
            tvRole.setText(MyApplication.getContext().getString(R.string.team_admin));
        } else {
            // Any other type value, for example 2, is shown as a plain member.
            tvRole.setText(MyApplication.getContext().getString(R.string.team_member));
        }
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
