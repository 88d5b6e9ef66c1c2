package com.meltarel.naochanle_android.ui.read.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meltarel.naochanle_android.AppLauncher;
import com.meltarel.naochanle_android.TestBackend;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;
import com.meltarel.naochanle_android.ui.read.video.ACT_VideoPlay;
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
 * The teacher page as a user reaches it: the home banner (jump type 155) opens the teacher's
 * articles, the teacher card opens the teacher page, its "自述平生" tab lists the self-story
 * videos (data under src/test/resources/teacher_page), and a row with a trial opens the player.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ACT_TeacherDetailTest {

    /**
     * A single backend, started once, serves the class.
     */
    private static TestBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start("/teacher_page");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Each test is a fresh start of the process: no audio service and no tap time from an earlier test. */
    @Before
    public void freshProcess() throws Exception {
        AppCache.setPlayService(null);
        // lastClickTime is static, so a tap time left by an earlier test would carry over; 0 puts
        // it back to its starting value.
        Field lastClick = NoFastClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    @Test
    public void selfStoryRowOpensItsTrialVideo() {
        AppLauncher launcher = new AppLauncher();
        launcher.start();
        launcher.step("tap:tv_agree");
        // Jump type 155 with jump_id T1 opens that teacher's articles.
        launcher.step("home_banner jump_type=155 jump_id=T1");
        launcher.step("tap:arl_teacher_info");
        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_TeacherDetail);

        launcher.step("tap:自述平生");
        String texts = launcher.screenTexts();
        assertTrue(texts, texts.contains("第二讲 求学路"));
        // Rows show their price as "30.00币".
        assertTrue(texts, texts.contains("30.00币"));

        launcher.step("tap:第一讲 少年时");
        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_VideoPlay);
        // The row has a trial, so its free address plays.
        assertEquals("http://127.0.0.1:9/v/s1-free.mp4", ((ACT_VideoPlay) launcher.top()).getMPlayVideoEntity().getVideo_url());

        // the player's own next button, over the video, plays the second lesson
        launcher.step("tap:nextPiece");
        // The next lesson also plays its trial address.
        assertEquals("http://127.0.0.1:9/v/s2-free.mp4", ((ACT_VideoPlay) launcher.top()).getMPlayVideoEntity().getVideo_url());
    }
}
