/*
 * Shows the signed-in user's avatar, nickname and personal signature, and starts an edit of each
 * one. The displayed values come from four shared-preference keys: nick_name, user_avatar_path,
 * other_avatar and user_description. refreshUserInfo reads these keys at setup and on every
 * resume, and updateUserInfo rewrites them when the presenter reports a change. Nickname and
 * signature edits go to ACT_CommonEditTeamInfo, which receives the current text. The avatar flow
 * runs from the picker dialog to the camera or gallery, then to a crop step; onActivityResult
 * uploads the crop through UpAvatarPresenterImpl, upAvatar passes the new address to
 * UserInfoPersenterImpl, and that presenter's result lands in updateUserInfo.
 */
package com.meltarel.naochanle_android.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.UserAvatarBean;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.dialog.DIA_SelectPic;
import com.meltarel.naochanle_android.net.retrofit.RetrofitManager;
import com.meltarel.naochanle_android.net.retrofit.helper.RxSchedulers;
import com.meltarel.naochanle_android.net.retrofitrx.RetrofitRxManager;
import com.meltarel.naochanle_android.presenter.Impl.UpAvatarPresenterImpl;
import com.meltarel.naochanle_android.presenter.Impl.UserInfoPersenterImpl;
import com.meltarel.naochanle_android.ui.chat.ACT_CommonEditTeamInfo;
import com.meltarel.naochanle_android.util.PermissionUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.util.SystemUtils;
import com.meltarel.naochanle_android.view.IUpAvatarView;
import com.meltarel.naochanle_android.view.IUserInfoView;
import com.bralarix.framework.library.base.BaseAppCompatActivity;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

import io.reactivex.observers.DisposableObserver;

import java.io.File;

import okhttp3.RequestBody;

/**
 * Title:个人设置
 */

public class ACT_UserInfo extends BaseSwipeBackCompatActivity implements IUpAvatarView, IUserInfoView {

