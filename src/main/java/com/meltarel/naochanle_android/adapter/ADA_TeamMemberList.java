/*
 * Fills each row of a team member list with a circular avatar and a display name, using the
 * member's account to fetch a profile from the NimUIKit user info provider. The name is chosen in
 * priority order: the string_me text for the signed-in user, then the member's nickname within the
 * team, then the profile name.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.yunxin.NimUIKit;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

/**
 * 类别：  群成员列表 适配器
 */

public class ADA_TeamMemberList extends CommonAdapterListView<TeamMember> {

    public ADA_TeamMemberList(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolderListView holder, TeamMember bean, int position) {
        ImageView memberAvatar = holder.getView(R.id.iv_team_member_avatar);
        ImageView ownerSymbol = holder.getView(R.id.iv_owner_symbol);
        ImageView adminSymbol = holder.getView(R.id.iv_admin_symbol);
        if (bean != null) {

            // A null profile means neither the avatar nor the name is set for this row, even when
            // the member has a team nickname.
            UserInfoProvider.UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(bean.getAccount());

            if (userInfo != null) {
                // Both placeholder and error are the default user icon, and the result is cropped
                // to a circle.
                final RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_user_default)
                        .error(R.drawable.ic_user_default)
                        .priority(Priority.HIGH)
                        .transform(new CircleCrop());
                final Context context = MyApplication.getContext();
                Glide.with(context)
                        .load(userInfo.getAvatar())
                        .apply(options)
                        .into(memberAvatar);

                // The name follows a fixed order. For example, another member with team nick "A"
                // and profile name "B" shows "A". The same member with an empty team nick shows
                // "B". The signed-in account shows string_me regardless of either name.
                if (bean.getAccount().equals(NimUIKit.getAccount()))
                    holder.setText(R.id.tv_member_nick_name, MyApplication.getContext().getString(R.string.string_me));
                else if (!TextUtils.isEmpty(bean.getTeamNick())) {
                    holder.setText(R.id.tv_member_nick_name, bean.getTeamNick());
                } else {
                    holder.setText(R.id.tv_member_nick_name, userInfo.getName());
                }
            }
        }
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_team_member_list;
    }
}
