/*
 * Fills each row of a team member list from TeamMemberEntity records rather than IM team members.
 * The avatar is a relative path joined to API's BASE_SOURCE_URL and loaded as a circle with Glide,
 * and the nickname comes straight from the entity. It uses the same item_team_member_list row
 * layout as the other team member list adapter.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.TeamMemberEntity;
import com.meltarel.naochanle_android.global.API;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

public class ADA_TeamMembers extends CommonAdapterListView<TeamMemberEntity> {

    public ADA_TeamMembers(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolderListView holder, TeamMemberEntity bean, int position) {
        ImageView memberAvatar = holder.getView(R.id.iv_team_member_avatar);
        ImageView ownerSymbol = holder.getView(R.id.iv_owner_symbol);
        ImageView adminSymbol = holder.getView(R.id.iv_admin_symbol);
        if (bean != null) {
            // The avatar field holds a path, not a full URL, so it is appended to BASE_SOURCE_URL.
            // For example, a path "a/b.png" loads BASE_SOURCE_URL followed by "a/b.png". An empty
            // path starts no load.
            if (!TextUtils.isEmpty(bean.getAvatar())) {
                final RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_user_default)
                        .error(R.drawable.ic_user_default)
                        .priority(Priority.HIGH)
                        .transform(new CircleCrop());
                final Context context = MyApplication.getContext();
                Glide.with(context)
                        .load(API.getInstance().BASE_SOURCE_URL + bean.getAvatar())
                        .apply(options)
                        .into(memberAvatar);
            }
            // The nickname is written only when non-empty; otherwise the text view is left as it
            // is.
            if (!TextUtils.isEmpty(bean.getNickname())) {
                holder.setText(R.id.tv_member_nick_name, bean.getNickname());
            }
        }
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_team_member_list;
    }
}
