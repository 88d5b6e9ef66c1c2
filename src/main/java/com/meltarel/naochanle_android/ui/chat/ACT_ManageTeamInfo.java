/*
 * Shows and edits a chat team's settings screen. It reads the team from the local team cache and
 * fills in the avatar, names, introduction, announcement, creator line, member count, the first
 * members and the notification switch. From there the user can edit fields, change the avatar,
 * toggle message reminders, or leave, dismiss or transfer the team. Field edits open an editor
 * activity with request codes 10, 20, 30 and 40 and return through onActivityResult: the own
 * nickname goes straight to the NIM team service, the other fields go through the update-team
 * presenter. Avatar changes run from picker (160/161) to crop (162), then an upload presenter,
 * then a team update carrying the uploaded path.
 */
package com.meltarel.naochanle_android.ui.chat;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_TeamMemberList;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.TeamInfoEntity;
import com.meltarel.naochanle_android.bean.TeamInfoReqEntity;
import com.meltarel.naochanle_android.bean.UserAvatarBean;
import com.meltarel.naochanle_android.dialog.DIA_AlignBottom;
import com.meltarel.naochanle_android.dialog.DIA_SelectPic;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.presenter.Impl.UpAvatarPresenterImpl;
import com.meltarel.naochanle_android.presenter.Impl.UpdateTeamInfoPresenterImpl;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.PermissionUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.util.SystemUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.view.IUpAvatarView;
import com.meltarel.naochanle_android.view.IUpdateTeamInfoView;
import com.meltarel.naochanle_android.widgets.BanSlideGridView;
import com.meltarel.naochanle_android.widgets.SwitchButtonView;
import com.meltarel.naochanle_android.yunxin.NimUIKit;
import com.meltarel.naochanle_android.yunxin.cache.SimpleCallback;
import com.meltarel.naochanle_android.yunxin.cache.TeamDataCache;
import com.meltarel.naochanle_android.yunxin.common.ui.dialog.DialogMaker;
import com.meltarel.naochanle_android.yunxin.common.util.sys.NetworkUtil;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.DIA_DoubleConfirm;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.common.utils.AppDateUtil;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements both presenter view callbacks: updateTeamInfo receives the saved team fields and
 * upAvatar receives the uploaded image path.
 */
public class ACT_ManageTeamInfo extends BaseSwipeBackCompatActivity implements IUpdateTeamInfoView, IUpAvatarView {

  private static final String DATA = "data";

  /**
   * Created in initViewsAndEvents with this activity as its view; a successful save is reported
   * back through updateTeamInfo.
   */
  private UpdateTeamInfoPresenterImpl mPresenter;
  /**
   * Uploads the cropped avatar file; its result arrives in upAvatar, which then passes the path on
   * to mPresenter.
   */
  private UpAvatarPresenterImpl mUploadPresenter;

  /**
   * Header block whose background is re-picked at random from bgDefaultArray on every refresh and
   * which is also handed to the avatar loader; tapping it starts the avatar change for anyone not
   * flagged isNormal.
   */
  @BindView(R.id.rl_team_base_info)
  RelativeLayout rlTeamBaseInfo;
  @BindView(R.id.iv_team_avatar)
  ImageView ivTeamAvatar;
  @BindView(R.id.tv_team_name)
  TextView tvTeamName;

  @BindView(R.id.tv_group_name)
  TextView tvGroupName;

  @BindView(R.id.tv_team_intro)
  TextView tvTeamIntro;
  @BindView(R.id.tv_team_anouncement)
  TextView tvTeamAnouncement;
  @BindView(R.id.tv_mine_nick_name)
  TextView tvMineNickame;
 @BindView(R.id.tv_creator)
  TextView tvCreator;
 @BindView(R.id.tv_member_count)
  TextView tvMemberount;

 /**
  * Mirrors the team's message notify type, on for All and off for Mute; user toggles call muteTeam
  * with the matching type.
  */
 @BindView(R.id.switchButton)
  SwitchButtonView switchButton;