    /**
     * ACT_UserInfo_ViewBinding writes these fields directly, so they must stay non-private and
     * their ids must match the layout.
     */
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_personal_sign)
    TextView tvPersonalSign;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Created in initViewsAndEvents. refreshUserInfo, upAvatar and updateUserInfo all read or
     * write profile values through it, so none of them may run before that setup.
     */
    private AppSharedPreferences sharePre;

    private DIA_SelectPic mDIA_selectPic;
    /**
     * Copy of SystemUtils.uploadPath, taken when the cropped avatar is handed to the upload
     * presenter.
     */
    private String mImagePath;
    private static final String DATA = "data";
    private UpAvatarPresenterImpl mUploadPresenter;
    private UserInfoPersenterImpl mPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_user_info;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    /**
     * Re-reads the preferences each time the screen returns to the foreground, for example after
     * the edit screen opened from onClick closes, so the views show what is stored now.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarHelper.INSTANCE.setStatusBar(this,false,true);
        tvTitle.setText(MyApplication.getContext().getString(R.string.string_person_info));
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
        // The preferences and both presenters must exist before the refreshUserInfo call at the
        // end of this method.
        sharePre = new AppSharedPreferences(mContext);
        mUploadPresenter = new UpAvatarPresenterImpl(mContext, this);
        mPresenter = new UserInfoPersenterImpl(mContext,this);
        refreshUserInfo();
    }

    /**
     * Fills the views from preferences only and makes no network call. The nickname is set only
     * while MyApplication.isLogin is true; otherwise the view keeps its current text. An empty
     * signature shows the default sign string. The avatar prefers user_avatar_path and fades it
     * in. When that key is empty it loads other_avatar without the fade, so user_avatar_path ""
     * with other_avatar set shows the other_avatar image. Both loads share the same circle crop,
     * placeholder and error image.
     */
    private void refreshUserInfo() {
        String nickName = sharePre.getString("nick_name");
        String userAvatar = sharePre.getString("user_avatar_path");
        if (MyApplication.isLogin){
            tvNickName.setText(nickName);
        }
        String userDescription = sharePre.getString("user_description");
        tvPersonalSign.setText(TextUtils.isEmpty(userDescription) ? MyApplication.getContext().getString(R.string.string_default_user_sign) : userDescription);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_user_default) //加载成功之前占位图
                .error(R.drawable.ic_user_default) //加载错误之后的错误图
                .priority(Priority.HIGH)
                .transform(new CircleCrop()); //圆形裁剪
        if (!TextUtils.isEmpty(userAvatar)) {
            RequestBuilder thumbnail = Glide.with(MyApplication.getContext()).
                    load(userAvatar).
                    apply(options).
                    transition(new DrawableTransitionOptions().crossFade());
            thumbnail.into(ivUserIcon);
        } else {
            String otherAvatar = sharePre.getString("other_avatar");
            Glide.with(MyApplication.getContext()).
                    load(otherAvatar).
                    apply(options).
                    into(ivUserIcon);
        }
    }

    /**
     * The avatar row opens the picker dialog. The nickname and signature rows both open
     * ACT_CommonEditTeamInfo and differ only in the type_update_team_info value (5 or 6) and in
     * which view's text is sent as default_show_text. The analytics call after the switch runs for
     * every click.
     */
    @OnClick({R.id.layout_update_avatar, R.id.layout_update_nick_name, R.id.layout_update_personal_sign})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.layout_update_avatar:
                updateUserAvater();
                break;
            case R.id.layout_update_nick_name:
                bundle.putInt("type_update_team_info", 5);
                bundle.putString("default_show_text",tvNickName.getText().toString());
                readyGo(ACT_CommonEditTeamInfo.class, bundle);
                break;
            case R.id.layout_update_personal_sign:
                bundle.putInt("type_update_team_info"
                        , 6);
                bundle.putString("default_show_text",tvPersonalSign.getText().toString());
                readyGo(ACT_CommonEditTeamInfo.class, bundle);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 弹出选择头像dialog
     */
    private void updateUserAvater() {
        // The dialog is built once and reused. Each call sets the click listener again after show,
        // replacing the previous listener with identical behaviour.
        if (mDIA_selectPic == null) {
            mDIA_selectPic = new DIA_SelectPic(mContext);
        }
        mDIA_selectPic.getDialog().show();
        mDIA_selectPic.setOnItemClickListener(new DIA_SelectPic.OnItemClickListener() {
            @Override
            public void onItemClick(View parent, View view, int content) {
                switch (view.getId()) {
                    //拍照
                    case R.id.btn_alter_pic_camera:
                        // The picture returned by the camera or gallery is handled in
                        // onActivityResult, under the request codes named in its comments.
                        SystemUtils.selectFromPhoto(ACT_UserInfo.this);
                        break;
                    //相册
                    case R.id.btn_alter_pic_photo:
                        SystemUtils.selectFromGallery(ACT_UserInfo.this);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Extras passed to this screen are ignored.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 0 is Activity.RESULT_CANCELED. Returning here also skips
        // super.onActivityResult, so a cancelled pick, shot or crop ends the flow with nothing
        // changed.
        if (resultCode == 0) return;
        switch (requestCode) {
            //相册选图返回
            case 160:
                try {
                    // The gallery's content URI goes straight to the crop step. Any exception,
                    // including one caused by a null data intent, is caught and printed.
                    SystemUtils.cutImage(data.getData(), this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            //拍照返回
            case 161:
                //Android N版本及以上，对路径即Uri的提供者权限的问题  FileProvider
                try {
                    // Below API 24 the photo is addressed by a plain file URI for
                    // temp_image_file.jpg in the external storage root. From API 24 on, the URI
                    // comes from SystemUtils.getUriForFile for SystemUtils.imageFile. Only
                    // Resources.NotFoundException is caught here, so other exceptions from
                    // cutImage are not.
                    int currentApiVersion = Build.VERSION.SDK_INT;
                    if (SystemUtils.hasSdcard()) {
                        if (currentApiVersion < 24) {
                            SystemUtils.cutImage(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp_image_file.jpg")), this);
                        } else {
                            SystemUtils.cutImage(SystemUtils.getUriForFile(mContext, SystemUtils.imageFile), this);
                        }
                    } else {
                        // Without external storage no crop starts; only a long toast is shown.
                        Toast.makeText(getApplication(), MyApplication.getContext().getResources().getString(R.string.no_exit_sdcard), Toast.LENGTH_LONG).show();
                    }

                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                break;

            //裁剪返回，上传头像
            case 162:
                try {
                    // The cropped bitmap is saved first and SystemUtils.uploadPath is read
                    // afterwards. If the bitmap is null or the path is empty, no upload starts.
                    Bitmap bitmapFromUri = SystemUtils.getBitmapFromUri(this);
                    if (bitmapFromUri != null) {
                        SystemUtils.saveBitmap(bitmapFromUri);
                        if (!TextUtils.isEmpty(SystemUtils.uploadPath)) {
                            mImagePath = SystemUtils.uploadPath;
                            mUploadPresenter.UpAvatar(mImagePath);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
        // Reached for every non-cancelled result, including unknown request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each branch acts only when both the request code and the permission order match. Code
        // 104 needs READ_EXTERNAL_STORAGE first and then opens the gallery through
        // SystemUtils.fromGallery. Code 103 needs CAMERA first and WRITE_EXTERNAL_STORAGE second,
        // both granted, before taking the photo. Any refusal shows the shared permission-denied
        // dialog.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //存储权限
        if (requestCode == 104 && permissions.length > 0
                && permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SystemUtils.fromGallery(mContext);
            } else {
                PermissionUtils.getInstance(mContext).showPermissionDeniedDIA();
            }
        }
        //相机权限
        if (requestCode == 103 && permissions.length > 0
                && permissions[0].equals(Manifest.permission.CAMERA)
                && permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                //权限授予成功
                SystemUtils.takePhoto(mContext);
            } else {
                PermissionUtils.getInstance(mContext).showPermissionDeniedDIA();
            }
        }
    }

    /**
     * bean.getMsg() carries the uploaded avatar's address, and an empty value changes nothing. The
     * UserInfo passed to the presenter has only its avatar set. The new image is shown and stored
     * under user_avatar_path without waiting for updateUserInfo, so a later refreshUserInfo
     * already uses the new address.
     */
    @Override
    public void upAvatar(final UserAvatarBean bean) {
        if (!TextUtils.isEmpty(bean.getMsg())) {
            UserInfo userInfo = new UserInfo();
            userInfo.setAvatar(bean.getMsg());
            mPresenter.updateUserInfo(userInfo);

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_user_default) //加载成功之前占位图
                    .error(R.drawable.ic_user_default) //加载错误之后的错误图
                    .priority(Priority.HIGH)
                    .transform(new CircleCrop()); //圆形裁剪
            Glide.with(MyApplication.getContext()).
                    load(bean.getMsg()).
                    apply(options).
                    into(ivUserIcon);

            sharePre.putString("user_avatar_path", bean.getMsg());
        }
    }

    /**
     * onEventComming is empty, so this screen does nothing with event-bus events.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    /**
     * msg is ignored; the same network-broken toast is shown whatever it holds.
     */
    @Override
    public void showException(String msg) {
        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
    }

    /**
     * A business error produces no visible feedback on this screen.
     */
    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    public void completeUserInfo(UserInfo userInfo) {

    }

    /**
     * The success toast appears even when userInfo is null, and in that case nothing else changes.
     * For a non-null userInfo, every field is pushed to the views and to the four preference keys,
     * with null stored as "" so the empty checks in refreshUserInfo apply later. For example, a
     * null description shows the default sign now and again on the next resume. A null avatar,
     * stored as "", makes the next refresh fall back to other_avatar.
     */
    @Override
    public void updateUserInfo(UserInfo userInfo) {
        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_modify_successful), false);
        if (userInfo != null) {
            Glide.with(MyApplication.getContext()).
                    load(userInfo.getAvatar()).
                    apply(RequestOptions.bitmapTransform(new CircleCrop())).
                    into(ivUserIcon);

            tvNickName.setText(userInfo.getNickname() == null ? "" : userInfo.getNickname());
            tvPersonalSign.setText(userInfo.getDescription() == null ? MyApplication.getContext().getString(R.string.string_default_user_sign) : userInfo.getDescription());
            sharePre.putString("nick_name", userInfo.nickname == null ? "" : userInfo.nickname);
            sharePre.putString("user_avatar_path", userInfo.avatar == null ? "" : userInfo.avatar);
            sharePre.putString("other_avatar", userInfo.other_avatar == null ? "" : userInfo.other_avatar);
            sharePre.putString("user_description", userInfo.description == null ? "" : userInfo.description);
        }
    }

    /**
     * Builds the request body from the file at path through RetrofitManager and posts it with
     * RetrofitRxManager's uploadFile, composed with RxSchedulers.io_main(). The observer's next,
     * error and complete handlers are empty, so the result changes nothing on screen.
     */
    private void uploadAvatar(String path) {
        RequestBody requestBody = RetrofitManager.getInstance().getUploadFileRequestBody(path);
        RetrofitRxManager.INSTANCE.getRequestService().uploadFile(requestBody)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
