/*
 * Lets the user create a team by entering a name, selecting at least one tag from a list fetched
 * on start, and optionally uploading an avatar. The three presenters report back through the
 * ITagView, IUpAvatarView and ITeamView callbacks. The tag list fills mTagList and the flow
 * layout, and tag selection turns the create button on or off. The avatar path goes camera or
 * gallery, then crop, then bitmap save, then upload, and the returned URL is kept in avatarPath.
 * On creation the NIM SDK is asked for the new team's members, their user info is fetched, and the
 * screen closes.
 */
package com.meltarel.naochanle_android.ui.chat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_Tag;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CreateTeamReqEntity;
import com.meltarel.naochanle_android.bean.CreateTeamResEntity;
import com.meltarel.naochanle_android.bean.TagEntity;
import com.meltarel.naochanle_android.bean.TeamListEntity;
import com.meltarel.naochanle_android.bean.UserAvatarBean;
import com.meltarel.naochanle_android.dialog.DIA_SelectPic;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.presenter.Impl.TagPresenterImpl;
import com.meltarel.naochanle_android.presenter.Impl.TeamPresenterImpl;
import com.meltarel.naochanle_android.presenter.Impl.UpAvatarPresenterImpl;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.PermissionUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.util.SystemUtils;
import com.meltarel.naochanle_android.view.ITagView;
import com.meltarel.naochanle_android.view.ITeamView;
import com.meltarel.naochanle_android.view.IUpAvatarView;
import com.meltarel.naochanle_android.widgets.tag.FlowLayout;
import com.meltarel.naochanle_android.widgets.tag.TagFlowLayout;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ACT_EditGroupInfo extends BaseSwipeBackCompatActivity implements ITeamView, IUpAvatarView, ITagView {

    @BindView(R.id.iv_group_icon)
    ImageView ivGroupIcon;
    @BindView(R.id.et_group_name)
    EditText etGroupName;
    @BindView(R.id.tag_view)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.btn_create_team)
    RadioButton btnCreateTeam;
    private AppSharedPreferences sharePre;
    /**
     * Mirrors the adapter's order, because getTag looks up selected positions by index in this
     * list.
     */
    private List<TagEntity> mTagList = new ArrayList<>();
    /**
     * Positions reported by the flow layout's select listener. It is null until the first
     * selection.
     */
    public Set<Integer> mSelectedTagSet;
    /**
     * Created on first use and reused for later avatar picks.
     */
    private DIA_SelectPic mDIA_selectPic;
    private TeamPresenterImpl mTeamPersenter;
    private UpAvatarPresenterImpl mUploadPresenter;
    private TagPresenterImpl mTagListPresenter;
    /**
     * The uploaded avatar URL, sent as the team avatar. It stays "" when no upload has succeeded.
     */
    private String avatarPath = "";
    private static final String DATA = "data";
    /**
     * Set from SystemUtils.uploadPath just before the upload starts.
     */
    private String mImagePath;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_edit_group_info;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return mFlowLayout;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        // The create button starts unchecked and unclickable and is only enabled from the select
        // listener below.
        btnCreateTeam.setChecked(false);
        btnCreateTeam.setClickable(false);
        sharePre = new AppSharedPreferences(this);
        mTagListPresenter = new TagPresenterImpl(mContext, this);
        // Asynchronous; the tags arrive in getTagList.
        mTagListPresenter.getTagList("3");
        mTeamPersenter = new TeamPresenterImpl(mContext, this);
        mUploadPresenter = new UpAvatarPresenterImpl(mContext, this);
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                mSelectedTagSet = selectPosSet;
                // Enables the button only while at least one tag is selected, for example {0}
                // enables it and an empty set disables it again.
                if (mSelectedTagSet != null && mSelectedTagSet.size() > 0) {
                    btnCreateTeam.setChecked(true);
                    btnCreateTeam.setClickable(true);
                } else {
                    btnCreateTeam.setChecked(false);
                    btnCreateTeam.setClickable(false);
                }
            }
        });
    }

    @OnClick({R.id.iv_group_icon,R.id.btn_create_team})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_create_team:
                // The offline branch returns early, so it records the click event itself; the
                // trailing tracking call would otherwise be skipped.
                if (!NetUtils.isNetworkConnected(MyApplication.getContext())){
                   CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken),false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Because && short-circuits, isFastClick is consulted only after the name has
                // passed doNotEmpty.
                if (doNotEmpty() && !NoFastClickUtils.isFastClick()) {
                    CreateTeamReqEntity req = new CreateTeamReqEntity();
                    req.user_id = UserConstants.USER_ID;
                    req.tname = etGroupName.getText().toString();
                    req.avatar = avatarPath;
                    // The category string comes from the currently selected tag positions.
                    req.category = getTag();
                    mTeamPersenter.createTeam(req);
                }
                break;
            case R.id.iv_group_icon:
                updateUserAvater();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private String getTag() {
        // Appends each selected tag's cid followed by "|" and then drops the final character. For
        // example, positions {0, 2} with cids 5 and 9 give "5|9|", which becomes "5|9".
        StringBuffer sb = new StringBuffer();
        if (mSelectedTagSet.size() > 0) {
            for (Integer i : mSelectedTagSet) {
                sb.append(mTagList.get(i).getCid() + "|");
            }
        }
        return sb.toString().substring(0, sb.length() - 1);
    }

    private boolean doNotEmpty() {
        // An empty name gets its own message. Otherwise the length must be 2 to 10, so "ab" passes
        // and "a" shows the range message.
        if (TextUtils.isEmpty(etGroupName.getText().toString())) {
           CommonUtils.makeEventToast(MyApplication.getContext(),MyApplication.getContext().getString(R.string.team_name_toast),false);
            return false;
        } else if (!(etGroupName.getText().toString().length() >= 2 && etGroupName.getText().toString().length() <= 10)) {
            CommonUtils.makeEventToast(MyApplication.getContext(),MyApplication.getContext().getString(R.string.string_available_team_name),false);
            return false;
        }
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // Only code "403" shows the server message; any other error, or a null error or code, is
        // silent.
        if (null != error && null != error.getCode()) {
            switch (error.getCode()) {
                case "403":
                    CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(),false);
                    break;
            }
        }
    }

    @Override
    public void showException(String msg) {
       CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken),false);
    }

    private void updateUserAvater() {
        if (null == mDIA_selectPic) {
            mDIA_selectPic = new DIA_SelectPic(mContext);
        }
        // The listener is set again on every show, replacing the previous one on the reused
        // dialog.
        mDIA_selectPic.getDialog().show();
        mDIA_selectPic.setOnItemClickListener(new DIA_SelectPic.OnItemClickListener() {
            @Override
            public void onItemClick(View parent, View v, int pos) {
                switch (v.getId()) {
                    case R.id.btn_alter_pic_camera:
                        SystemUtils.selectFromPhoto(ACT_EditGroupInfo.this);
                        break;
                    case R.id.btn_alter_pic_photo:
                        SystemUtils.selectFromGallery(ACT_EditGroupInfo.this);
                        break;
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or crop returns here before reaching super.onActivityResult.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case 160:
                // Crops the image URI returned in the result data.
                SystemUtils.cutImage(data.getData(), this);
                break;
            case 161:
                int sysVersion = Build.VERSION.SDK_INT;
                if (SystemUtils.hasSdcard()) {
                    if(sysVersion<24){
                        SystemUtils.cutImage(Uri.fromFile(new File(Environment
                                .getExternalStorageDirectory(), "temp_image_file.jpg")), this);
                    }else{
                        SystemUtils.cutImage(SystemUtils.imageContentUri,this);
                    }

                } else {
                    Toast.makeText(getApplication(), mContext.getResources().getString(R.string.no_exit_sdcard),
                            Toast.LENGTH_LONG).show();
                }
                break;
            case 162:
                // After cropping, the bitmap is saved, and the upload starts only if saving left a
                // non-empty SystemUtils.uploadPath.
                Bitmap map = SystemUtils.getBitmapFromUri(this);
                if (map != null) {
                    SystemUtils.saveBitmap(map);
                    if (!TextUtils.isEmpty(SystemUtils.uploadPath)) {
                        mImagePath = SystemUtils.uploadPath;
                        mUploadPresenter.UpAvatar(mImagePath);
                    }
                }
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For 104, the first permission must be read-storage and must be granted before the
        // gallery opens; otherwise the denied dialog is shown.
        if (requestCode == 104) {
            if (permissions.length > 0 && permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SystemUtils.fromGallery(mContext);
                } else {
                    PermissionUtils.getInstance(mContext).showPermissionDeniedDIA();
                }
            }
        }
        // For 103, camera and write-storage must both be the requested permissions and both be
        // granted before the photo is taken.
        if (requestCode == 103) {
            if (permissions.length > 0 && permissions[0].equals(Manifest.permission.CAMERA) && permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    SystemUtils.takePhoto(mContext);
                } else {
                    PermissionUtils.getInstance(mContext).showPermissionDeniedDIA();
                }
            }
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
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

    @Override
    public void upAvatar(UserAvatarBean bean) {
        // The upload response carries the image URL in its message field.
        Elog.e("TAG" + "user-avatar=" + bean.getMsg());
        // An empty message leaves the previous avatarPath and icon unchanged.
        if (!TextUtils.isEmpty(bean.getMsg())) {
            avatarPath= bean.getMsg();
            // The icon shows the uploaded image cropped to a circle.
            Glide.with(MyApplication.getContext())
                    .load(bean.getMsg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivGroupIcon);
        }
    }

    @Override
    public void getTagList(List<TagEntity> tagList) {
        // A null or empty response keeps any earlier list and adapter, so mTagList and the
        // displayed tags stay in step.
        if (null != tagList && tagList.size() > 0) {
            mTagList.clear();
            mTagList.addAll(tagList);
            ADA_Tag adapter = new ADA_Tag(tagList, mContext);
            mFlowLayout.setAdapter(adapter);
        }
    }

    @Override
    public void searchTeam(TeamListEntity bean) {

    }

    @Override
    public void createTeam(CreateTeamResEntity bean) {
        // Filled inside the asynchronous callback, hence final and shared with the anonymous
        // class.
        final List<String> accounts = new ArrayList<>();
        NIMClient.getService(TeamService.class)
                .queryMemberList(bean.getTid())  // 传入群id，异步查询群成员列表
                .setCallback(new RequestCallbackWrapper<List<TeamMember>>() {

                    @Override
                    public void onResult(int code, List<TeamMember> result, Throwable exception) {
                        // A null or empty member list still leads to the fetch, the success toast
                        // and finish; only the accounts list is empty then.
                        if (result != null && result.size() > 0) {
                            for (int i = 0; i < result.size(); i++) {
                                accounts.add(result.get(i).getAccount());
                            }
                        }
                        // Fetches user info for every member account before the screen closes. The
                        // result code is not checked, so this runs on any callback.
                        NIMClient.getService(UserService.class).fetchUserInfo(accounts);
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.create_team_success), false);
                        finish();
                    }
                });
    }
}
