/*
 * Displays an HTML string from the launch extras in a WebView, with the extra "title" as the
 * header. initViewsAndEvents reads content and title, so getBundleExtras must have filled them
 * first. The overrides turn off translucency and the event bus and pick a right-side transition.
 * Each time the page resumes, the floating audio control is hidden. The network and business-error
 * callbacks do nothing.
 */
package com.meltarel.naochanle_android.ui.webpage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.util.ScreenUtil;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.util.SystemUtils;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

public class ACT_WebViewHtml extends BaseSwipeBackCompatActivity {

    @BindView(R.id.webview)
    WebView webview;
    private AppSharedPreferences sharePre;
    private String TAG = ACT_WebViewHtml.class.getSimpleName();
    /**
     * The empty defaults keep the page blank when no extras arrive. getString can replace them
     * with null, and TextUtils.isEmpty treats null as empty too.
     */
    private String content = "";
    private String title = "";    // 标题


    @Override
    protected String getPageName() {
        return null;
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        // These keys must match what the launching screen puts in the extras. A missing key yields
        // null.
        content = extras.getString("html_content");
        title = extras.getString("title");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_web_view_html;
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
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }


    @Override
    protected void initViewsAndEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        setHeaderTitle(this, title);
        //增加隐私协议的处理
        new SystemUtils().handlePrivicyDialog(ACT_WebViewHtml.this);
        // Null or empty content skips loading and leaves the WebView blank.
        if (!TextUtils.isEmpty(content)) {
            // The markup is first rewritten by ScreenUtil.getNewContent. It is then loaded as
            // UTF-8 text/html with null base and history URLs, through the tracking helper rather
            // than the WebView directly.
            SensorsDataAutoTrackHelper.loadDataWithBaseURL(webview,null,ScreenUtil.getNewContent(content), "text/html", "UTF-8" , null);

        }
    }


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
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
    protected boolean toggleOverridePendingTransition() {
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the foreground, not only on the first display.
        showAudioFloating(false);
    }
}
