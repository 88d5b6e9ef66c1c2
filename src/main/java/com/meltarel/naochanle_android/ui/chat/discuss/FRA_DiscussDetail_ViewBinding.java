/*
 * Connects FRA_DiscussDetail's BindView fields to views in a given root view, and clears them
 * again. The constructor looks up each id with findRequiredViewAsType, which fails when the view
 * is absent or of another type. unbind sets every field it filled back to null and works only
 * once.
 */
package com.meltarel.naochanle_android.ui.chat.discuss;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;

public class FRA_DiscussDetail_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the same fragment; the views that live in the header, such as the
   * follow button, are not set here.
   */
  private FRA_DiscussDetail target;

  public FRA_DiscussDetail_ViewBinding(FRA_DiscussDetail target, View source) {
    this.target = target;

    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivTeamAvatar = Utils.findRequiredViewAsType(source, R.id.iv_team_avatar, "field 'ivTeamAvatar'", ImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvRecentTime = Utils.findRequiredViewAsType(source, R.id.tv_recent_time, "field 'tvRecentTime'", TextView.class);
    target.rvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'rvCommentList'", LRecyclerView.class);
    target.etInputComment = Utils.findRequiredViewAsType(source, R.id.et_input_comment, "field 'etInputComment'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvAddOne = Utils.findRequiredViewAsType(source, R.id.tv_add_one, "field 'tvAddOne'", TextView.class);
  }

  @Override
  public void unbind() {
    FRA_DiscussDetail target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShare = null;
    target.ivTeamAvatar = null;
    target.tvTeamName = null;
    target.tvRecentTime = null;
    target.rvCommentList = null;
    target.etInputComment = null;
    target.tvLikeNum = null;
    target.tvCommentNum = null;
    target.tvAddOne = null;
  }
}
