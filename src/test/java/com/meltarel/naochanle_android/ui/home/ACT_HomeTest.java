package com.meltarel.naochanle_android.ui.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meltarel.naochanle_android.AppLauncher;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The legacy home: each bottom tab shows its own Flutter page and hides the one before. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ACT_HomeTest {

    /** Each test is a fresh start of the process: no audio service bound by an earlier or a later test. */
    @Before
    @After
    public void freshProcess() {
        // Clearing both before and after keeps a play service bound here from reaching any other
        // test.
        AppCache.setPlayService(null);
    }

    @Test
    public void tabsSwitchTheFlutterPage() {
        AppLauncher launcher = new AppLauncher();
        launcher.start();
        launcher.step("tap:tv_agree");
        launcher.step("open:ACT_Home");
        launcher.step("back"); // the newbie guide over the first open
        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_Home);

        // Each tab's page is named in its placeholder text, so screenTexts shows which Flutter
        // page is visible.
        launcher.step("tap:rb_mine");
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("Flutter page: MinePage"));
        launcher.step("tap:rb_chat");
        String knowledge = launcher.screenTexts();
        assertTrue(knowledge, knowledge.contains("Flutter page: KnowledgeCircle"));
        // The earlier tab's page must no longer show, not merely sit under the new one.
        assertFalse(knowledge, knowledge.contains("Flutter page: MinePage"));
        launcher.step("tap:rb_read");
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("Flutter page: HomePage"));
        assertFalse(launcher.screenTexts(), launcher.screenTexts().contains("Flutter page: KnowledgeCircle"));
    }
}
