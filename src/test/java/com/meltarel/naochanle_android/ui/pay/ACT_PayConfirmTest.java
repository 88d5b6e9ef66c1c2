package com.meltarel.naochanle_android.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.meltarel.naochanle_android.AppLauncher;
import com.meltarel.naochanle_android.TestBackend;
import com.meltarel.naochanle_android.global.contants.SharePreConstants;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;
import com.meltarel.naochanle_android.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The cashier, opened as the Flutter side opens it: the ConfirmPayment route with the goods and
 * their price. The backend stand-in (data under src/test/resources/cashier) has two coupons for it
 * and answers the order with a WeChat prepay.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ACT_PayConfirmTest {

    /**
     * pay_price 39.90 is the base that the coupon test discounts to 31.92.
     */
    private static final String ROUTE = "ConfirmPayment goods_id:str=501 goods_type=course goods_name=论语精读"
            + " pay_price=39.90 original_price=59.90 order_source=test";

    /**
     * One backend serves the whole class, so requests pile up across both tests; counts such as
     * the single pay_result assume the other test sends none.
     */
    private static TestBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start("/cashier");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Each test is a fresh start of the process and leaves none behind: no audio service bound. */
    @Before
    @After
    public void freshProcess() {
        AppCache.setPlayService(null);
    }

    /**
     * An order the payment channel does not confirm stays unpaid: WeChat (not installed here)
     * confirms nothing, then reports the user cancelled. The cashier stays open and reports
     * "cancelled" (5), never "paid" (3).
     */
    @Test
    public void unconfirmedPaymentLeavesTheOrderUnpaid() throws Exception {
        AppLauncher launcher = openCashier();
        ACT_PayConfirm cashier = (ACT_PayConfirm) launcher.top();

        // The purchase tap sends the unified order whose body is checked below.
        launcher.step("tap:tv_purchase");

        JSONObject order = backend.lastBody("POST", "/openapi/unifide_order");
        assertEquals("501", order.getJSONArray("goods").getJSONObject(0).getString("goods_id"));
        assertEquals("course", order.getString("goods_type"));
        // WeChat confirmed nothing: no result is reported and the cashier stays
        assertTrue(backend.requests("POST", "/openapi/pay_result").isEmpty());
        assertFalse(cashier.isFinishing());

        // WeChat's answer, through the app's WXPayEntryActivity: the user cancelled
        onMain(() -> cashier.startActivity(new Intent(cashier, WXPayEntryActivity.class)));
        launcher.settle();
        WXPayEntryActivity wxEntry = (WXPayEntryActivity) launcher.top();
        onMain(() -> {
            PayResp resp = new PayResp();
            // A user cancel; its code is what lands in the preferences as "-2".
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            wxEntry.onResp(resp);
        });
        assertEquals("-2", new AppSharedPreferences(cashier).getString(SharePreConstants.WEIXIN_PAY_STATUS));
        // Settling lets the entry activity close, so the cashier resumes and reads the stored
        // status.
        launcher.settle();

        assertEquals(cashier, launcher.top());
        assertEquals(1, backend.requests("POST", "/openapi/pay_result").size());
        JSONObject result = backend.lastBody("POST", "/openapi/pay_result");
        // The order number comes from the backend's answer to the order.
        assertEquals("T20260001", result.getString("order_sn"));
        // Status 5 is "cancelled"; a 3 here would mean the order was reported paid.
        assertEquals("5", result.getString("status"));
        assertFalse(cashier.isFinishing());
        // the stored result is consumed once
        assertEquals("3", new AppSharedPreferences(cashier).getString(SharePreConstants.WEIXIN_PAY_STATUS));
    }

    /** The coupon the user chooses lowers the price: 8折 of 39.90 is 31.92, and the order says so. */
    @Test
    public void chosenCouponLowersThePrice() throws Exception {
        AppLauncher launcher = openCashier();

        launcher.step("tap:ll_use_coupon");
        launcher.step("tap:折扣券");

        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_PayConfirm);
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("¥ 31.92"));
        launcher.step("tap:tv_purchase");
        JSONObject order = backend.lastBody("POST", "/openapi/unifide_order");
        // 39.90 × 0.8 = 31.92. The order carries both the discounted price and the chosen coupon's
        // id.
        assertEquals("31.92", order.getString("pay_price"));
        assertEquals("C-7002", order.getString("activation_id"));
    }

    /**
     * Failing here on a wrong top activity gives a clearer message than a failed cast in the test.
     */
    private static AppLauncher openCashier() {
        AppLauncher launcher = new AppLauncher();
        launcher.start();
        launcher.step("tap:tv_agree");
        launcher.step(ROUTE);
        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_PayConfirm);
        return launcher;
    }

    /**
     * runOnMainSync blocks until the work is done, so checks after it see its effects.
     */
    private static void onMain(Runnable work) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(work);
    }
}
