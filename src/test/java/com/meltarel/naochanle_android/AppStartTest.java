package com.meltarel.naochanle_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bralarix.framework.library.common.utils.ToastUtil;
import com.liulishuo.filedownloader.FileDownloadList;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import com.meltarel.naochanle_android.ui.guide.ACT_Splash;
import com.meltarel.naochanle_android.ui.home.NewHomeActivity;
import com.meltarel.naochanle_android.ui.login.ACT_Login;
import com.meltarel.naochanle_android.ui.mine.ACT_UserInfo;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** The start of the app, driven as AppLauncher drives it (without a backend the requests fail). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AppStartTest {

    /** Each test is a fresh start of the process: no audio service bound by an earlier test. */
    @Before
    public void freshProcess() {
        AppCache.setPlayService(null);
    }

    /** First launch: the splash asks for the privacy consent; once given, the home opens. */
    @Test
    public void launcherGoesHomeThroughThePrivacyConsent() {
        AppLauncher launcher = new AppLauncher();
        Activity first = launcher.start();
        assertTrue(first instanceof ACT_Splash);
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("服务协议与隐私政策"));

        launcher.step("tap:tv_agree");

        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof NewHomeActivity);
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("Flutter page: MainTabBarPage"));
    }

    /** A toast asked for from a worker thread (no Looper) shows from the main thread, and the worker returns. */
    @Test
    public void toastFromAWorkerThreadLetsItReturn() throws Exception {
        Thread worker = new Thread(() -> ToastUtil.makeShortText("已保存"));
        worker.setDaemon(true);
        worker.start();
        worker.join(5000);

        assertFalse(worker.isAlive());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
    }

    /** A route name the Flutter side hands to the app's delegate opens its native screen. */
    @Test
    public void routeHandedToTheDelegateOpensItsNativeScreen() {
        AppLauncher launcher = new AppLauncher();
        launcher.start();
        launcher.step("tap:tv_agree");

        launcher.step("personal_infor");

        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_UserInfo);
    }

    /** A logged-out user is sent to the login; typing the phone and the SMS code logs in against the backend. */
    @Test
    public void typedPhoneAndCodeLogIn() throws Exception {
        TestBackend backend = TestBackend.start("/backend");
        try {
            AppLauncher launcher = new AppLauncher();
            launcher.start();
            launcher.step("tap:tv_agree");
            launcher.step("intentToMyWallet");
            assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_Login);

            launcher.step("type:et_phone_number=138001380");
            launcher.step("tap:rb_get_code");
            assertTrue(backend.requests("POST", "/openapi/send_sms_code").isEmpty());

            launcher.step("type:et_phone_number=13800138000");
            launcher.step("tap:rb_get_code");
            launcher.step("type:et_verify_code=123456");
            launcher.step("tap:ll_check_status");
            launcher.step("tap:btn_login_app");

            assertEquals("13800138000", backend.lastBody("POST", "/openapi/send_sms_code").getString("mobile"));
            assertEquals("123456", backend.lastBody("POST", "/openapi/login_verify").getString("code"));
            launcher.step("home_banner jump_type=1 jump_id:str=7");
            assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("isLogin = true"));
        } finally {
            backend.stop();
        }
    }

    /** The home asks the backend for the version; a newer one offers the update, which downloads from the address given. */
    @Test
    public void updateDialogDownloadsFromTheAddressTheBackendGives() throws Exception {
        TestBackend backend = TestBackend.start("/version_update");
        try {
            AppLauncher launcher = new AppLauncher();
            launcher.start();
            launcher.step("tap:tv_agree");
            assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("发现新版本（290）"));

            launcher.step("tap:tv_update");
            launcher.step("grant:WRITE_EXTERNAL_STORAGE");

            String url = "http://127.0.0.1:9/apk/naochanle-2.9.0.apk";
            String path = RuntimeEnvironment.getApplication().getExternalFilesDir(null) + "/mingbai_android290.apk";
            assertEquals(url, FileDownloadList.getImpl().get(FileDownloadUtils.generateId(url, path)).getOrigin().getUrl());
        } finally {
            backend.stop();
        }
    }
}
