/*
 * Shows a titled page whose body is an HTML string taken from the launching extras html_content
 * and title. initViewsAndEvents uses the values that getBundleExtras stored, so extras must be
 * read first. Otherwise the empty defaults give an empty header and no page load.
 */
package com.meltarel.naochanle_android.ui.mine;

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
import com.bralarix.framework.library.base.BaseAppCompatActivity;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

public class ACT_SystemMsgDetail extends BaseSwipeBackCompatActivity{

    private String TAG=ACT_SystemMsgDetail.class.getSimpleName();

    private String content="";

    @BindView(R.id.webview)
    WebView webview;

    private String title="";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_systemmsg_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
         // Bundle.getString returns null for a missing key, which replaces the empty default. The
         // isEmpty check below still skips loading in that case.
         content=extras.getString("html_content");
         title=extras.getString("title");
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);

        setHeaderTitle(this,title);

        // Calls handlePrivicyDialog on a new SystemUtils instance for this screen before any
        // content is loaded.
        new SystemUtils().handlePrivicyDialog(this);

        if(!TextUtils.isEmpty(content)) {

           // The HTML first passes through ScreenUtil.getNewContent. It is then loaded as UTF-8
           // text/html with no base URL and no history URL, through the analytics helper's wrapper
           // around WebView.loadDataWithBaseURL.
           SensorsDataAutoTrackHelper.loadDataWithBaseURL(webview, null, ScreenUtil.getNewContent(content), "text/html", "UTF-8", null);
        }
    }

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
    public void showBusinessError(ErrorBean errorBean) {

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
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected String getPageName() {
        return null;
    }
}
