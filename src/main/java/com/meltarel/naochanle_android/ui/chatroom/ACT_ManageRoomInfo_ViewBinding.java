/*
 * Connects the views of an ACT_ManageRoomInfo screen to its fields and sends clicks from seven
 * views to its single onClick method, then undoes both in unbind. The constructor looks up each
 * view by id inside the source view and casts it to the field's type; Butter Knife's Utils throws
 * if a required view is missing or has another type. Each clickable view is also kept in a private
 * field of this class so that unbind can detach its listener. Call unbind once after construction;
 * a second call throws IllegalStateException.
 */
package com.meltarel.naochanle_android.ui.chatroom;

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

public class ACT_ManageRoomInfo_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private ACT_ManageRoomInfo target;

    /**
     * Clickable views held only so unbind can remove their listeners; three of them
     * (layout_room_name, layout_room_announcement, layout_black_list) have no matching field on
     * the target at all.
     */
    private View view2131298045;
    private View view2131296979;
    private View view2131296410;
    private View view2131298373;
    private View view2131297520;
    private View view2131297256;
    private View view2131297079;

    /**
     * Searches the activity's whole window decor view, so the layout holding these ids has to be
     * in place before this runs, or the first required lookup throws.
     */
    public ACT_ManageRoomInfo_ViewBinding(ACT_ManageRoomInfo target) {
        this(target, target.getWindow().getDecorView());
    }

    public ACT_ManageRoomInfo_ViewBinding(final ACT_ManageRoomInfo target, View source) {
        this.target = target;

        View view;
        // The quoted description only feeds the error message Utils raises when the id is absent
        // or the view has another type.
        target.tvCreator = Utils.findRequiredViewAsType(source, R.id.tv_creator, "field 'tvCreator'", TextView.class);
        target.ivTeamAvatar = Utils.findRequiredViewAsType(source, R.id.iv_team_avatar, "field 'ivTeamAvatar'", ImageView.class);
        // tv_member_count is both a field and a click source, so it is found once as a plain View,
        // then cast for the field, and that same View gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_member_count, "field 'tvMemberount' and method 'onClick'");
        target.tvMemberount = Utils.castView(view, R.id.tv_member_count, "field 'tvMemberount'", TextView.class);
        view2131298045 = view;
        // The debouncing listener ignores repeat taps that arrive before it re-enables itself on
        // the main thread, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven clickable views share target.onClick, which has to tell them apart by
                // the passed view's id.
                target.onClick(p0);
            }
        });
        target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.tvRoomAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_room_announcement, "field 'tvRoomAnnouncement'", TextView.class);
        target.gvTeamMember = Utils.findRequiredViewAsType(source, R.id.gv_team_member, "field 'gvTeamMember'", BanSlideGridView.class);
        target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButtonView.class);

        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view2131297256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_logout_team, "field 'btnLogoutTeam' and method 'onClick'");
        target.btnLogoutTeam = Utils.castView(view, R.id.btn_logout_team, "field 'btnLogoutTeam'", TextView.class);
        view2131296410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_team_base_info, "field 'rlTeamBaseInfo' and method 'onClick'");
        target.rlTeamBaseInfo = Utils.castView(view, R.id.rl_team_base_info, "field 'rlTeamBaseInfo'", RelativeLayout.class);
        view2131298373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlRootLoading = Utils.findRequiredViewAsType(source, R.id.rl_root_loading, "field 'rlRootLoading'", RelativeLayout.class);
        // llOperatorView is taken as a plain View with no type cast.
        target.llOperatorView = Utils.findRequiredView(source, R.id.ll_operator_view, "field 'llOperatorView'");
        // layout_room_name only forwards clicks; nothing on the target stores it.
        view = Utils.findRequiredView(source, R.id.layout_room_name, "method 'onClick'");
        view2131297520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_room_announcement, "method 'onClick'");
        view2131297079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_black_list, "method 'onClick'");
        view2131296979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local and clears the field before anything else, so a second call
        // fails at the check instead of nulling fields twice.
        ACT_ManageRoomInfo target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field this class set, so the activity no longer references the views after
        // unbind.
        target.tvCreator = null;
        target.ivTeamAvatar = null;
        target.tvMemberount = null;
        target.tvRoomName = null;
        target.tvGroupName = null;
        target.tvRoomAnnouncement = null;
        target.gvTeamMember = null;
        target.switchButton = null;
        target.ivRight = null;
        target.btnLogoutTeam = null;
        target.rlTeamBaseInfo = null;
        target.rlRootLoading = null;
        target.llOperatorView = null;

        // Removing each listener drops the anonymous listener that captures target, so the views
        // stop holding the activity.
        view2131298045.setOnClickListener(null);
        view2131298045 = null;
        view2131297256.setOnClickListener(null);
        view2131297256 = null;
        view2131296410.setOnClickListener(null);
        view2131296410 = null;
        view2131298373.setOnClickListener(null);
        view2131298373 = null;
        view2131297520.setOnClickListener(null);
        view2131297520 = null;
        view2131297079.setOnClickListener(null);
        view2131297079 = null;
        view2131296979.setOnClickListener(null);
        view2131296979 = null;
    }
}
