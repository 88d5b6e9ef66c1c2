/*
 * Binds the team-management screen of ACT_ManageTeamInfo: thirteen views are looked up into the
 * activity's fields, and eight views get debounced click listeners that all forward to the
 * activity's single onClick(View). Four views are both fields and click targets, so each is found
 * once and cast: the base-info row, the member count, the logout button and iv_right. The four
 * layout rows are click targets only and are held here just for unbind(). unbind() nulls the
 * thirteen fields, removes the eight listeners and throws if run twice.
 */
package com.meltarel.naochanle_android.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.BanSlideGridView;
import com.meltarel.naochanle_android.widgets.SwitchButtonView;

/**
 * Binds the @BindView fields and the @OnClick handler of ACT_ManageTeamInfo; unbind() clears the bindings and may be called only once.
 */
public class ACT_ManageTeamInfo_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); null means the bindings are already cleared.
   */
  private ACT_ManageTeamInfo target;

  /**
   * The eight view fields exist so unbind() can remove the listeners set here; the activity's
   * fields alone would miss the four rows that are never bound as fields.
   */
  private View viewRlTeamBaseInfo;

  private View viewTvMemberCount;

  private View viewBtnLogoutTeam;

  private View viewIvRight;

  private View viewLayoutTeamNickName;

  private View viewLayoutMemberNickName;

  private View viewLayoutTeamIntroduction;

  private View viewLayoutTeamAnnouncement;

  public ACT_ManageTeamInfo_ViewBinding(ACT_ManageTeamInfo target) {
    // Uses the decor view, so the content layout must be set first; every id must then be present
    // or binding throws.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_ManageTeamInfo_ViewBinding(final ACT_ManageTeamInfo target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.rl_team_base_info, "field 'rlTeamBaseInfo' and method 'onClick'");
    // castView fails with an exception if rl_team_base_info is not a RelativeLayout.
    target.rlTeamBaseInfo = Utils.castView(view, R.id.rl_team_base_info, "field 'rlTeamBaseInfo'", RelativeLayout.class);
    viewRlTeamBaseInfo = view;
    // Debounced, so rapid repeat taps are dropped before onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Seven plain field lookups follow; each throws if its id is missing or its view has the wrong
    // class.
    target.ivTeamAvatar = Utils.findRequiredViewAsType(source, R.id.iv_team_avatar, "field 'ivTeamAvatar'", ImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvTeamIntro = Utils.findRequiredViewAsType(source, R.id.tv_team_intro, "field 'tvTeamIntro'", TextView.class);
    target.tvTeamAnouncement = Utils.findRequiredViewAsType(source, R.id.tv_team_anouncement, "field 'tvTeamAnouncement'", TextView.class);
    target.tvMineNickame = Utils.findRequiredViewAsType(source, R.id.tv_mine_nick_name, "field 'tvMineNickame'", TextView.class);
    target.tvCreator = Utils.findRequiredViewAsType(source, R.id.tv_creator, "field 'tvCreator'", TextView.class);
    // The field name tvMemberount is used as written; a rename must change it both here and in
    // unbind().
    view = Utils.findRequiredView(source, R.id.tv_member_count, "field 'tvMemberount' and method 'onClick'");
    target.tvMemberount = Utils.castView(view, R.id.tv_member_count, "field 'tvMemberount'", TextView.class);
    viewTvMemberCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // switchButton must be a SwitchButtonView and gvTeamMember a BanSlideGridView for these casts
    // to pass.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'switchButton'", SwitchButtonView.class);
    target.gvTeamMember = Utils.findRequiredViewAsType(source, R.id.gv_team_member, "field 'gvTeamMember'", BanSlideGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_logout_team, "field 'btnLogoutTeam' and method 'onClick'");
    target.btnLogoutTeam = Utils.castView(view, R.id.btn_logout_team, "field 'btnLogoutTeam'", TextView.class);
    viewBtnLogoutTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four rows from here on are click targets only: they get listeners but no activity field.
    view = Utils.findRequiredView(source, R.id.layout_team_nick_name, "method 'onClick'");
    viewLayoutTeamNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_member_nick_name, "method 'onClick'");
    viewLayoutMemberNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_team_introduction, "method 'onClick'");
    viewLayoutTeamIntroduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_team_announcement, "method 'onClick'");
    viewLayoutTeamAnnouncement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_ManageTeamInfo target = this.target;
    // Throws on a second call, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields are nulled so the activity keeps no views after unbinding.
    target.rlTeamBaseInfo = null;
    target.ivTeamAvatar = null;
    target.tvTeamName = null;
    target.tvGroupName = null;
    target.tvTeamIntro = null;
    target.tvTeamAnouncement = null;
    target.tvMineNickame = null;
    target.tvCreator = null;
    target.tvMemberount = null;
    target.switchButton = null;
    target.gvTeamMember = null;
    target.btnLogoutTeam = null;
    target.ivRight = null;

    // Each listener captures the activity, so removing it drops that reference from the view.
    viewRlTeamBaseInfo.setOnClickListener(null);
    viewRlTeamBaseInfo = null;
    viewTvMemberCount.setOnClickListener(null);
    viewTvMemberCount = null;
    viewBtnLogoutTeam.setOnClickListener(null);
    viewBtnLogoutTeam = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewLayoutTeamNickName.setOnClickListener(null);
    viewLayoutTeamNickName = null;
    viewLayoutMemberNickName.setOnClickListener(null);
    viewLayoutMemberNickName = null;
    viewLayoutTeamIntroduction.setOnClickListener(null);
    viewLayoutTeamIntroduction = null;
    viewLayoutTeamAnnouncement.setOnClickListener(null);
    viewLayoutTeamAnnouncement = null;
  }
}