 /**
  * Shows at most the first ten members; tapping one opens that member's info page scoped to this
  * team.
  */
 @BindView(R.id.gv_team_member)
  BanSlideGridView gvTeamMember;
 /**
  * Visible to managers and plain members and hidden from the owner, who reaches dismiss and
  * transfer through ivRight instead.
  */
 @BindView(R.id.btn_logout_team)
  TextView btnLogoutTeam;
 /**
  * Opens mDialog; refreshTeamInfo hides it for managers and plain members and keeps it for the
  * owner.
  */
 @BindView(R.id.iv_right)
  ImageView ivRight;

  private ADA_TeamMemberList mAdapter;
  /**
   * Shared request body reused for every name, introduction and announcement edit. Each edit sets
   * one field and leaves fields set by earlier edits in place, so later updates send them again.
   */
  private TeamInfoReqEntity reqEntity;
  /**
   * Bottom menu built in initDialog, where position 0 dismisses the team after confirmation and
   * position 1 opens the transfer list.
   */
  private DIA_AlignBottom mDialog;
  /**
   * Path of the last saved crop, copied from SystemUtils.uploadPath just before uploading.
   */
  private String mImagePath;
  /**
   * Created lazily on the first avatar tap and reused on later taps.
   */
  private DIA_SelectPic mDIA_selectPic;
  /**
   * Team id from the launching intent; every cache lookup, NIM call and presenter update on this
   * screen uses it.
   */
  private String mTeamId;

  /**
   * Role flags set from the current user's member type in refreshTeamInfo; the handlers read only
   * isNormal, which blocks editing name, introduction, announcement and avatar. All stay false
   * when the membership is not cached.
   */
  private boolean isNormal;
  private boolean isCreator;
  private boolean isManager;
  /**
   * Four default header backgrounds; rand.nextInt(4) yields 0 to 3, so the index always stays
   * within the array.
   */
  private int[] bgDefaultArray = new int[]{
          R.drawable.bg_team_1, R.drawable.bg_team_2, R.drawable.bg_team_3, R.drawable.bg_team_4
  };
  /**
   * Reads the team id under the key seesion_id, falling back to an empty string when the extra is
   * absent.
   */
  @Override
  protected void getBundleExtras(Bundle extras) {
    mTeamId = extras.getString("seesion_id", "");
  }

  @Override
  protected void onResume() {
    super.onResume();
  }



  /**
   * The presenters and adapter are created before refreshTeamInfo because its member query fills
   * mAdapter; reqEntity only has to exist before an edit result can come back.
   */
  @Override
  protected void initViewsAndEvents() {
    StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
    ivRight.setImageResource(R.drawable.ic_white_more);
    ivRight.setVisibility(View.VISIBLE);
    mPresenter = new UpdateTeamInfoPresenterImpl(mContext, this);
    mUploadPresenter = new UpAvatarPresenterImpl(mContext, this);
    mAdapter = new ADA_TeamMemberList(mContext);

    gvTeamMember.setAdapter(mAdapter);

    initDialog();
    refreshTeamInfo();
    reqEntity = new TeamInfoReqEntity();
    initListener();
  }

