/*
 * Drives the points screens end to end against a backend started from the /pointsmall data. The
 * score page lists the balance and goods, and a product's detail page leads to the order page.
 * Paying for two units sends one exchange request and lowers the balance from 1500 to 1000. A
 * third unit then costs more than is left, so the test checks that a dialog opens and that no
 * second exchange request is sent. The backend is started inside the test and stopped in finally,
 * so a failed assertion still frees it.
 */
package com.meltarel.naochanle_android.mvp.ui.pointsmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.alibaba.fastjson.JSONObject;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.AppLauncher;
import com.meltarel.naochanle_android.TestBackend;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Points: my score and popular goods, a product redeemed with points, then refused when the points are short. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ACT_MyScoresTest {

    /** Each test is a fresh start of the process: no audio service bound by an earlier or a later test. */
    @Before
    @After
    public void freshProcess() {
        // Because this runs both before and after, a bound play service can neither leak into this
        // class's test nor out of it.
        AppCache.setPlayService(null);
    }

    @Test
    public void productIsRedeemedUntilThePointsRunShort() throws Exception {
        // The backend is started per test rather than per class because only this one test uses
        // it, and the finally block below stops it.
        TestBackend backend = TestBackend.start("/pointsmall");
        try {
            AppLauncher launcher = new AppLauncher();
            launcher.start();
            launcher.step("tap:tv_agree");
            launcher.step("open:ACT_MyScores");
            String scores = launcher.screenTexts();
            assertTrue(scores, scores.contains("1500") && scores.contains("知鸦笔记本") && scores.contains("名师书签"));

            launcher.step("tap:知鸦笔记本");
            assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_ProductDetails);
            // The unit price is 500, and the later balance checks rest on it: 1500 minus 2 x 500
            // leaves 1000.
            assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("支付：500积分"));
            launcher.step("tap:tv_buy");
            assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_SubmitOrders);
            assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("拥有积分：1500"));

            // Raising the count from 1 to 2 before paying makes the sent num 2 and the cost 1000
            // points.
            launcher.step("tap:btnIncrease");
            launcher.step("tap:ll_pay_bar");
            launcher.step("tap:tv_pay");
            JSONObject sent = backend.lastBody("POST", "/openapi/user_integral_exchange");
            assertEquals("41", sent.getString("product_id"));
            assertEquals(2, sent.getIntValue("num"));
            assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("拥有积分：1000"));

            // 3 x 500 points, 1000 left: the shortage dialog instead of the exchange
            launcher.step("tap:btnIncrease");
            launcher.step("tap:ll_pay_bar");
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue(shown.isShowing() && shown.findViewById(R.id.tv_dia_btn) != null);
            // There is still exactly one exchange request, because the shortage stopped the second
            // payment before anything was posted.
            assertEquals(1, backend.requests("POST", "/openapi/user_integral_exchange").size());
        } finally {
            backend.stop();
        }
    }
}
