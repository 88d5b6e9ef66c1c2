package com.meltarel.naochanle_android.ui.webpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meltarel.naochanle_android.AppLauncher;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.TestBackend;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.ui.login.ACT_Login;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** A banner's web page calls the app through its "Android" object: user info, pay (to the login while logged out), login; links to other sites leave it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ACT_WebViewTest {

    /** Each test is a fresh start of the process: no audio service bound nor user kept across tests. */
    @Before
    @After
    public void freshProcess() {
        AppCache.setPlayService(null);
        UserConstants.USER_ID = "";
    }

    @Test
    public void pageBridgeUserPayAndLogin() throws Exception {
        TestBackend backend = TestBackend.start("/webbridge");
        try {
            AppLauncher launcher = new AppLauncher();
            launcher.start();
            launcher.step("tap:tv_agree");
            launcher.step("home_banner jump_type=0 jump_url=https://example.com/act");
            assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_WebView);
            assertEquals("", JSON.parseObject((String) launcher.js("getUserInfo()")).getString("user_id"));

            // a link of the page's own site opens in the page; a link to another site leaves it for the browser
            WebView web = launcher.top().findViewById(R.id.banner_web);
            InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
                shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/act/rules");
                shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/news");
            });
            assertEquals("https://example.com/act/rules", shadowOf(web).getLastLoadedUrl());

            // logged out, the page's pay goes to the login, not to the cashier
            launcher.step("js:doPay({\"goods_id\":\"c9\",\"goods_type\":\"course\",\"product_type\":1,\"title\":\"写作训练营\","
                    + "\"desc\":\"十二讲\",\"present_price\":\"19.9\"})");
            assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_Login);
            launcher.step("back");

            launcher.step("js:doLogin()");
            assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_Login);
            launcher.step("type:et_phone_number=13800138000");
            launcher.step("tap:rb_get_code");
            launcher.step("type:et_verify_code=123456");
            launcher.step("tap:ll_check_status");
            launcher.step("tap:btn_login_app");
            assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_WebView);
            JSONObject user = JSON.parseObject((String) launcher.js("getUserInfo()"));
            assertEquals("10086", user.getString("user_id"));
            assertEquals("eyJ0eXAiOiJKV1QifQ.eyJ1aWQiOjEwMDg2fQ.c2ln", user.getString("authorization"));
        } finally {
            backend.stop();
        }
    }
}
