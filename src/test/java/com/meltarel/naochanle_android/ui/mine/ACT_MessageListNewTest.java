/*
 * Drives the inbox from a normal start against a TestBackend loaded from /messageinbox. It checks
 * what the two tabs and a message thread show and the requests behind them. One test follows the
 * online path to a posted reply; the other opens both screens offline and reloads them from the
 * error page icon. The reset runs before and after each test, so a play service left by any test
 * in this class is cleared.
 */
package com.meltarel.naochanle_android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import com.alibaba.fastjson.JSONObject;
import com.meltarel.naochanle_android.AppLauncher;
import com.meltarel.naochanle_android.TestBackend;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

/** The inbox: both tabs load their lists, a station letter opens its thread, and a reply is posted. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ACT_MessageListNewTest {

    /** Each test is a fresh start of the process: no audio service bound by an earlier or a later test. */
    @Before
    @After
    public void freshProcess() {
        // The same method carries both @Before and @After, so the static play service is null when
        // a test starts and again after it ends.
        AppCache.setPlayService(null);
    }

    @Test
    public void inboxTabsDetailAndReply() throws Exception {
        TestBackend backend = TestBackend.start("/messageinbox");
        try {
            AppLauncher launcher = new AppLauncher();
            launcher.start();
            launcher.step("tap:tv_agree");
            launcher.step("open:ACT_MessageListNew");
            String inbox = launcher.screenTexts();
            assertTrue(inbox, inbox.contains("通知") && inbox.contains("站内信"));
            assertTrue(inbox, inbox.contains("系统通知") && inbox.contains("关于第三讲的问题"));
            // Every message_list query is joined into one string so both tab types can be found
            // whatever order the tabs loaded in.
            StringBuilder types = new StringBuilder();
            for (JSONObject request : backend.requests("GET", "/openapi/message_list")) {
                types.append(request.getString("query")).append(' ');
            }
            assertTrue(types.toString(), types.toString().contains("type=1") && types.toString().contains("type=2"));

            // The station letter is opened by tapping its text in the list.
            launcher.step("tap:老师回复了你");
            assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_MessageDetails);
            String thread = launcher.screenTexts();
            assertTrue(thread, thread.contains("第三讲的练习怎么做？") && thread.contains("先复习第二讲的例题"));

            launcher.step("tap:回复");
            // The comment is typed with spaces around it; the posted content in the assertion
            // below has none, so the reply is trimmed before sending.
            launcher.step("type:et_input_comment=  谢谢老师  ");
            launcher.step("tap:btn_submit");
            JSONObject reply = backend.lastBody("POST", "/openapi/reply_message");
            // The parent id is the thread's id from the fixture, showing the reply is attached to
            // the opened message.
            assertEquals("p7", reply.getString("parent_id"));
            assertEquals("谢谢老师", reply.getString("content"));
        } finally {
            backend.stop();
        }
    }

    /** Opened without a network, the inbox and a message show the error page; tapping its icon loads them. */
    @Test
    public void errorPageIconReloadsWithoutNetwork() throws Exception {
        TestBackend backend = TestBackend.start("/messageinbox");
        try {
            AppLauncher launcher = new AppLauncher();
            launcher.start();
            launcher.step("tap:tv_agree");
            // A null active network makes the screens see no connection, so they show the error
            // page instead of requesting.
            Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            launcher.step("open:ACT_MessageListNew");
            // No list request while offline; the icon tap is what loads the notifications.
            assertTrue(backend.requests("GET", "/openapi/message_list").isEmpty());
            launcher.step("tap:message_icon");
            assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("系统通知"));

            // The detail screen is opened directly by message id and type; it also sends no
            // request until its error page icon is tapped.
            launcher.step("open:ACT_MessageDetails msg_id=m2 msg_type=4");
            assertTrue(backend.requests("GET", "/openapi/message_detail/m2").isEmpty());
            launcher.step("tap:message_icon");
            assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("先复习第二讲的例题"));
        } finally {
            backend.stop();
        }
    }
}
