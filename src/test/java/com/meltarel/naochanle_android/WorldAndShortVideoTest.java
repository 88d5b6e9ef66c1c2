package com.meltarel.naochanle_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.meltarel.naochanle_android.modularization.teacher.view.FRA_TikTok;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.List;

/** World courses (WorldDetailsActivity) and short videos (FRA_TikTok): run as a user runs them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class WorldAndShortVideoTest {

    private TestBackend backend;
    private AppLauncher launcher;

    @Before
    public void startApp() throws Exception {
        // Each test is a fresh start with no play service from an earlier test.
        AppCache.setPlayService(null);
        backend = TestBackend.start("/world");
        launcher = new AppLauncher();
        launcher.start();
        launcher.step("tap:tv_agree");
    }

    @After
    public void stopBackend() {
        // This runs even when a test fails, so the next test can start a backend of its own.
        backend.stop();
    }

    /**
     * A world card (extras as IntentUtils.intentToData gives them) shows the course, its chapters, related cards and
     * counts; a chapter reloads it and goes into the share link; the cart needs a login.
     */
    @Test
    public void worldCourseShowsChaptersAndSharesTheChosenOne() throws Exception {
        launcher.step("open:WorldDetailsActivity id:str=301 name=Egypt imageCover=http://example.com/c.png description=Kings jumpType=12");
        assertEquals("301", backend.lastBody("POST", "/openapi/teacher_course_date_xq").getString("course_id"));
        assertShows("Ancient Egypt", "Gifts of the Nile", "12", "收藏", "Day 1", "The Nile", "Day 2", "Pyramids",
                "Papyrus", "Hieroglyphs", "Dr. Ray on Egypt", "购买30币");

        launcher.step("tap:Pyramids");
        // Tapping a chapter reloads the course with that chapter's id.
        assertEquals("c2", backend.lastBody("POST", "/openapi/teacher_course_date_xq").getString("chapter_id"));
        launcher.step("tap:fengxiang");
        launcher.step("tap:复制链接");
        assertEquals("http://example.com/w/301?&chapter_id=c1&cur=1", clipboard());

        launcher.step("tap:arl_shopping_cart_word");
        // A logged-out user is sent to the login, and nothing is posted to the cart.
        assertEquals("ACT_Login", launcher.top().getClass().getSimpleName());
        assertTrue(backend.requests("POST", "/openapi/shop_cart").isEmpty());
    }

    /**
     * The short video feed in the home it declares as host (ACT_Home is its FragmentListener; nothing in the app adds
     * it yet): the first page of videos shows with its counts and is recorded as watched; a like needs a login.
     */
    @Test
    public void shortVideoFeedShowsAndRecordsTheFirstVideo() throws Exception {
        launcher.step("open:ACT_Home");
        launcher.step("back");
        // After the back, the activity in front must be a FragmentActivity that has fl_container.
        FragmentActivity home = (FragmentActivity) launcher.top();
        // commitNow on the main thread attaches the fragment before settle lets its requests run.
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> home.getSupportFragmentManager()
                .beginTransaction().add(R.id.fl_container, new FRA_TikTok()).commitNow());
        launcher.settle();
        // The feed's first request asks for page 1.
        assertEquals("page=1", backend.requests("GET", "/openapi/teacher_list").get(0).getString("query"));
        assertShows("Nile at dawn", "Rivers of the World", "41", "收藏");
        JSONObject watched = backend.lastBody("POST", "/openapi/history_record");
        assertEquals("401", watched.getString("course_id"));
        assertEquals("m1", watched.getString("media_id"));

        // A logged-out user is sent to the login, and no like is posted.
        launcher.step("tap:ms_like");
        assertEquals("ACT_Login", launcher.top().getClass().getSimpleName());
        assertTrue(backend.requests("POST", "/openapi/user_media_like").isEmpty());
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Gives null when nothing was copied; a clip holding only text gives "null".
        return clipboard.getPrimaryClip() == null ? null : String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getUri());
    }

    /** Each text is a whole line of the screen in front. */
    private void assertShows(String... texts) {
        String screen = launcher.screenTexts();
        // The split also trims each line, so a text matches only a whole line.
        List<String> lines = Arrays.asList(screen.trim().split("\\s*\\n\\s*"));
        for (String text : texts) {
            assertTrue(text + " not in\n" + screen, lines.contains(text));
        }
    }
}
