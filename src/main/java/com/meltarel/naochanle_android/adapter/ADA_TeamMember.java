/*
 * Fills each row of a team member list with the member's avatar, display name and role badge. For
 * every member it looks up a profile by account through the NimUIKit user info provider and loads
 * the avatar as a circle with Glide. The signed-in user is labelled with the string_me text
 * instead of a name. The role badge is coloured for owners and managers and hidden for normal
 * members.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.yunxin.NimUIKit;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 * 类别：  群成员列表 适配器
 */

public class ADA_TeamMember extends CommonAdapter<TeamMember> {

    public ADA_TeamMember(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, TeamMember bean, int position) {
        ImageView memberAvatar = holder.getView(R.id.iv_team_member_avatar);
        TextView memberRole = holder.getView(R.id.iv_role);
        if (bean != null) {
            // The profile is looked up by the member's account. When the lookup returns null, this
            // row skips both the avatar load and the name text.
            UserInfoProvider.UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(bean.getAccount());
            if (userInfo != null) {
                // Placeholder and error use the same default user icon, so a pending avatar and a
                // failed one look alike. CircleCrop makes the loaded image round.
                final RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_user_default)
                        .error(R.drawable.ic_user_default)
                        .priority(Priority.HIGH)
                        .transform(new CircleCrop());
                // Requests are made against the application context, so Glide ties them to the
                // application's lifecycle rather than to this screen.
                final Context context = MyApplication.getContext();
                Glide.with(context)
                        .load(userInfo.getAvatar())
                        .apply(options)
                        .into(memberAvatar);
                // If the member's account equals NimUIKit.getAccount(), the row shows the
                // localized string_me text; any other account shows userInfo.getName().
                if (bean.getAccount().equals(NimUIKit.getAccount()))
                    holder.setText(R.id.tv_member_nick_name, MyApplication.getContext().getString(R.string.string_me));
                else
                    holder.setText(R.id.tv_member_nick_name, userInfo.getName());
            }

            // Owner and Manager both show iv_role and differ only in its background drawable.
            // Normal sets it to GONE, so the badge takes no space in the row.
            if (bean.getType() == TeamMemberType.Owner) {
                memberRole.setVisibility(View.VISIBLE);
                memberRole.setBackgroundResource(R.drawable.bg_e05864_round_corner_radius_4);
            } else if (bean.getType() == TeamMemberType.Manager) {
                memberRole.setVisibility(View.VISIBLE);
                memberRole.setBackgroundResource(R.drawable.bg_btn_shape_c49b63_corner_4);
            } else if (bean.getType() == TeamMemberType.Normal) {
                memberRole.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_team_member;
    }
}
