package com.meltarel.naochanle_android.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.meltarel.naochanle_android.AppLauncher;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.TestBackend;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A logged-in user sets interests from the home; the free-card dialog follows, with its card and button. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ACT_SetInterestTest {

    /**
     * Runs both before and after each test, so the static audio service reference set by any test
     * never reaches the next one in the same JVM.
     */
    @Before
    @After
    public void freshProcess() {
        AppCache.setPlayService(null);
    }

    @Test
    public void postedInterestsShowTheFreeCardDialog() throws Exception {
        TestBackend backend = TestBackend.start("/interest");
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
            launcher.step("open:ACT_Home");
            launcher.step("back");

            // With only one interest tapped, the pay button is refused by a toast; after the
            // second tap, the POST carries three ids in the order "4, 1, 2".
            launcher.step("open:ACT_SetInterest");
            launcher.step("tap:历史");
            launcher.step("tap:tv_pay_btn");
            assertEquals("请至少选择3个兴趣", ShadowToast.getTextOfLatestToast());
            launcher.step("tap:哲学");
            launcher.step("tap:tv_pay_btn");
            assertEquals("4, 1, 2", backend.lastBody("POST", "/openapi/user_interest").getString("id"));

            String texts = launcher.screenTexts();
            assertTrue(texts, texts.contains("免费领会员") && texts.contains("查看会员"));
            Dialog card = ShadowDialog.getLatestDialog();
            // A positive height shows the dialog was laid out with its background card and its
            // button, not merely created.
            assertTrue(card.findViewById(R.id.iv_dia_bg).getHeight() > 0);
            assertTrue(card.findViewById(R.id.tv_see_members).getHeight() > 0);

            launcher.step("tap:tv_see_members");
            assertEquals(FlutterBoostActivity.class, launcher.top().getClass());
            assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("Flutter page: MyMember"));
        } finally {
            backend.stop();
        }
    }
}
