/*
 * Checks the two calendar screens. One is opened by a home banner and served day data from the
 * /calendar resources. The other is opened directly with no backend at all, so its day request
 * fails and the error page must take the content's place.
 */
package com.meltarel.naochanle_android.ui.know;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meltarel.naochanle_android.AppLauncher;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;

/** The calendar, opened as a home banner of jump type 24 (IntentUtils), with two days from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ACT_CalendarTest {

    /** A fresh start of the process: no audio service bound by an earlier test. */
    @Before
    public void freshProcess() {
        AppCache.setPlayService(null);
    }

    @Test
    public void jumpType24ShowsTodayAndTheArrowsMoveADay() throws Exception {
        // When no base URL is configured, the test binds port 0 on loopback to get a free port,
        // closes the socket and builds the URL from that port. The next line reads the port back
        // from API's base URL, so the backend listens where the app sends its requests.
        if (System.getProperty("api.base.url") == null) {
            try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
                System.setProperty("api.base.url", "http://" + InetAddress.getLoopbackAddress().getHostAddress()
                        + ":" + socket.getLocalPort() + "/openapi");
            }
        }
        AppLauncher launcher = new AppLauncher();
        // The backend serves the files under the /calendar resource folder on that port.
        launcher.startBackend(new File(getClass().getResource("/calendar").toURI()), URI.create(API.getInstance().BASE_URL).getPort());
        try {
            launcher.start();
            launcher.step("tap:tv_agree");

            launcher.step("home_banner jump_type=24");

            assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_Calendar);
            String texts = launcher.screenTexts();
            // The first screen shows the current day's text and not the previous day's. After the
            // back arrow the two swap, which shows that the arrow moves exactly one day.
            assertTrue(texts, texts.contains("小寒后的第十天") && texts.contains("2026年1月\t星期四") && !texts.contains("腊八节"));
            launcher.step("tap:iv_calendar_pre");
            texts = launcher.screenTexts();
            assertTrue(texts, texts.contains("腊八节：喝一碗腊八粥") && texts.contains("2026年1月\t星期三") && !texts.contains("小寒后的第十天"));
        } finally {
            // Stopped in finally so a failing assertion does not leave the port held for later
            // tests.
            launcher.stopBackend();
        }
    }

    /** The know calendar whose day cannot be loaded (no backend) shows the error page in place of its content, under the title. */
    @Test
    public void knowCalendarThatCannotLoadShowsTheErrorInPlaceOfItsContent() {
        AppLauncher launcher = new AppLauncher();
        // No backend is started in this test, so the calendar's request cannot be answered.
        launcher.start();
        launcher.step("tap:tv_agree");

        launcher.step("open:ACT_KnowCalendar");

        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_KnowCalendar);
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("请求失败，请稍后重试"));
        // The day's description view is hidden while the error page is shown.
        assertFalse(launcher.top().findViewById(R.id.tv_current_desc).isShown());
    }
}
