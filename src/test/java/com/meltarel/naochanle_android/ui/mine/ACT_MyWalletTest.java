package com.meltarel.naochanle_android.ui.mine;

import static org.junit.Assert.assertTrue;

import com.meltarel.naochanle_android.AppLauncher;
import com.meltarel.naochanle_android.TestBackend;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The wallet as the Flutter side opens it: balance and recharge amounts, then the consumption list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ACT_MyWalletTest {

    /** Each test is a fresh start of the process: no audio service bound by an earlier or a later test. */
    @Before
    @After
    public void freshProcess() {
        // Cleared before and after each test, so no bound audio service carries over from one test
        // to the next in the same JVM.
        AppCache.setPlayService(null);
    }

    @Test
    public void walletShowsBalanceAmountsAndRecords() throws Exception {
        TestBackend backend = TestBackend.start("/mywallet");
        try {
            AppLauncher launcher = new AppLauncher();
            launcher.start();
            launcher.step("tap:tv_agree");
            launcher.step("MyWallet source=mine");

            assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_MyWallet);
            String wallet = launcher.screenTexts();
            assertTrue(wallet, wallet.contains("66.50知鸦币"));
            // The trailing newline makes each check match a text that ends in the amount, so the 6
            // inside "66.50" does not satisfy the check for 6.
            assertTrue(wallet, wallet.contains("6\n") && wallet.contains("30\n") && wallet.contains("98\n"));

            launcher.step("tap:tv_right");
            assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_WalletDetails);
            String records = launcher.screenTexts();
            assertTrue(records, records.contains("充值") && records.contains("购买课程"));
            assertTrue(records, records.contains("2024-03-02 11:00"));
            // The first consumption-record request must carry a paging parameter; its text form is
            // shown if the check fails.
            assertTrue(backend.requests("GET", "/openapi/consume_record").get(0).toString(),
                    backend.requests("GET", "/openapi/consume_record").get(0).toString().contains("page"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void walletWithoutRechargeAmountsShowsTheBalance() throws Exception {
        // A different data set: the wallet must still open and show the balance when the backend
        // gives no recharge amounts.
        TestBackend backend = TestBackend.start("/mywallet_no_amounts");
        try {
            AppLauncher launcher = new AppLauncher();
            launcher.start();
            launcher.step("tap:tv_agree");
            launcher.step("MyWallet source=mine");

            assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_MyWallet);
            assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("66.50知鸦币"));
        } finally {
            backend.stop();
        }
    }
}