  /**
   * Builds the owner menu with two entries in a fixed order, which the click listener below relies
   * on by position.
   */
  private void initDialog() {
    mDialog = new DIA_AlignBottom(mContext);
    List<String> list = new ArrayList<>();
    list.add(MyApplication.getContext().getString(R.string.dismiss_team));
    list.add(MyApplication.getContext().getString(R.string.transfer_team));
    mDialog.setMenuList(list);

    mDialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener(){

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismissing asks for a second confirmation; transfer opens the transfer list directly,
        // passing the id under the same seesion_id key this screen reads.
        if(position == 0){
          DIA_DoubleConfirm.showDialog(mContext, MyApplication.getContext().getString(R.string.string_confirm_dismiss_team),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dismissTeam();
              SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
          });
        }else if(position == 1 ){
          Bundle bundle = new Bundle();
          bundle.putString("seesion_id",mTeamId);
          readyGo(ACT_TransferMemberList.class, bundle);
        }
        // The menu closes for both positions; the confirm dialog for dismissing is shown
        // separately, so it stays open.
        mDialog.getDialog().dismiss();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
      }
    });

  }


  /**
   * Wires the member grid and the reminder switch; it runs last in initViewsAndEvents, after
   * mAdapter and mTeamId are ready.
   */
  private void initListener() {
    gvTeamMember.setOnItemClickListener((parent, view, position, id) -> {
      // Rapid repeat taps are ignored so the member page opens once, while the tracking call below
      // still runs for each tap.
      if (!NoFastClickUtils.isFastClick()){
          // Position indexes the adapter's list, which holds at most the first ten members set by
          // getTeamMemberList.
          String account = mAdapter.getDataList().get(position).getAccount();
          IntentUtils.intentToMemberInfo(mContext, account, mTeamId);
      }
      SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    });

    switchButton.setOnStateChangedListener(new SwitchButtonView.OnStateChangedListener(){


      @Override
      public void toggleToOn(SwitchButtonView view) {
        // With no network the switch is flipped back off, so it keeps showing the unchanged
        // setting instead of a state that was never saved.
        if (!NetworkUtil.isNetAvailable(MyApplication.getContext())) {
          CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.network_is_not_available), false);
          switchButton.toggleSwitch(false);
          return;
        }

        // All turns reminders on; a failure only toasts the code and does not flip the switch
        // back.
        NIMClient.getService(TeamService.class).muteTeam(mTeamId, TeamMessageNotifyTypeEnum.All).setCallback(new RequestCallback<Void>() {
          @Override
          public void onSuccess(Void param) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_open_msg_reminder), false);
          }

          @Override
          public void onFailed(int code) {
            CommonUtils.makeEventToast(MyApplication.getContext(), "muteTeam failed code:" + code, false);
          }

          @Override
          public void onException(Throwable exception) {
            // An exception only closes the progress dialog and shows no message.
            DialogMaker.dismissProgressDialog();
          }
        });
      }

      @Override
      public void toggleToOff(SwitchButtonView view) {
        // Mirror of toggleToOn: with no network the switch returns to on.
        if (!NetworkUtil.isNetAvailable(mContext)) {
          CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.network_is_not_available), false);
          switchButton.toggleSwitch(true);
          return;
        }

        // Mute turns reminders off for this team; a failure shows a generic failure toast.
        NIMClient.getService(TeamService.class).muteTeam(mTeamId, TeamMessageNotifyTypeEnum.Mute).setCallback(new RequestCallback<Void>() {
          @Override
          public void onSuccess(Void param) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_close_msg_reminder), false);
          }

          @Override
          public void onFailed(int code) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_handle_fail), false);
          }

          @Override
          public void onException(Throwable exception) {
            DialogMaker.dismissProgressDialog();
          }
        });
      }
    });
  }

  /**
   * Fills the screen from the cached Team. When the cache has no team, only the random background
   * is set and every other view keeps its layout default.
   */
  private void refreshTeamInfo() {

    Random rand = new Random();
    int index = rand.nextInt(4);
    rlTeamBaseInfo.setBackgroundResource(bgDefaultArray[index]);
    Team team = TeamDataCache.getInstance().getTeamById(mTeamId);
    if (team == null) {
      return;
    }
    // A null icon becomes an empty string, so the loader always receives a non-null address; the
    // header layout is passed along with the avatar view.
    GlideUtil.loadImageAndGuessfuzzy(mContext, team.getIcon() == null ? "" : team.getIcon(), ivTeamAvatar,rlTeamBaseInfo);
    tvTeamName.setText(team.getName());
    tvGroupName.setText(team.getName());
    // An empty introduction shows a hint instead of text, so the row is never blank; the
    // announcement below follows the same rule.
    if (!TextUtils.isEmpty(team.getIntroduce())) {
      tvTeamIntro.setText(team.getIntroduce());
    } else {
      tvTeamIntro.setHint(MyApplication.getContext().getString(R.string.string_now_empty));
    }

    if (!TextUtils.isEmpty(team.getAnnouncement())) {
      tvTeamAnouncement.setText(team.getAnnouncement());
    } else {
      tvTeamAnouncement.setHint(MyApplication.getContext().getString(R.string.hint_see_team_anouncement));
    }

    // The creator line is written only when the provider returns user info for the creator
    // account.
    UserInfoProvider.UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(team.getCreator());
    if(userInfo != null){
      String userName  = userInfo.getName();
      // Names of ten or more characters keep only the first ten; for a 12-character name,
      // characters 0 to 9 remain. Shorter names are kept whole.
      String userNameNew = userName.length()>=10?userName.substring(0,10):userName;
      // Creation time is formatted with the yyyy/MM/dd pattern and placed between the name and the
      // trailing text.
      tvCreator.setText(userNameNew + "   于" + AppDateUtil.getTimeStamp(team.getCreateTime(), "yyyy/MM/dd") + "创建");
    }


    if(team != null){
      tvMemberount.setText("共"+team.getMemberCount()+ MyApplication.getContext().getString(R.string.string_person_symbol));
    }else {
      TeamDataCache.getInstance().fetchTeamById(mTeamId, new SimpleCallback<Team>() {
        @Override
        public void onResult(boolean success, Team result) {
          if(success&&result!=null)
          tvMemberount.setText("共" + result.getMemberCount()+ MyApplication.getContext().getString(R.string.string_person_symbol));
        }
      });
    }

    // Member query runs asynchronously; the grid and the own-nickname row are filled only when it
    // answers.
    getTeamMemberList();

    // Only Mute and All move the switch; any other notify type leaves it in its current state.
    int typeValue = team.getMessageNotifyType().getValue();

    if(typeValue==(TeamMessageNotifyTypeEnum.Mute.getValue())) {
      switchButton.toggleSwitch(false);
    }else if(typeValue==(TeamMessageNotifyTypeEnum.All.getValue())){
      switchButton.toggleSwitch(true);
    }



    // Role comes from the cached membership of the logged-in account; without it no flag is set
    // and ivRight stays visible as set in initViewsAndEvents.
    TeamMember member = TeamDataCache.getInstance().getTeamMember(mTeamId, NimUIKit.getAccount());
    if (member == null) {
      return;
    }

    // Only the owner keeps the menu icon; managers and plain members get the leave button instead.
    if(member.getType()==TeamMemberType.Manager){
      isManager = true;
      ivRight.setVisibility(View.GONE);
      btnLogoutTeam.setVisibility(View.VISIBLE);
    }else if(member.getType()==TeamMemberType.Owner){
      isCreator = true;
      ivRight.setVisibility(View.VISIBLE);
      btnLogoutTeam.setVisibility(View.GONE);
    }else{
      isNormal = true;
      ivRight.setVisibility(View.GONE);
      btnLogoutTeam.setVisibility(View.VISIBLE);
    }
  }
  /**
   * Finds the logged-in account in the list and shows its team nickname, or empty text with a
   * placeholder hint when it has none, so text and hint never show together; null entries are
   * skipped.
   */
  private void updateTeamBusinessCard(List<TeamMember> members) {
    for (TeamMember member : members) {
      if (member != null && member.getAccount().equals(NimUIKit.getAccount())) {
        tvMineNickame.setText(TextUtils.isEmpty(member.getTeamNick()) ? "" : member.getTeamNick());
        tvMineNickame.setHint(TextUtils.isEmpty(member.getTeamNick()) ? MyApplication.getContext().getString(R.string.team_nickname_none) : "");
      }
    }
  }

  /**
   * The wrapper callback delivers success, failure and exception through one onResult; only a
   * non-null list updates the grid and the nickname row.
   */
  private void getTeamMemberList() {
    NIMClient.getService(TeamService.class).queryMemberList(mTeamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
      @Override
      public void onResult(int code, final List<TeamMember> members, Throwable exception) {
        if (null != members) {
          // With 15 members the grid receives subList(0,10), the first ten, while
          // updateTeamBusinessCard still scans all 15 to find the current user.
          if(members.size()>10){
            mAdapter.update(members.subList(0,10),true);
          }else{
            mAdapter.update(members,true);
          }

          updateTeamBusinessCard(members);
        }
      }
    });
  }

  /**
   * One handler for every tappable row. Edit cases share bundle and pair a request code with an
   * edit type: 10/1 team name, 20/2 own nickname, 30/3 introduction, 40/4 announcement. The
   * current label text is passed as the editor's starting value.
   */
  @OnClick({R.id.rl_team_base_info, R.id.tv_member_count, R.id.iv_right, R.id.layout_team_nick_name, R.id.layout_member_nick_name
  ,R.id.layout_team_introduction,R.id.layout_team_announcement,R.id.btn_logout_team})
  public void onClick(View view) {
    Bundle bundle = new Bundle();
    switch (view.getId()) {

      case R.id.btn_logout_team:

        // Leaving needs a second confirmation, whose positive button calls leaveTeam.
        DIA_DoubleConfirm.showDialog(this, MyApplication.getContext().getString(R.string.string_confirm_leave_team) ,new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            leaveTeam();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
          }
        });
        break;
      case R.id.iv_right:
        mDialog.getDialog().show();
        break;
      case R.id.layout_member_nick_name:
        // The own nickname is editable in every role, so this case has no isNormal check.
        if(!NoFastClickUtils.isFastClick()){
          bundle.putInt("type_update_team_info",2);
          bundle.putString("default_show_text",tvMineNickame.getText().toString());
          readyGoForResult(ACT_CommonEditTeamInfo.class,20,bundle);
        }
        break;
      case R.id.tv_member_count:
        if(!NoFastClickUtils.isFastClick()){
          // The member list screen receives the id under the same seesion_id key.
          Bundle bundle1 =new Bundle();
          bundle1.putString("seesion_id",mTeamId);
          readyGo(ACT_TeamMembers.class,bundle1);
        }
        break;
      case R.id.layout_team_nick_name:

        // Plain members get a no-permission toast; the early return skips the shared tracking call
        // at the end, so the tap is tracked here first.
        if(isNormal){
          CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.no_permission), false);
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
          return;
        }
        if(!NoFastClickUtils.isFastClick()){
          bundle.putInt("type_update_team_info",1);
          bundle.putString("default_show_text",tvGroupName.getText().toString());
          readyGoForResult(ACT_CommonEditTeamInfo.class,10,bundle);
        }
        break;
      case R.id.layout_team_introduction:
        if(isNormal){
          CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.no_permission), false);
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
          return;
        }
        if(!NoFastClickUtils.isFastClick()){
          bundle.putInt("type_update_team_info",3);
          bundle.putString("default_show_text",tvTeamIntro.getText().toString());
          readyGoForResult(ACT_CommonEditTeamInfo.class,30,bundle);
        }
        break;
      case R.id.layout_team_announcement:
        if(isNormal){
          CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.no_permission), false);
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
          return;
        }
        if(!NoFastClickUtils.isFastClick()){
          bundle.putInt("type_update_team_info",4);
          bundle.putString("default_show_text",tvTeamAnouncement.getText().toString());
          readyGoForResult(ACT_CommonEditTeamInfo.class,40,bundle);
        }
        break;
      case R.id.rl_team_base_info:
        // Plain members' header taps are tracked and ignored without any toast.
        if(isNormal){
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
          return;
        }
        updateUserAvater();
        break;
      default:
        break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  /**
   * On success a toast is shown and the screen closes; both failure callbacks show the same
   * failure toast and keep the screen open.
   */
  private void dismissTeam() {
    TeamManager.getInstance().dismissTeam(mTeamId, new TeamManager.TeamCallBack() {
      @Override
      public void onSuccess(int event_tag, Object data) {
        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.dismiss_team_success), false);
        finish();
      }

      @Override
      public void onFailure(ErrorBean error) {
        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.dismiss_team_failed), false);
      }

      @Override
      public void onReqFailed(ErrorBean error) {
        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.dismiss_team_failed), false);
      }
    });
  }

  /**
   * Maps the logged-in NIM account to a user id through TeamManager, then asks TeamManager to
   * remove that user from this team with the extra argument "1"; success closes the screen.
   */
  private void leaveTeam() {
    String currentUserId= TeamManager.getInstance().getUserIdByNimAccount(NimUIKit.getAccount());

    TeamManager.getInstance().removeTeamMember(mTeamId, currentUserId,"1", new TeamManager.TeamCallBack(){
      @Override
      public void onSuccess(int event_tag, Object data) {
        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.quit_team_success), false);
        finish();
      }

      @Override
      public void onFailure(ErrorBean error) {
        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.quit_team_failed), false);
      }

      @Override
      public void onReqFailed(ErrorBean error) {
        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.quit_team_failed), false);
      }
    });
  }






  /**
   * Cancelled results are dropped. Plain members are stopped for every code except 20, which also
   * blocks their picker and crop results.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK) return;
    if(isNormal && requestCode!=20){
      CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.no_permission), false);
      return;
    }

    switch (requestCode) {

      // picked from gallery
      case 160:
        // The picked image goes straight to the crop step, whose output returns under code 162.
        Uri uri = data.getData();
        SystemUtils.cutImage(uri,this);
        break;
      // taken with the camera
      case 161:
        // Below API 24 the fixed file in external storage is addressed by a file URI; from 24 on
        // the stored content URI is used, because file URIs can no longer be shared with other
        // apps at that level.
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (SystemUtils.hasSdcard()) {
          if (currentAPIVersion < 24) {
            SystemUtils.cutImage(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp_image_file.jpg")), this);
          } else {
            SystemUtils.cutImage(SystemUtils.imageContentUri, this);
          }
        } else {
          Toast.makeText(getApplication(), MyApplication.getContext().getResources().getString(R.string.no_exit_sdcard), Toast.LENGTH_LONG).show();
        }
        break;
      // cropped image ready for upload
      case 162:

        // A null bitmap ends the flow silently; upload starts only when SystemUtils.uploadPath is
        // non-empty after saving.
        Bitmap bitmap = SystemUtils.getBitmapFromUri(this);
        if (bitmap != null) {
          SystemUtils.saveBitmap(bitmap);
          if (!TextUtils.isEmpty(SystemUtils.uploadPath)) {
            mImagePath = SystemUtils.uploadPath;
            mUploadPresenter.UpAvatar(mImagePath);
          }
        }
        break;
      case 10:
        // Sets only tname on the shared reqEntity; a description or announcement set by an earlier
        // edit is sent again with it.
        reqEntity.tname = data.getStringExtra("team_memeber_nick_name");
        mPresenter.updateTeamInfo(reqEntity,mTeamId);
        break;
      case 20:
        // The own nickname bypasses the presenter and goes directly to the NIM team service.
        String newMemeberNickName = data.getStringExtra("team_memeber_nick_name");
        updateTeamMemberNickName(newMemeberNickName);
        break;
      case 30:
        reqEntity.description = data.getStringExtra("team_introduction");
        mPresenter.updateTeamInfo(reqEntity,mTeamId);
        break;
      case 40:
        reqEntity.announcement = data.getStringExtra("team_anouncement");
        mPresenter.updateTeamInfo(reqEntity,mTeamId);
        break;
    }
  }

  /**
   * Changes the logged-in account's nickname in this team; the label changes only on success, so a
   * failure or exception keeps the old text.
   */
  private void updateTeamMemberNickName(final String newMemeberNickName) {
    NIMClient.getService(TeamService.class).updateMemberNick(mTeamId, NimUIKit.getAccount(), newMemeberNickName).setCallback(new RequestCallback<Void>() {
      @Override
      public void onSuccess(Void param) {
        tvMineNickame.setText(newMemeberNickName);
        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.update_success), false);
      }

      @Override
      public void onFailed(int code) {
        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.update_failed), false);
      }

      @Override
      public void onException(Throwable exception) {
        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.update_failed), false);
      }
    });
  }


  /**
   * Business errors from the presenters are ignored, so the user sees no message for them.
   */
  @Override
  public void showBusinessError(ErrorBean error) {

  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.act_manage_team_info;
  }

  @Override
  protected View getLoadingTargetView() {
    return null;
  }

  /**
   * The event bus is not registered, which is why onEventComming has an empty body.
   */
  @Override
  protected boolean isBindEventBusHere() {
    return false;
  }

  @Override
  protected void onEventComming(EventCenter eventCenter) {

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
  protected boolean toggleOverridePendingTransition() {
    return true;
  }

  @Override
  protected TransitionMode getOverridePendingTransitionMode() {
    return TransitionMode.RIGHT;
  }

  @Override
  protected String getPageName() {
    return null;
  }

  @Override
  protected void onNetworkConnected(NetUtils.NetType type) {

  }

  @Override
  protected void onNetworkDisConnected() {

  }

  /**
   * Called by the presenter after a save, including the avatar update from upAvatar. It always
   * shows the success toast, then rewrites both name labels, the introduction and the announcement
   * from the returned entity, with nulls becoming empty text; a null bean leaves the labels
   * unchanged.
   */
  @Override
  public void updateTeamInfo(TeamInfoEntity bean) {
    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_modify_successful), false);
    if(bean != null){
      tvTeamName.setText(bean.getTname() == null ? "" : bean.getTname());
      tvGroupName.setText(bean.getTname() == null ? "" : bean.getTname());
      tvTeamIntro.setText(bean.getDescription() == null ? "" : bean.getDescription());
      tvTeamAnouncement.setText(bean.getAnnouncement() == null ? "" : bean.getAnnouncement());
    }
  }

  /**
   * Creates the picture-source dialog on first use and shows it; the item listener is reassigned
   * on every call, replacing the previous one, and taps on views other than the two buttons do
   * nothing.
   */
  private void updateUserAvater() {
    if (mDIA_selectPic == null) {
      mDIA_selectPic = new DIA_SelectPic(mContext);
    }
    mDIA_selectPic.getDialog().show();
    mDIA_selectPic.setOnItemClickListener(new DIA_SelectPic.OnItemClickListener() {
      @Override
      public void onItemClick(View parent, View view, int position) {
        switch (view.getId()) {
          case R.id.btn_alter_pic_camera:
            SystemUtils.selectFromPhoto(ACT_ManageTeamInfo.this);
            break;
          case R.id.btn_alter_pic_photo:
            SystemUtils.selectFromGallery(ACT_ManageTeamInfo.this);
            break;
        }
      }

    });
  }
  /**
   * Continues the avatar flow after the system answers a permission request: code 104 opens the
   * gallery when reading storage was granted, code 103 starts the camera when both camera and
   * storage writing were granted. Any denial shows the permission-denied dialog.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // storage permission for the gallery
    if (requestCode == 104) {
      if (permissions.length > 0 && permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          SystemUtils.fromGallery(mContext);
        } else {
          PermissionUtils.getInstance(mContext).showPermissionDeniedDIA();
        }
      }
    }

    // camera and storage permissions for taking a photo
    if (requestCode == 103) {
      if (permissions.length > 0 && permissions[0].equals(Manifest.permission.CAMERA)
              && permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
          if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
          SystemUtils.takePhoto(mContext);
        } else {
          PermissionUtils.getInstance(mContext).showPermissionDeniedDIA();
        }
      }
    }
  }



  /**
   * The uploaded path arrives in bean.getMsg(). A fresh entity carries only the avatar, so fields
   * left in reqEntity are not sent again. The image is shown at once from BASE_SOURCE_URL plus the
   * path, before the team update confirms; an empty path skips both steps.
   */
  @Override
  public void upAvatar(UserAvatarBean bean) {
    Elog.e("TAGteam-avatar="+bean.getMsg()   );
    TeamInfoReqEntity entity = new TeamInfoReqEntity();
    entity.avatar = bean.getMsg();
    if(!TextUtils.isEmpty(bean.getMsg())){
      GlideUtil.loadImageAndGuessfuzzy(mContext, API.getInstance().BASE_SOURCE_URL + (bean.getMsg() == null ? "" : bean.getMsg()), ivTeamAvatar,rlTeamBaseInfo);
      mPresenter.updateTeamInfo(entity,mTeamId);
    }
  }

}
