/*
 * Binds team search results into recycler rows. Each row gets the team avatar, loaded round with a
 * default placeholder, the team name, and a creator line built from the nickname and the creation
 * date.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.TeamListEntity;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_SearchTeamList extends CommonAdapter<TeamListEntity.TeamBean> {
    public ADA_SearchTeamList(Context mContext) {
        super(mContext);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_search_team_list;
    }


    @Override
    protected void convert(ViewHolder holder, TeamListEntity.TeamBean item, int position) {
        ImageView ivAvatar = holder.getView(R.id.iv_team_avatar);
        GlideUtil.loadRoundImageNoTwinkle(item.getAvatar(), ivAvatar, R.drawable.ic_team_avatar_default);
        holder.setText(R.id.tv_group_name, item.getTname());
        String nickname = item.getNickname();
        // Nicknames of ten or more characters are cut to their first ten, so a twelve-character
        // nickname shows only its first ten characters.
        if (!TextUtils.isEmpty(nickname) && nickname.length() >= 10) {
            nickname = nickname.substring(0, 10);
        }
        // An empty nickname shows the fixed text XX. Otherwise the line reads nickname, 于, the
        // first ten characters of create_time, then 创建.
        holder.setText(R.id.tv_creator, TextUtils.isEmpty(nickname) ? "XX" : nickname + " 于" + item.getCreate_time().substring(0, 10) + "创建");
    }
}
