/*
 * Drives the app's learning screens through AppLauncher step strings against a TestBackend that
 * serves the "/learning" resource folder. Each test then checks what the backend logged, the lines
 * on the screen in front, the clipboard or the latest toast. startApp runs before every test: it
 * clears the play service, starts a new backend, launches the app and accepts the privacy consent.
 * stopBackend shuts the server afterwards. logIn walks the login screen, and assertShows matches
 * whole trimmed screen lines rather than substrings.
 */
package com.meltarel.naochanle_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Share and points, invite, study report and records, plan and reminders, quiz, search: run as a user runs them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class LearningJobsTest {

    /**
     * Replaced before every test and stopped after it, so each test talks to its own server built
     * from a new copy of the "/learning" folder.
     */
    private TestBackend backend;
    private AppLauncher launcher;

    @Before
    public void startApp() throws Exception {
        // Drops any audio service AppCache still holds from an earlier test in the same JVM, so
        // the app starts as a new process would.
        AppCache.setPlayService(null);
        // Started before the launcher, so the app's first requests at launch already find a server
        // on the port of API's base address.
        backend = TestBackend.start("/learning");
        launcher = new AppLauncher();
        launcher.start();
        // The splash shows the privacy consent at first launch; accepting it here means every test
        // starts from the home screen.
        launcher.step("tap:tv_agree");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** A share board item posts the page's points task (20 when the page names none) and copies the link. */
    @Test
    public void shareBoardItemPostsPointsTask() throws Exception {
        // The page names shareTaskType=7 and a share_url, so the points post carries task_type 7
        // and the link is what gets copied.
        launcher.step("shareFlutter share_url=http://example.com/s/1 share_title=Hello page_name=course shareTaskType=7");
        launcher.step("tap:复制链接");
        // lastBody reads the most recent logged POST to this path, so the check after the second
        // share sees only the second post.
        assertEquals(7, backend.lastBody("POST", "/openapi/post_task_store_integral").getIntValue("task_type"));
        assertEquals("http://example.com/s/1", clipboard());

        // This share has no shareTaskType and no share_url: the post falls back to task_type 20,
        // and a toast shows instead of a copied link.
        launcher.step("shareFlutter share_title=NoLink page_name=course");
        launcher.step("tap:复制链接");
        assertEquals(20, backend.lastBody("POST", "/openapi/post_task_store_integral").getIntValue("task_type"));
        assertEquals("没有发现链接", ShadowToast.getTextOfLatestToast());
    }

    /** Templates and rules from the backend; the share board opens once storage is allowed and copies the template's link. */
    @Test
    public void inviteSharesTheTemplateAfterThePermission() throws Exception {
        launcher.step("open:ACT_InviteCourtesy");
        assertShows("Amy", "Learn with Amy");
        assertFalse(launcher.screenTexts().contains("Bob")); // the second template waits beside it
        launcher.step("tap:tv_right");
        assertShows("Invite 3 friends to get a gift");
        launcher.step("back");

        // Before WRITE_EXTERNAL_STORAGE is granted, the tap opens no share board, which the next
        // assertion checks.
        launcher.step("tap:btn_invite");
        assertFalse(launcher.screenTexts().contains("复制链接"));
        launcher.step("grant:WRITE_EXTERNAL_STORAGE");
        launcher.step("tap:btn_invite");
        launcher.step("tap:复制链接");
        // The count of 2 covers both taps on btn_invite, the one before the permission and the one
        // after it.
        assertEquals(2, backend.requests("GET", "/openapi/share_templet/11").size());
        assertEquals("http://example.com/invite/11", clipboard());
    }

    /** Records need a login; after it, jump type 43 shows the user's report and the record list its days. */
    @Test
    public void studyReportAndRecordsOfTheLoggedInUser() throws Exception {
        // Opened while logged out: the screen sends no records_list request, and "back" returns
        // home so that logIn can start from there.
        launcher.step("open:ACT_RecordDetail");
        assertTrue(backend.requests("GET", "/openapi/records_list").isEmpty());
        launcher.step("back");
        logIn();

        // The home_banner step with jump_type 43 opens the study report of the user who has just
        // logged in.
        launcher.step("home_banner jump_type=43");
        assertShows("Lily", "Keep learning", "125", "48", "37");
        launcher.step("tap:tv_report_share");
        assertShows("Read “Spring”", "Spring template", "Share your spring");
        launcher.step("back");
        // Two backs: the first leaves the share screen opened from the report, the second leaves
        // the report.
        launcher.step("back");

        launcher.step("open:ACT_RecordDetail");
        assertShows("2020/03/15", "Poems of Spring", "Old Lesson", "How to read", "2020/03/14", "River Tales");
        launcher.step("tap:Old Lesson");
        // Compared with the app's own string resource, so the check follows that resource's text
        // rather than a copy of it.
        assertEquals(string(R.string.string_content_offonline), ShadowToast.getTextOfLatestToast());
    }

    /** Above the record list, the study summary shows: time, count and streak, and the list's title. */
    @Test
    public void recordsShowTheStudySummaryAboveTheList() throws Exception {
        logIn();
        launcher.step("open:ACT_RecordDetail");
        // Each label has to be a whole screen line. A label merged with its value on one line
        // would fail this check.
        assertShows("学习时长", "学习次数", "连续学习", "学习记录列表", "2020/03/15");
    }

    /** The daily plan shows the saved plan and saves the dragged level and switched status; the reminder switch sends each state. */
    @Test
    public void dailyPlanSavesAndReminderSwitches() throws Exception {
        logIn();
        launcher.step("open:ACT_DailyPlan");
        assertShows("20:30", "见习生-(每天4节，推送4次)");
        // The order matters. The switch is toggled and the seek bar is dragged to 100 before
        // iv_text_right_two saves. The PUT then carries the unchanged "20:30", num "6" for the
        // full bar (the saved plan showed 4), and status "0" after the toggle.
        launcher.step("tap:switch_button");
        launcher.step("seek:sb_progress=100");
        launcher.step("tap:iv_text_right_two");
        JSONObject plan = backend.lastBody("PUT", "/openapi/record_plans/31");
        assertEquals("20:30", plan.getString("time"));
        assertEquals("6", plan.getString("num"));
        assertEquals("0", plan.getString("status"));
        launcher.step("back");

        launcher.step("open:ACT_RemindManager");
        assertShows("Morning Poems", "每天学习3节", "07:15");
        // Each tap sends the switch's new state, first "1" and then "0". The reminder's time
        // "07:15" is sent unchanged with it.
        launcher.step("tap:switchButton");
        assertEquals("1", backend.lastBody("PUT", "/openapi/remind/41").getString("status"));
        launcher.step("tap:switchButton");
        assertEquals("0", backend.lastBody("PUT", "/openapi/remind/41").getString("status"));
        assertEquals("07:15", backend.lastBody("PUT", "/openapi/remind/41").getString("time"));
    }

    /** Submitting needs a chosen option; each answer is posted; after the last the score and ranking show. */
    @Test
    public void quizPostsAnswersAndShowsTheScore() throws Exception {
        launcher.step("open:ACT_KnowledgeAnswer knowledge_type_id:str=21 knowledge_type_title=Poetry");
        assertShows("Poetry", "Li Bai", "Du Fu");
        // Submitting with no option chosen posts nothing to knowledge_answer_over.
        launcher.step("tap:btn_add_answer");
        assertTrue(backend.requests("POST", "/openapi/knowledge_answer_over").isEmpty());

        launcher.step("tap:Li Bai");
        launcher.step("tap:btn_add_answer");
        assertEquals("o11", backend.lastBody("POST", "/openapi/knowledge_answer_over").getString("option_id"));
        assertShows("Song", "Tang");
        launcher.step("tap:Tang");
        launcher.step("tap:btn_add_answer");
        // The last answer's post carries the second question, the chosen option and the record_id
        // taken from the backend's data.
        JSONObject last = backend.lastBody("POST", "/openapi/knowledge_answer_over");
        assertEquals("q2", last.getString("knowledge_id"));
        assertEquals("o22", last.getString("option_id"));
        assertEquals("r77", last.getString("record_id"));

        // Compared by simple class name. After the final answer, the answer-over screen is on top.
        assertEquals("ACT_AnswerOver", launcher.top().getClass().getSimpleName());
        assertShows("86", "12", "Tang Poems Course", "Song Lyrics Course");
        launcher.step("tap:Tang Poems Course");
        assertEquals("FlutterBoostActivity", launcher.top().getClass().getSimpleName());
    }

    /** A blank keyword is refused; a keyword is sent to app_search and its sections listed. */
    @Test
    public void searchRefusesBlankAndListsResults() throws Exception {
        launcher.step("open:ACT_SearchNew");
        assertShows("Tang poems", "Su Shi", "Li Bai");
        // A keyword made only of spaces is refused before any request: no app_search GET is
        // logged, and the resource's toast shows.
        launcher.step("type:et_search_kw=   ");
        launcher.step("key:et_search_kw=ENTER");
        assertTrue(backend.requests("GET", "/openapi/app_search").isEmpty());
        assertEquals(string(R.string.content_search_content_not_empty), ShadowToast.getTextOfLatestToast());

        launcher.step("type:et_search_kw= Su Shi ");
        launcher.step("key:et_search_kw=ENTER");
        // The typed " Su Shi " reaches the query trimmed, with its inner space encoded as %20.
        // get(0) is the only app_search request, because the blank keyword sent none.
        assertEquals("search_name=Su%20Shi", backend.requests("GET", "/openapi/app_search").get(0).getString("query"));
        assertShows("Courses", "Tang Poems Explained", "9.90", "Reading Tang Poems", "Free", "Articles", "Why Tang poems last");
    }

    /**
     * Logs in the same way typedPhoneAndCodeLogIn does: "intentToMyWallet" while logged out brings
     * up the login screen, and the remaining steps fill and submit it.
     */
    private void logIn() {
        for (String step : new String[]{"intentToMyWallet", "type:et_phone_number=13800138000", "tap:rb_get_code",
                "type:et_verify_code=123456", "tap:ll_check_status", "tap:btn_login_app"}) {
            launcher.step(step);
        }
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Gives null when the clipboard has no primary clip. String.valueOf turns a first item
        // without a URI into the text "null".
        return clipboard.getPrimaryClip() == null ? null : String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getUri());
    }

    /** Each text is a whole line of the screen in front. */
    private void assertShows(String... texts) {
        String screen = launcher.screenTexts();
        // The split drops whitespace around each line break. For example, the screen "  Poetry \n
        // Li Bai\n" becomes ["Poetry", "Li Bai"], so "Li" does not match.
        List<String> lines = Arrays.asList(screen.trim().split("\\s*\\n\\s*"));
        for (String text : texts) {
            assertTrue(text + " not in\n" + screen, lines.contains(text));
        }
    }

    /**
     * Resolves a string resource of the running application, so assertions compare against the
     * text the app actually shows.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
