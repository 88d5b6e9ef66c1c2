/*
 * Runs the app's share flow on top of the Umeng social SDK, with Sensors Data analytics events
 * logged along the way. Each init...Board method logs a ShareClick event and stores a fresh
 * CustomShareListener, the share entry and its dialog in static fields. It then attaches an
 * item-click handler to the dialog's adapter and shows the dialog. Tapping positions 0 to 4 picks
 * a SHARE_MEDIA target and goes through isPlatformInstalled, which calls doshare for a web link
 * (type 1) or doShareImg for an image (type 2); position 5 copies a link or saves an image.
 * CustomShareListener receives the SDK callbacks, closes whatever dialogs and spinner the static
 * fields hold, and logs ShareSuccess. Because all of this state is static, only the most recently
 * opened board is in effect, and one init method must run before any share so that mShareListener
 * and mShareBean are set.
 */
package com.meltarel.naochanle_android.util;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.smart.novel.dialog.DIA_Share;
import com.smart.novel.dialog.DIA_Share_Picture;
import com.smart.novel.dialog.DIA_Share_SaveImg;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ShareEntity;
import com.meltarel.naochanle_android.bean.TaskIntegralBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.loading.LoadingDialog;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UMShareUtils {
    /**
     * Package names that isPlatformInstalled switches on to choose which install check to run;
     * both WEIXIN targets share one name, and so do QQ and QZONE.
     */
    public static final String WEIXIN_PAKAGENAME = "com.tencent.mm";
    public static final String QQ_PAKAGENAME = "com.tencent.mobileqq";
    public static final String SINA_PAKAGENAME = "com.sina.weibo";
    /**
     * Replaced by every init...Board call and passed as the callback to each ShareAction;
     * recycleUMShare sets it to null.
     */
    private static CustomShareListener mShareListener;
    /**
     * Held so that CustomShareListener.onStart and copyLink can close the picture dialog after a
     * tap.
     */
    private static DIA_Share_Picture mSharePicDialog;
    /**
     * Set by initShareSaveImgBoard and used there to show its dialog.
     */
    private static DIA_Share_SaveImg mShareSaveImg;
    /**
     * Created anew on each tap in the image boards. It is closed when the SDK reports onStart,
     * when a precondition fails, when a link is copied or when an image is saved.
     */
    private static LoadingDialog mLoadingDialog;
    /**
     * Set by initShareBoard and the DIA_Share overload of initShareImgBoard; onStart and copyLink
     * close it.
     */
    private static DIA_Share mShareDialog;
    /**
     * The entry from the most recent board; onResult reads its page and course fields to build the
     * ShareSuccess event.
     */
    private static ShareEntity mShareBean;
    //分享成功的回调
    private static onShareSuccessfulCallbackListener callbackListener;

    /**
     * Opens the link-sharing board, in which every platform tap takes the type 1 (web link) path
     * in isPlatformInstalled. The statics are set before the click listener is attached, so the
     * SDK callbacks find this board's dialog and entry.
     */
    public static void initShareBoard(final DIA_Share shareDialog, final Activity context, final ShareEntity shareBean) {
        try {
            // Records which page, activity, category and course opened the board. If a put fails,
            // the exception is printed and the event is not sent, but the board still opens.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", shareBean.source);
            jsonObject.put("page_name", shareBean.page_name);
            jsonObject.put("activity_name", shareBean.activity_name);
            jsonObject.put("category_name", shareBean.category_name);
            jsonObject.put("course_id", shareBean.course_id);
            jsonObject.put("course_name", shareBean.course_name);
            SensorsDataAPI.sharedInstance().track("ShareClick", jsonObject);//触发分享
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mShareListener = new CustomShareListener(context);
        mShareBean = shareBean;
        mShareDialog = shareDialog;
        // Setting the listener replaces any handler a previous call left on the same adapter, so a
        // dialog reused across boards acts only on the newest entry.
        shareDialog.getMAdapter().setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Runs on every tap, before the platform check, so a tap that ends in a "not
                // installed" toast or a link copy still submits the task.
                submitTasksForPoints(shareBean);//分享任务兑换积分
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("page_name", shareBean.page_name);
                    jsonObject.put("activity_name", shareBean.activity_name);
                    jsonObject.put("category_name", shareBean.category_name);
                    jsonObject.put("course_name", shareBean.course_name);
                    // Positions 0 to 5 map to the adapter's item order. Any other position leaves
                    // share_way out of the ShareWaySelect event, and the dispatch switch below
                    // then does nothing.
                    switch (position) {
                        case 0:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_weixin));
                            break;
                        case 1:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_weixin_cricle));

                            break;
                        case 2:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_qq));
                            break;
                        case 3:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_qq_zone));
                            break;
                        case 4:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_sina_weibo));
                            break;
                        case 5:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_copy_link));
                            break;
                        default:
                            break;
                    }
                    SensorsDataAPI.sharedInstance().track("ShareWaySelect", jsonObject);//选择分享方式

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The same position numbers choose the SHARE_MEDIA target. QQ and QZONE are both
                // checked against the QQ package name, and both WEIXIN targets against the WEIXIN
                // package name.
                switch (position) {
                    case 0:
                        isPlatformInstalled(1, context, SHARE_MEDIA.WEIXIN, WEIXIN_PAKAGENAME, shareBean);
                        break;
                    case 1:
                        isPlatformInstalled(1, context, SHARE_MEDIA.WEIXIN_CIRCLE, WEIXIN_PAKAGENAME, shareBean);
                        break;
                    case 2:
                        isPlatformInstalled(1, context, SHARE_MEDIA.QQ, QQ_PAKAGENAME, shareBean);
                        break;
                    case 3:
                        isPlatformInstalled(1, context, SHARE_MEDIA.QZONE, QQ_PAKAGENAME, shareBean);
                        break;
                    case 4:
                        isPlatformInstalled(1, context, SHARE_MEDIA.SINA, SINA_PAKAGENAME, shareBean);

                        break;
                    case 5:
                        // Either branch copies shareUrl, so position 5 on this board always puts
                        // the web link on the clipboard.
                        if (TextUtils.equals(shareBean.page_name, MyApplication.getContext().getString(R.string.string_gift))) {
                            copyLink(context, shareBean.shareUrl);
                        } else {
                            copyLink(context, shareBean.shareUrl);
                        }

                        break;
                    default:
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Shown only after the click handler is attached, so the first tap is already handled.
        mShareDialog.getDialog().show();
    }

    //任务分享兑换积分
    private static void submitTasksForPoints(ShareEntity shareBean) {
        // The request body holds only task_type, taken from the entry. A successful reply is
        // ignored, and a failure is only logged under the "zzz" tag.
        HashMap<String, Object> param = new HashMap<>();
        param.put("task_type", shareBean.shareTaskType);
        RequestManagerNew.getInstance().requestPostByObject(API.getInstance().POST_TASK_STORE_INTEGRAL, param,
                new ReqCallBackNew<TaskIntegralBean>() {
                    @Override
                    public void onReqSuccess(TaskIntegralBean ret) {

                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {
                        Log.d("zzz", errorBean.getMsg());
                    }

                    @Override
                    public void onFailure(String string) {
                        Log.d("zzz", string.toString());
                    }
                });
    }

    /**
     * 图片分享dialo
     *
     * @param shareDialog
     * @param context
     * @param shareBean
     */

    public static void initShareImgBoard(final DIA_Share shareDialog, final Activity context, final ShareEntity shareBean, final boolean copyLikeImg) {
        // The DIA_Share overload of the image board. Taps go through isPlatformInstalled with type
        // 2, so the image at shareImgUrl is shared rather than a web link. With copyLikeImg true,
        // position 5 copies shareImgUrl; with false, it copies shareUrl.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", shareBean.source);
            jsonObject.put("page_name", shareBean.page_name);
            jsonObject.put("activity_name", shareBean.activity_name);
            jsonObject.put("category_name", shareBean.category_name);
            jsonObject.put("course_id", shareBean.course_id);
            jsonObject.put("course_name", shareBean.course_name);
            SensorsDataAPI.sharedInstance().track("ShareClick", jsonObject);//触发分享
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mShareListener = new CustomShareListener(context);
        mShareBean = shareBean;
        mShareDialog = shareDialog;
        shareDialog.getMAdapter().setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                submitTasksForPoints(shareBean);//分享任务兑换积分
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("page_name", shareBean.page_name);
                    jsonObject.put("activity_name", shareBean.activity_name);
                    jsonObject.put("category_name", shareBean.category_name);
                    jsonObject.put("course_name", shareBean.course_name);
                    switch (position) {
                        case 0:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_weixin));
                            break;
                        case 1:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_weixin_cricle));

                            break;
                        case 2:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_qq));
                            break;
                        case 3:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_qq_zone));
                            break;
                        case 4:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_sina_weibo));
                            break;
                        case 5:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_copy_link));
                            break;
                        default:
                            break;
                    }
                    SensorsDataAPI.sharedInstance().track("ShareWaySelect", jsonObject);//选择分享方式

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The spinner is shown before dispatch because doShareImg downloads the image
                // first. Every exit path must dismiss it: onStart, copyLink, the not-installed
                // toast and the empty-URL check in doShareImg.
                mLoadingDialog = new LoadingDialog.Builder(context).setMessage("").create();
                mLoadingDialog.show();
                switch (position) {
                    case 0:
                        isPlatformInstalled(2, context, SHARE_MEDIA.WEIXIN, WEIXIN_PAKAGENAME, shareBean);
                        break;
                    case 1:
                        isPlatformInstalled(2, context, SHARE_MEDIA.WEIXIN_CIRCLE, WEIXIN_PAKAGENAME, shareBean);

                        break;
                    case 2:
                        isPlatformInstalled(2, context, SHARE_MEDIA.QQ, QQ_PAKAGENAME, shareBean);
                        break;
                    case 3:
                        isPlatformInstalled(2, context, SHARE_MEDIA.QZONE, QQ_PAKAGENAME, shareBean);
                        break;
                    case 4:
                        isPlatformInstalled(2, context, SHARE_MEDIA.SINA, SINA_PAKAGENAME, shareBean);
                        break;
                    case 5:
                        // copyLikeImg chooses what lands on the clipboard. For example, true
                        // copies the image address and false copies the page link.
                        if (copyLikeImg) {
                            copyLink(context, shareBean.shareImgUrl);
                        } else {
                            copyLink(context, shareBean.shareUrl);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mShareDialog.getDialog().show();
    }

    /**
     * 图片分享展示Dialog
     *
     * @param shareDialog
     * @param context
     * @param shareBean
     */
    public static void initShareImgBoard(final DIA_Share_Picture shareDialog, final Activity context, final ShareEntity shareBean, final boolean copyLikeImg) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", shareBean.source);
            jsonObject.put("page_name", shareBean.page_name);
            jsonObject.put("activity_name", shareBean.activity_name);
            jsonObject.put("category_name", shareBean.category_name);
            jsonObject.put("course_id", shareBean.course_id);
            jsonObject.put("course_name", shareBean.course_name);
            SensorsDataAPI.sharedInstance().track("ShareClick", jsonObject);//触发分享
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mShareListener = new CustomShareListener(context);
        mShareBean = shareBean;
        // Kept separate from mShareDialog, so onStart may close both a picture dialog and a plain
        // share dialog left over from earlier boards.
        mSharePicDialog = shareDialog;
        shareDialog.getMAdapter().setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                submitTasksForPoints(shareBean);//分享任务兑换积分
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("page_name", shareBean.page_name);
                    jsonObject.put("activity_name", shareBean.activity_name);
                    jsonObject.put("category_name", shareBean.category_name);
                    jsonObject.put("course_name", shareBean.course_name);
                    switch (position) {
                        case 0:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_weixin));
                            break;
                        case 1:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_weixin_cricle));
                            break;
                        case 2:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_qq));
                            break;
                        case 3:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_qq_zone));
                            break;
                        case 4:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_sina_weibo));
                            break;
                        case 5:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_copy_link));
                            break;
                        default:
                            break;
                    }
                    SensorsDataAPI.sharedInstance().track("ShareWaySelect", jsonObject);//选择分享方式

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mLoadingDialog = new LoadingDialog.Builder(context).setMessage("").create();
                mLoadingDialog.show();
                switch (position) {
                    case 0:
                        isPlatformInstalled(2, context, SHARE_MEDIA.WEIXIN, WEIXIN_PAKAGENAME, shareBean);
                        break;
                    case 1:
                        isPlatformInstalled(2, context, SHARE_MEDIA.WEIXIN_CIRCLE, WEIXIN_PAKAGENAME, shareBean);

                        break;
                    case 2:
                        isPlatformInstalled(2, context, SHARE_MEDIA.QQ, QQ_PAKAGENAME, shareBean);
                        break;
                    case 3:
                        isPlatformInstalled(2, context, SHARE_MEDIA.QZONE, QQ_PAKAGENAME, shareBean);
                        break;
                    case 4:
                        isPlatformInstalled(2, context, SHARE_MEDIA.SINA, SINA_PAKAGENAME, shareBean);

                        break;
                    case 5:
                        if (copyLikeImg) {
                            copyLink(context, shareBean.shareImgUrl);
                        } else {
                            copyLink(context, shareBean.shareUrl);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mSharePicDialog.getDialog().show();
    }

    /**
     * 长按保存或者分享图片保存回调
     *
     * @param shareDialog
     * @param context
     * @param shareBean
     * @param saveImg     1.保存图片 其他.复制图片链接
     */
    public static void initShareSaveImgBoard(final DIA_Share_SaveImg shareDialog, final Activity context, final ShareEntity shareBean, final int saveImg) {
        // Board for a long-pressed or shared image; the platform taps take the type 2 image path.
        // At position 5, saveImg equal to 1 saves the image to the device, and any other value
        // copies shareImgUrl.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", shareBean.source);
            jsonObject.put("page_name", shareBean.page_name);
            jsonObject.put("activity_name", shareBean.activity_name);
            jsonObject.put("category_name", shareBean.category_name);
            jsonObject.put("course_id", shareBean.course_id);
            jsonObject.put("course_name", shareBean.course_name);
            SensorsDataAPI.sharedInstance().track("ShareClick", jsonObject);//触发分享
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mShareListener = new CustomShareListener(context);
        mShareBean = shareBean;
        mShareSaveImg = shareDialog;
        shareDialog.getMAdapter().setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                submitTasksForPoints(shareBean);//分享任务兑换积分
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("page_name", shareBean.page_name);
                    jsonObject.put("activity_name", shareBean.activity_name);
                    jsonObject.put("category_name", shareBean.category_name);
                    jsonObject.put("course_name", shareBean.course_name);
                    switch (position) {
                        case 0:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_weixin));
                            break;
                        case 1:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_weixin_cricle));
                            break;
                        case 2:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_qq));
                            break;
                        case 3:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_qq_zone));
                            break;
                        case 4:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_sina_weibo));
                            break;
                        case 5:
                            jsonObject.put("share_way", context.getResources().getString(R.string.string_source_copy_link));
                            break;
                        default:
                            break;
                    }
                    SensorsDataAPI.sharedInstance().track("ShareWaySelect", jsonObject);//选择分享方式

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The spinner is shown for every position, including the save path, which
                // dismisses it again straight after starting the save.
                mLoadingDialog = new LoadingDialog.Builder(context).setMessage("").create();
                mLoadingDialog.show();
                switch (position) {
                    case 0:
                        isPlatformInstalled(2, context, SHARE_MEDIA.WEIXIN, WEIXIN_PAKAGENAME, shareBean);
                        break;
                    case 1:
                        isPlatformInstalled(2, context, SHARE_MEDIA.WEIXIN_CIRCLE, WEIXIN_PAKAGENAME, shareBean);

                        break;
                    case 2:
                        isPlatformInstalled(2, context, SHARE_MEDIA.QQ, QQ_PAKAGENAME, shareBean);
                        break;
                    case 3:
                        isPlatformInstalled(2, context, SHARE_MEDIA.QZONE, QQ_PAKAGENAME, shareBean);
                        break;
                    case 4:
                        isPlatformInstalled(2, context, SHARE_MEDIA.SINA, SINA_PAKAGENAME, shareBean);
                        break;
                    case 5:
                        // Saving goes through GlideUtil with shareImgUrl. The spinner is dismissed
                        // right after that call instead of waiting for an SDK callback, because no
                        // ShareAction runs on this path.
                        if (saveImg == 1) {
                            GlideUtil.saveImgToLoca(context, shareBean.shareImgUrl);
                            if (mLoadingDialog != null) {
                                mLoadingDialog.dismiss();
                            }
                        } else {
                            copyLink(context, shareBean.shareImgUrl);
                        }

                        break;
                    default:
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mShareSaveImg.getDialog().show();
    }

    /**
     * @param type            1.文字和产品分享 2.图片的分享和保存
     * @param mContext        上下文
     * @param platform        类型
     * @param mediaPakageName 平台包名
     * @param shareBean       分享内容
     */

    public static void isPlatformInstalled(int type, Activity mContext, SHARE_MEDIA platform, String mediaPakageName, ShareEntity shareBean) {
        boolean isPlatformInstalled = false;

        // The constants can serve as case labels because they are static final String constants.
        // Any other package name counts as not installed.
        switch (mediaPakageName) {
            case WEIXIN_PAKAGENAME:
                isPlatformInstalled = DeviceUtil.isWeixinAvilible(mContext);
                break;
            case QQ_PAKAGENAME:
                isPlatformInstalled = DeviceUtil.isQQClientAvailable(mContext);
                break;
            case SINA_PAKAGENAME:
                isPlatformInstalled = DeviceUtil.isWeiboInstalled(mContext);
                break;
            default:
                isPlatformInstalled = false;
        }
        if (isPlatformInstalled) {
            // Only the QQ target checks WRITE_EXTERNAL_STORAGE. If the permission is missing,
            // PermissionUtils is asked with request code 105, and the share goes ahead only when
            // that call returns true.
            if (platform == SHARE_MEDIA.QQ) {
                String needPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                int i = ContextCompat.checkSelfPermission(mContext, needPermission);
                if (i != PackageManager.PERMISSION_GRANTED) {
                    String[] permissions = {needPermission};
                    if (PermissionUtils.getInstance(mContext).checkPermission(permissions, 105)) {
                        if (type == 1) {//分享
                            doshare(platform, shareBean, mContext);
                        } else if (type == 2) {//图片分享
                            doShareImg(platform, shareBean, mContext);
                        }
                    }
                } else {
                    if (type == 1) {//分享
                        doshare(platform, shareBean, mContext);
                    } else if (type == 2) {//图片分享
                        doShareImg(platform, shareBean, mContext);
                    }
                }
            } else {
                if (type == 1) {//分享
                    doshare(platform, shareBean, mContext);
                } else if (type == 2) {//图片分享
                    doShareImg(platform, shareBean, mContext);
                }
            }
        } else {
            // When the SINA app is missing, sina auth type 1 is set on a new UMShareConfig and the
            // share still goes ahead through doshare. This holds for type 2 as well, so an image
            // board sends a web link to SINA in that case.
            if (platform == SHARE_MEDIA.SINA) {
                UMShareConfig config = new UMShareConfig();
                config.setSinaAuthType(1);
                UMShareAPI.get(mContext).setShareConfig(config);
                doshare(platform, shareBean, mContext);
                return;
            }
            // The toast text is no_install_platform followed by the platform note. For example, a
            // missing QZONE app gives no_install_platform plus note_qq, after which the spinner is
            // closed.
            CommonUtils.makeEventToast(mContext, mContext.getResources().getString(R.string.no_install_platform) + getPlatformNote(platform, mContext), false);
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        }
    }

    /**
     * Builds a UMWeb from the entry and shares it with the current mShareListener, then posts
     * family-card events. The event posts happen right after share() is called, not on SDK
     * success.
     */
    private static void doshare(SHARE_MEDIA platform, ShareEntity shareBean, Activity context) {

        UMWeb web;
        // On the gift page the theme color is added as a query parameter. For example, shareUrl
        // "p" with colorType 2 becomes "p?type_theme_color=2". A null shareUrl falls back to a
        // fixed default link that has no color parameter.
        if (TextUtils.equals(shareBean.page_name, MyApplication.getContext().getString(R.string.string_gift))) {// gift页面的分享加上背景类型type_theme_color
            web = new UMWeb(shareBean.shareUrl != null ? shareBean.shareUrl + "?type_theme_color=" + shareBean.colorType : "http://www.share-default.example");
        } else {
            web = new UMWeb(shareBean.shareUrl != null ? shareBean.shareUrl : "http://www.share-default.example");
        }

        // A null title falls back to a fixed caption. A null or empty content leaves the
        // description unset.
        web.setTitle(shareBean.title == null ? "示例出品" : shareBean.title);
        if (!TextUtils.isEmpty(shareBean.content)) {
            web.setDescription(shareBean.content);
        }
        UMImage umImage;

        // Without a share_icon, the thumbnail comes from the bundled app_share_icon drawable;
        // otherwise share_icon is handed to UMImage as given.
        if (shareBean.share_icon == null || shareBean.share_icon.isEmpty()) {
            umImage = new UMImage(context, R.drawable.app_share_icon);
        } else {
            umImage = new UMImage(context, shareBean.share_icon);
        }
        // The thumbnail is compressed as PNG.
        umImage.compressFormat = Bitmap.CompressFormat.PNG;
        web.setThumb(umImage);
        new ShareAction(context).withMedia(web)
                .setPlatform(platform)
                .setCallback(mShareListener)
                .share();
        // isShareFamlyCard 1 and 2 post different EventBus strings, and any other value posts
        // nothing.
        if (shareBean.isShareFamlyCard == 1) {
            EventBus.getDefault().post("is_give_famly_card_flag");
        }
        if (shareBean.isShareFamlyCard == 2) {
            EventBus.getDefault().post("is_give_famly_card_flag_vip_card_page");
        }
    }

    /**
     * 分享图片
     */
    private static void doShareImg(SHARE_MEDIA platform, ShareEntity shareBean, Activity context) {
        // A null or empty shareImgUrl gives a share-failed toast and closes the spinner that the
        // image board opened. No ShareAction is created, so no listener callback follows.
        if (shareBean.shareImgUrl == null || shareBean.shareImgUrl.isEmpty()) {
            CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_share_failed));
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        } else {
            // The image fetch and compression run on a new worker thread, and share() is called
            // from that thread once the bitmap is ready.
            new Thread(() -> {
                Bitmap bitMBitmap = ImageUtils.getBitMBitmap(shareBean.shareImgUrl);
                // The same compressed bitmap is used for both the shared image and its thumbnail.
                Bitmap comp = ImageUtils.getIntance().comp(bitMBitmap);
                UMImage image = new UMImage(context, comp);
                image.setThumb(new UMImage(context, comp));
                new ShareAction(context)
                        .withMedia(image)
                        .setPlatform(platform)
                        .setCallback(mShareListener)
                        .share();
            }).start();
        }


    }

    /**
     * Maps only WEIXIN, QQ and SINA to package names. WEIXIN_CIRCLE, QZONE and every other target
     * return an empty string.
     */
    public static String getPackageNameByPlatform(SHARE_MEDIA platform) {

        String packageName = "";
        if (platform == SHARE_MEDIA.WEIXIN) {
            packageName = WEIXIN_PAKAGENAME;
        } else if (platform == SHARE_MEDIA.QQ) {
            packageName = QQ_PAKAGENAME;
        } else if (platform == SHARE_MEDIA.SINA) {
            packageName = SINA_PAKAGENAME;
        }

        return packageName;
    }

    /**
     * Called from CustomShareListener.onResult and onCancel, but not from onError.
     */
    public interface onShareSuccessfulCallbackListener {
        void onShareCallBack();
    }

    //微信未安装时 如果是微信渠道则无法打开
    public static String getPlatformNote(SHARE_MEDIA platform, Context mContext) {
        // WEIXIN, WEIXIN_CIRCLE and WEIXIN_FAVORITE give note_weixin, QQ and QZONE give note_qq,
        // and SINA gives note_weibo. Any other target returns an empty string, so the
        // not-installed toast shows only its prefix.
        String noti = "";
        if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE || platform == SHARE_MEDIA.WEIXIN_FAVORITE) {
            noti = mContext.getResources().getString(R.string.note_weixin);
        } else if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
            noti = mContext.getResources().getString(R.string.note_qq);
        } else if (platform == SHARE_MEDIA.SINA) {
            noti = mContext.getResources().getString(R.string.note_weibo);
        }
        return noti;
    }

    /**
     * After this call, doshare and doShareImg pass a null callback to ShareAction until an
     * init...Board method creates a new listener.
     */
    public static void recycleUMShare() {
        mShareListener = null;
    }


    /**
     * Receives the SDK result callbacks for every share that this class starts. It holds the
     * activity only weakly, so the static mShareListener field does not keep the activity alive;
     * mActivity.get() returns null once that activity has been collected.
     */
    private static class CustomShareListener implements UMShareListener {

        private WeakReference<Activity> mActivity;

        private CustomShareListener(Activity activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Runs when the SDK starts the share. It closes the spinner and the two board dialogs
            // held in statics, so the board disappears as the target app takes over.
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
            if (mShareDialog != null) {
                mShareDialog.getDialog().dismiss();
            }

            if (mSharePicDialog != null) {
                mSharePicDialog.getDialog().dismiss();
            }

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Builds the ShareSuccess event from mShareBean, which is the entry of the most recent
            // board. Targets outside the six listed get no share_way property.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("page_name", mShareBean.page_name);
                jsonObject.put("activity_name", mShareBean.activity_name);
                jsonObject.put("category_name", mShareBean.category_name);
                jsonObject.put("course_name", mShareBean.course_name);
                if (platform == SHARE_MEDIA.WEIXIN) {
                    jsonObject.put("share_way", mActivity.get().getResources().getString(R.string.string_source_weixin));
                } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    jsonObject.put("share_way", mActivity.get().getResources().getString(R.string.string_source_weixin_cricle));
                } else if (platform == SHARE_MEDIA.WEIXIN_FAVORITE) {
                    jsonObject.put("share_way", mActivity.get().getResources().getString(R.string.string_source_weixin_favorite));
                } else if (platform == SHARE_MEDIA.QQ) {
                    jsonObject.put("share_way", mActivity.get().getResources().getString(R.string.string_source_qq));
                } else if (platform == SHARE_MEDIA.QZONE) {
                    jsonObject.put("share_way", mActivity.get().getResources().getString(R.string.string_source_qq_zone));
                } else if (platform == SHARE_MEDIA.SINA) {
                    jsonObject.put("share_way", mActivity.get().getResources().getString(R.string.string_source_sina_weibo));
                }
                SensorsDataAPI.sharedInstance().track("ShareSuccess", jsonObject);//分享完成

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // WEIXIN_FAVORITE is matched by enum name and gets the collect-success toast. The
            // targets in the exclusion list below get no toast, and all other targets get
            // share-successful.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                CommonUtils.makeEventToast(mActivity.get(), MyApplication.getContext().getString(R.string.string_collect_success), false);
            } else if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                CommonUtils.makeEventToast(mActivity.get(), MyApplication.getContext().getString(R.string.string_share_successful), false);
            }

            // The success callback fires after the toast and whatever the toast branch chose.
            if (callbackListener != null) {
                callbackListener.onShareCallBack();
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Uses the same exclusion list as onResult. Listed targets get no failure toast or
            // log, and callbackListener is not notified on error.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                CommonUtils.makeEventToast(mActivity.get(), MyApplication.getContext().getString(R.string.string_share_failed), false);
                if (t != null) {
                    Log.d("throw", "throw:" + t.getMessage());
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancelling also fires callbackListener, so the listener is notified on both
            // completion and cancel, and cannot tell the two apart.
            CommonUtils.makeEventToast(mActivity.get(), MyApplication.getContext().getString(R.string.string_share_canceled), false);
            if (callbackListener != null) {
                callbackListener.onShareCallBack();
            }
        }
    }


    /**
     * This is an instance method, but it writes the static field, so a callback set through any
     * instance applies to every later share until it is replaced.
     */
    public void setOnShareSuccessfulCallback(onShareSuccessfulCallbackListener callback) {
        this.callbackListener = callback;
    }

    /**
     * Closes the spinner and both board dialogs before touching the clipboard, because position 5
     * never reaches the SDK listener that would otherwise close them.
     */
    public static void copyLink(Activity context, String url) {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }

        if (mShareDialog != null) {
            mShareDialog.getDialog().dismiss();
        }

        if (mSharePicDialog != null) {
            mSharePicDialog.getDialog().dismiss();
        }

        // A null or empty url leaves the clipboard untouched and shows the no-link toast.
        // Otherwise the url is parsed as a raw Uri clip labelled "link" and set as the primary
        // clip.
        if (url != null && !url.isEmpty()) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newRawUri("link", Uri.parse(url));
            clipboard.setPrimaryClip(clip);
            CommonUtils.makeEventToast(context, "复制成功", false);
        } else {
            CommonUtils.makeEventToast(context, "没有发现链接", false);
        }
    }

}
