package com.meltarel.naochanle_android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meltarel.naochanle_android.AppLauncher;
import com.meltarel.naochanle_android.TestBackend;
import com.meltarel.naochanle_android.ui.chat.ACT_CommonEditTeamInfo;
import com.meltarel.naochanle_android.ui.mine.cancellation.AccountVerificationActivity;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** A logged-in user edits the nickname, sends feedback (empty refused) and reaches the account cancelling from the settings. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ACT_UserInfoTest {

    /** Each test is a fresh start of the process: no audio service bound by an earlier or a later test. */
    @Before
    @After
    public void freshProcess() {
        // Cleared before and after each test, so a service bound in one test is never seen by
        // another in the same JVM.
        AppCache.setPlayService(null);
    }

    @Test
    public void profileFeedbackAndSettings() throws Exception {
        TestBackend backend = TestBackend.start("/userprofile");
        try {
            AppLauncher launcher = new AppLauncher();
            launcher.start();
            launcher.step("tap:tv_agree");
            launcher.step("intentToMyWallet");
            launcher.step("type:et_phone_number=13800138000");
            launcher.step("tap:rb_get_code");
            launcher.step("type:et_verify_code=123456");
            launcher.step("tap:ll_check_status");
            launcher.step("tap:btn_login_app");

            launcher.step("personal_infor");
            assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("测试用户"));
            launcher.step("tap:layout_update_nick_name");
            assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_CommonEditTeamInfo);
            // Typing an empty string clears the field, so the save tap meets the empty-name check.
            launcher.step("type:et_content=");
            launcher.step("tap:iv_right");
            assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
            launcher.step("type:et_content=小知鸦");
            launcher.step("tap:iv_right");
            // The new nickname is posted to the user-info endpoint; saving closes the editor back
            // to ACT_UserInfo, which then shows the new name.
            assertEquals("小知鸦", backend.lastBody("POST", "/openapi/get_user_info").getString("nickname"));
            assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_UserInfo);
            assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("小知鸦"));

            launcher.step("open:ACT_Opinion");
            launcher.step("tap:iv_text_right_two");
            assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
            launcher.step("type:et_opinion=播放页能否倍速");
            launcher.step("type:et_mobile=13800138000");
            launcher.step("type:et_user_name=小知鸦");
            launcher.step("tap:iv_text_right_two");
            assertEquals("播放页能否倍速", backend.lastBody("POST", "/openapi/opinion_feedback").getString("content"));
            // Exactly one feedback request proves that the refused empty attempt sent nothing.
            assertEquals(1, backend.requests("POST", "/openapi/opinion_feedback").size());

            launcher.step("open:ACT_Setting");
            String settings = launcher.screenTexts();
            assertTrue(settings, settings.contains("用户协议") && settings.contains("注销账号"));
            launcher.step("tap:注销账号");
            assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof AccountVerificationActivity);
            // The phone is masked to its first three and last four digits: 13800138000 becomes
            // 138****8000.
            assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("验证手机账号 138****8000"));
        } finally {
            backend.stop();
        }
    }
}
