/*
 * Shows a web page in a WebView, using the URL, source tag and optional HeaderBean from the
 * launching extras. getBundleExtras fills these fields first, then initViewsAndEvents sets up the
 * title-bar buttons, and initWebView configures the browser, normalizes the URL and loads it. The
 * page calls back through a JavaScript bridge named "Android", which can close the screen, read
 * user and device headers, open the pay, wallet, login and card screens, and store share data that
 * the right-hand title button uses later. An event-bus string message re-runs the page's
 * voteDetail script and reloads the URL.
 */
package com.meltarel.naochanle_android.ui.webpage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.smart.novel.dialog.DIA_Share;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.HeaderBean;
import com.meltarel.naochanle_android.bean.PayInfoBean;
import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.ShareEntity;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.util.DeviceUtil;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.util.SystemUtils;
import com.meltarel.naochanle_android.util.TextHelper;
import com.meltarel.naochanle_android.util.UMShareUtils;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 *
 * 启动webView页面
 */
public class ACT_WebView extends BaseSwipeBackCompatActivity {

    @BindView(com.bralarix.framework.library.R.id.iv_back)
    ImageView iv_back;
    /**
     * Right-hand title button; it is shown as the invitation-to-vote share button only when a
     * HeaderBean was passed and its isFromZhuzi is not 1.
     */
    @BindView(R.id.iv_text_right_two)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.banner_web)
    WebView bannerWeb;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    private String TAG = ACT_WebView.class.getSimpleName();
    private String bannerUrl;//webView的url
    private DIA_Share dialogShare;


    //用于传递活动参数
    private HeaderBean dataBean;
    /**
     * Forwarded to the share entity and to every screen the JS bridge opens, so those screens see
     * where the user came from.
     */
    private String mSource = "";//埋点所需页面来源
    /**
     * Null until the page calls the bridge's doShare; until then the share button only shows a
     * share-failed toast.
     */
    private ShareBean shareBean;

    /**
     * Delivered on the main thread, so the WebView can be touched here; any other string posted on
     * the bus is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshBottomPayBar(String string) {
        if (string.equals("refresh_bottom_paybar")) {
            // The page's voteDetail script runs first, and then refreshPage reloads the start URL.
            voteDetail();
            refreshPage();
        }
    }

    @Override
    protected String getPageName() {
        return null;
    }



    @Override
    protected void getBundleExtras(Bundle extras) {
        bannerUrl = extras.getString("banner_url", "");
        mSource = extras.getString("source", "");
        // May be null, and every use of dataBean checks for that.
        dataBean = (HeaderBean) extras.getSerializable("data_bean");
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_web_view;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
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
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }


    @Override
    protected void initViewsAndEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        //增加隐私协议的处理
        new SystemUtils().handlePrivicyDialog(ACT_WebView.this);
        dialogShare = new DIA_Share(this);
        initWebView();
        // The share button is hidden both when no HeaderBean was passed and when isFromZhuzi is 1.
        if (dataBean != null && dataBean.isFromZhuzi != 1) {
            tv_right.setVisibility(View.VISIBLE);

            tv_right.setText(getResources().getString(R.string.string_title_invitation_to_vote));
            tv_right.setTextColor(getResources().getColor(R.color.color_666666));
            TextHelper.setTextViewDrawble(this,tv_right,R.drawable.ic_yao);
        } else {
            tv_right.setVisibility(View.GONE);
        }

        //如果是做主无的返回
        if (dataBean != null && dataBean.isFromZhuzi == 1) {
            iv_back.setOnClickListener(view -> {
                finish();
                // Every click path, including the early returns below, reports the click to the
                // analytics helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            iv_back.setOnClickListener(view -> {
                if (bannerWeb.canGoBack()) {
                    bannerWeb.goBack();
                } else {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        tv_right.setOnClickListener(view -> {
            // shareBean is filled only when the page calls doShare.
            if (null != shareBean) {
                // When the device is offline it shows a toast and stops before the share board
                // opens.
                if (!NetUtils.isNetworkConnected(mContext)) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                ShareEntity shareEntity = new ShareEntity();
                shareEntity.shareUrl = shareBean.getShare_url();
                shareEntity.title = shareBean.getShare_title();
                shareEntity.content = shareBean.getShare_desc();
                shareEntity.share_icon = shareBean.getShare_icon();
                shareEntity.source = mSource;
                shareEntity.page_name = mSource;
                // Fields with no meaning for a web page get the placeholder text used elsewhere
                // for "none".
                shareEntity.activity_name = "无";
                shareEntity.category_name = "无";
                shareEntity.course_id = "无";
                shareEntity.course_name = "无";
                UMShareUtils.initShareBoard(dialogShare, this, shareEntity);
            } else {
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_share_failed));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initWebView() {
        bannerWeb.getSettings().setLoadWithOverviewMode(true);
        bannerWeb.getSettings().setJavaScriptEnabled(true);
        bannerWeb.getSettings().setAllowContentAccess(true);
        bannerWeb.getSettings().setAllowFileAccessFromFileURLs(true);
        bannerWeb.getSettings().setAppCacheEnabled(true);
        bannerWeb.getSettings().setLoadWithOverviewMode(true);
        bannerWeb.getSettings().setUseWideViewPort(true);
        bannerWeb.getSettings().setSupportZoom(true);
        bannerWeb.getSettings().setBuiltInZoomControls(true);
        bannerWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        bannerWeb.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Clearing the cache and history before the first load means the back button cannot return
        // to pages from an earlier session of this WebView.
        bannerWeb.clearCache(true);
        bannerWeb.clearHistory();
        bannerWeb.requestFocus();
        bannerWeb.getSettings().setDatabaseEnabled(true);
        // The app-cache and database storage share a single subfolder of the app's cache
        // directory.
        final String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath() + "/webcache";
        bannerWeb.getSettings().setAppCachePath(cacheDirPath);
        bannerWeb.getSettings().setDatabasePath(cacheDirPath);
        bannerWeb.setBackgroundColor(0); // 设置背景色
        // With LOAD_NO_CACHE, every load, including refreshPage, fetches from the network.
        bannerWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置
        // 缓存模式
        bannerWeb.getSettings().setDomStorageEnabled(true); // 开启DOM
        /**
         * 5.0以上默认使用HTTPS请求HTTP,后果经典的混合内容问题, 所以这里设置如果是HTTPS请求HTTP,则加载网页
         */
        bannerWeb.getSettings().setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= 21) {
            bannerWeb.getSettings().setMixedContentMode(WebSettings.LOAD_NORMAL);
        }
        bannerWeb.getSettings().setJavaScriptEnabled(true);
        // Exposes AndroidAndJSInterface to page scripts as window.Android, so pages call for
        // example Android.getUserInfo().
        bannerWeb.addJavascriptInterface(new AndroidAndJSInterface(),"Android");
        bannerWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides and the title is taken from the loaded page; any lower
                // value shows the bar at that percentage.
                if (newProgress == 100) {
                    pbLoading.setVisibility(View.GONE);
                    tv_title.setText(bannerWeb.getTitle());
                } else {
                    pbLoading.setVisibility(View.VISIBLE);
                    pbLoading.setProgress(newProgress);
                }
            }
        });

        if (!bannerUrl.startsWith("http://") && !bannerUrl.startsWith("https://")) {
            bannerUrl = "http://" + bannerUrl;
        }
        bannerWeb.setWebViewClient(new WebViewClient() {
            // WebView加载的所有url都会被这个函数拦截,然后处理
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String bannerUrl) {
                if (bannerUrl == null) return false;
                try {
                    // 其他站点的链接交给浏览器打开，本页的 Android 接口只留给打开的站点
                    if (!bannerUrl.startsWith("http://") && !bannerUrl.startsWith("https://")
                            || !TextUtils.equals(Uri.parse(bannerUrl).getHost(), Uri.parse(ACT_WebView.this.bannerUrl).getHost())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerUrl));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // If no app can open the link, or parsing throws, the navigation is dropped
                    // rather than loaded here.
                    return true;
                }
                // Same-host links are loaded through the analytics helper, and true is returned so
                // the WebView does not also load them itself.
                SensorsDataAutoTrackHelper.loadUrl(view,bannerUrl);
                return true;
            }

            // 处理HTTPS请求
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load of any page whose certificate check fails, so such
                // pages never show.
                handler.cancel(); //证书错误时不继续加载
            }

        });
        SensorsDataAutoTrackHelper.loadUrl(bannerWeb,bannerUrl);

    }


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }


    /**
     * Reloads the start URL; it does not reload any page the user has navigated to since.
     */
    private void refreshPage() {
        bannerWeb.clearCache(true);
        bannerWeb.clearHistory();
        SensorsDataAutoTrackHelper.loadUrl(bannerWeb,bannerUrl);
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on all WebViews in the process, not only this one.
        bannerWeb.resumeTimers();
        bannerWeb.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bannerWeb.onPause();
        bannerWeb.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy.
        bannerWeb.destroy();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    /**
     * Runs the page's global voteDetail function through a javascript: URL; that function must
     * exist on the loaded page.
     */
    public void voteDetail() {
        bannerWeb.clearCache(true);
        bannerWeb.clearHistory();
        SensorsDataAutoTrackHelper.loadUrl(bannerWeb,"javascript:voteDetail()");
    }

    /**
     * Its methods run on the WebView's JavaScript thread, not the UI thread; shareBean written by
     * doShare is read later by the share button's click handler on the UI thread.
     */
    class AndroidAndJSInterface {

        @JavascriptInterface
        public void back() {
            ACT_WebView.this.finish();
        }

        /**
         * 回传登录信息
         */
        @JavascriptInterface
        public String getUserInfo() {
            // Builds fresh request headers on each call, and the page receives them as a JSON
            // string.
            HeaderBean headerBean = new HeaderBean();
            headerBean.appversion = DeviceUtil.getVersionName(MyApplication.getContext());
            headerBean.authorization = UserConstants.AUTHORIZATION;
            headerBean.phonemodel = android.os.Build.MODEL;
            headerBean.systemversion = android.os.Build.VERSION.RELEASE;
            headerBean.platform = "android";
            headerBean.user_id = UserConstants.USER_ID;
            // Uses the stored IMEI, falling back to the stored SERIAL_ID when the IMEI is empty or
            // missing.
            headerBean.imei = TextUtils.isEmpty(MyApplication.getInstance().getSharePre().getString("IMEI")) ? MyApplication.getInstance().getSharePre().getString("SERIAL_ID") : MyApplication.getInstance().getSharePre().getString("IMEI");
            // Activity fields are added only when a HeaderBean was passed in.
            if (dataBean != null) {
                headerBean.act_id = dataBean.act_id;
                headerBean.jump_type = dataBean.jump_type;
                headerBean.type = dataBean.type;
            }
            return new Gson().toJson(headerBean);
        }


        @JavascriptInterface
        public void doPay(String payParamsJson) {
            Elog.e(TAG, payParamsJson);
            // The page's JSON is mapped onto PayInfoBean by field name, and its goods, product,
            // price, description and image fields are forwarded to the pay request along with
            // mSource.
            PayInfoBean payInfoBean = new Gson().fromJson(payParamsJson, PayInfoBean.class);
            IntentUtils.buildPayRequest(mContext, payInfoBean.getGoods_type(), payInfoBean.getProduct_type(), payInfoBean.getGoods_id(), payInfoBean.getTitle(), payInfoBean.getDesc(), payInfoBean.getPresent_price(), payInfoBean.getPresent_price(), payInfoBean.getDesc(), payInfoBean.getShop_img(), mSource);
        }


        @JavascriptInterface
        public void doMyWallet() {
            IntentUtils.intentToMyWallet(mContext, mSource);
        }


        @JavascriptInterface
        public void doLogin() {
            /*跳转到登录*/
            IntentUtils.intentToLogin(mContext, mSource);
        }

        @JavascriptInterface
        public void doVipCard() {
            /*跳转到我的会员卡*/
            IntentUtils.intentToVipCard(mContext, mSource);
        }

        @JavascriptInterface
        public void doShare(String shareJson) {
            Elog.e(TAG, shareJson);
            // An empty string is ignored, so any share data stored earlier stays in place.
            if (!TextUtils.isEmpty(shareJson)) {
                shareBean = new Gson().fromJson(shareJson, ShareBean.class);
            }
        }

        @JavascriptInterface
        public void requestContactPermission() {
            // This branch is taken on API 16 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Asks only when the permission is not yet granted; 106 is the request code
                    // that identifies this request in the permission result callback.
                    ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_CONTACTS}, 106);
                }
            }

        }

    }
}
