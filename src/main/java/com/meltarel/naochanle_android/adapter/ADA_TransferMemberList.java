/*
 * Fills each row of a member list from team members, showing a circular avatar and a name. The row
 * root is hidden for members whose user extension JSON carries a non-null ssistant field. The
 * avatar and name come from the NimUIKit user info provider, while the extension comes from the
 * NIM UserService cache and is parsed with Gson into ExtensionUserInfo.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ExtensionUserInfo;
import com.meltarel.naochanle_android.yunxin.NimUIKit;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

/**
 * 类别：  群成员列表 适配器
 */

public class ADA_TransferMemberList extends CommonAdapterListView<TeamMember> {

    public ADA_TransferMemberList(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolderListView holder, TeamMember bean, int position) {
        ImageView memberAvatar = holder.getView(R.id.iv_team_member_avatar);
        RelativeLayout memberRoot = holder.getView(R.id.ll_member_root);
        // The root is made visible before any checks because rows are reused. Without this reset,
        // a row hidden for an earlier member would stay hidden when bound to another member.
        memberRoot.setVisibility(View.VISIBLE);
        if (bean != null) {
            // userInfo may be null when the member's info is not yet cached.
            UserInfoProvider.UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(bean.getAccount());
            // Unlike the other member adapters, the avatar load runs even without a profile.
            // Because placeholder and error are both the default user icon, a null model or a
            // failed load shows that icon.
            final RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_user_default)
                    .error(R.drawable.ic_user_default)
                    .priority(Priority.HIGH)
                    .transform(new CircleCrop());
            final Context context = MyApplication.getContext();
            Glide.with(context)
                    .load(userInfo != null ? userInfo.getAvatar() : null)
                    .apply(options)
                    .into(memberAvatar);
            // The signed-in account shows string_me. Other members show the profile name, or the
            // raw account string when no profile is cached.
            if (bean.getAccount().equals(NimUIKit.getAccount()))
                holder.setText(R.id.tv_member_nick_name, MyApplication.getContext().getString(R.string.string_me));
            else
                holder.setText(R.id.tv_member_nick_name, userInfo != null ? userInfo.getName() : bean.getAccount());

            // This is a second lookup for the same account, through UserService, to get at the
            // extension string that the NimUIKit profile is not used for here.
            NimUserInfo mNimUserInfo = NIMClient.getService(UserService.class).getUserInfo(bean.getAccount());
            ExtensionUserInfo mExtensionUserInfo = null;
            // Gson runs only when an extension string exists; a string that is not valid JSON for
            // ExtensionUserInfo makes fromJson throw.
            if (mNimUserInfo != null && mNimUserInfo.getExtension() != null)
                mExtensionUserInfo = new Gson().fromJson(mNimUserInfo.getExtension(), ExtensionUserInfo.class);
            // A parsed extension with a non-null ssistant value sets the whole row to GONE, so
            // that member takes no space in the list.
            if (mExtensionUserInfo!=null&&mExtensionUserInfo.ssistant!=null) {
                memberRoot.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_transfer_member_list;
    }
}
