/*
 * Runs a full team-chat journey against a backend started from /team_chat and an IM store loaded
 * from the same folder. The journey accepts the terms, logs in with a phone number and code,
 * searches for a team and enters its chat. It then sends a text and checks that the sender's
 * nickname shows with it. Next it opens the team info to check the three members, is refused on
 * renaming, and leaves, checking the toast and the DELETE request. The launcher steps run in
 * order, and each depends on the screen the step before it left.
 */
package com.meltarel.naochanle_android.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meltarel.naochanle_android.AppLauncher;
import com.meltarel.naochanle_android.TestBackend;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;
import com.netease.nimlib.ImStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Team chat from the start, with the backend's JSON and the IM server's users and teams
 * (im/server.json) under src/test/resources/team_chat: a plain member finds the team by search,
 * enters its chat, sends a text, sees the members, may not rename the team, and leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TeamChatTest {

    private final AppLauncher launcher = new AppLauncher();
    private TestBackend backend;

    /** A fresh start of the process: no audio service bound by an earlier test. */
    @Before
    public void freshProcess() {
        AppCache.setPlayService(null);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void memberEntersTeamChatSendsAndLeaves() throws Exception {
        backend = TestBackend.start("/team_chat");
        // The IM users and teams are loaded before launch, so the login and the team search can
        // find them.
        ImStore.load(new File(getClass().getResource("/team_chat").toURI()));
        launcher.start();
        launcher.step("tap:tv_agree");
        launcher.step("open:ACT_Login");
        launcher.step("type:et_phone_number=13800138000");
        launcher.step("tap:rb_get_code");
        launcher.step("type:et_verify_code=123456");
        launcher.step("tap:ll_check_status");
        launcher.step("tap:btn_login_app");
        launcher.step("open:ACT_SearchTeam");
        launcher.step("type:et_search_kw=论语");
        launcher.step("tap:iv_search");
        launcher.step("tap:论语共读群T900");
        launcher.step("tap:进入群聊");

        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_TeamMessage);
        // The (3) after the team name is the member count, which matches the three members checked
        // later on the info screen.
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("论语共读群T900(3)"));
        launcher.step("type:edit_text_message=大家好");
        launcher.step("tap:button_send_message");
        String chat = launcher.screenTexts();
        assertTrue(chat, chat.contains("小林同学") && chat.contains("大家好"));

        launcher.step("tap:iv_right");
        launcher.step("tap:群信息");
        String info = launcher.screenTexts();
        assertTrue(info, info.contains("共3人") && info.contains("王老师") && info.contains("李助教"));
        launcher.step("tap:layout_team_nick_name");
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast());
        launcher.step("tap:btn_logout_team");
        launcher.step("tap:确定");
        assertEquals("已退出群", ShadowToast.getTextOfLatestToast());
        // Only the first logged DELETE to this member path is read, and its query must be
        // is_active=1.
        assertEquals("is_active=1",
                backend.requests("DELETE", "/openapi/about_team_members/T900/member/52071").get(0).getString("query"));
    }
}
