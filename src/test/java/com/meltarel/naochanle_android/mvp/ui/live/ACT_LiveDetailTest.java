package com.meltarel.naochanle_android.mvp.ui.live;

import static org.junit.Assert.assertTrue;

import com.meltarel.naochanle_android.AppLauncher;
import com.meltarel.naochanle_android.TestBackend;
import com.meltarel.naochanle_android.ui.login.ACT_Login;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;
import com.meltarel.naochanle_android.util.NoFastClickUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;

/**
 * The live page as the home banner opens it (jump type 45): a live class that has not started and
 * is not bought shows its state, its 课程详情 tab and its price on the buy button, and buying asks a logged-out
 * user to log in first (data under src/test/resources/live_page).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ACT_LiveDetailTest {

    /**
     * Started once for the class and shared by every test in it.
     */
    private static TestBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start("/live_page");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Each test is a fresh start of the process: no audio service and no tap time from an earlier test. */
    @Before
    public void freshProcess() throws Exception {
        AppCache.setPlayService(null);
        // NoFastClickUtils keeps its last tap time in a static field, so it lasts across tests in
        // the same JVM; resetting it to 0 keeps this test's first tap from being measured against
        // a tap from an earlier test.
        Field lastClick = NoFastClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    @Test
    public void bannerOpensTheLivePageWithStateAndPrice() {
        AppLauncher launcher = new AppLauncher();
        launcher.start();
        // Every run taps tv_agree on the first screen before any other step.
        launcher.step("tap:tv_agree");
        launcher.step("home_banner jump_type=45 jump_id=L1");

        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_LiveDetail);
        String texts = launcher.screenTexts();
        assertTrue(texts, texts.contains("周播大课·论语精读"));
        assertTrue(texts, texts.contains("课程详情"));
        assertTrue(texts, texts.contains("直播未开始"));
        assertTrue(texts, texts.contains("立即预约"));
        assertTrue(texts, texts.contains("立即购买19.9币"));

        // The class is not bought and nobody is logged in, so the buy button leads to the login
        // screen instead of a purchase.
        launcher.step("tap:tv_buy");
        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_Login);
    }
}
