/*
 * Runs the categories screen against a TestBackend serving canned data and checks both what the
 * screen lists and which requests it sends. The first test opens category 21, which has
 * sub-categories. It checks the sub-categories and courses shown and the query of the first
 * classify_son request, then taps a course and expects a Flutter page for it. The second test uses
 * data with no sub-categories and expects the course request to carry classify_son_id=0.
 */
package com.meltarel.naochanle_android.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.meltarel.naochanle_android.AppLauncher;
import com.meltarel.naochanle_android.TestBackend;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The categories screen as the recommend page opens it, with its data from src/test/resources/sort. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ACT_SortTest {

    /** A fresh start of the process: no audio service bound by an earlier test (nor left for a later one). */
    @Before
    @After
    public void freshProcess() {
        AppCache.setPlayService(null);
    }

    @Test
    public void categoriesShowTheirSubCategoriesAndCoursesAndACourseOpensItsPage() throws Exception {
        // The backend is started inside each test rather than once for the class, because the two
        // tests need different data sets (/sort and /sort_no_son).
        TestBackend backend = TestBackend.start("/sort");
        try {
            AppLauncher launcher = new AppLauncher();
            launcher.start();
            launcher.step("tap:tv_agree");
            // Opens ACT_Sort directly with category id 21 passed as a string and position 0,
            // instead of navigating there from the recommend page.
            launcher.step("open:ACT_Sort id:str=21 postion=0");

            String texts = launcher.screenTexts();
            assertTrue(texts, texts.contains("中国历史") && texts.contains("西方哲学"));
            // The screen is also checked for what it leaves out: 学科入门 must not appear among the
            // listed categories.
            assertFalse(texts, texts.contains("学科入门"));
            assertTrue(texts, texts.contains("先秦两汉") && texts.contains("唐宋元明"));
            assertTrue(texts, texts.contains("共2条内容") && texts.contains("史记导读") && texts.contains("资治通鉴精讲"));
            // The first classify_son request must be for category 21, the id the screen was opened
            // with.
            assertEquals("classify_id=21", backend.requests("GET", "/openapi/classify_son").get(0).getString("query"));

            launcher.step("tap:资治通鉴精讲");
            // This is an exact class match, not instanceof: tapping the course must open the
            // Flutter container, not a native activity.
            assertEquals(FlutterBoostActivity.class, launcher.top().getClass());
            texts = launcher.screenTexts();
            // The Flutter page shows its route name and the tapped course's id, which is 5002 for
            // 资治通鉴精讲 in the /sort data.
            assertTrue(texts, texts.contains("Flutter page: TeacherLessonDetailsOriginal") && texts.contains("courseId = 5002"));
        } finally {
            // Stopping the backend in finally frees it even when an assertion fails, so a later
            // test can start its own.
            backend.stop();
        }
    }

    @Test
    public void aCategoryWithoutSubCategoriesShowsItsCourses() throws Exception {
        TestBackend backend = TestBackend.start("/sort_no_son");
        try {
            AppLauncher launcher = new AppLauncher();
            launcher.start();
            launcher.step("tap:tv_agree");
            launcher.step("open:ACT_Sort id:str=21 postion=0");

            String texts = launcher.screenTexts();
            assertTrue(texts, texts.contains("共2条内容") && texts.contains("史记导读"));
            String query = backend.requests("GET", "/openapi/classify_course").get(0).getString("query");
            // Without sub-categories, the courses are requested with classify_son_id=0. Using
            // contains keeps the check independent of the order of the query parameters.
            assertTrue(query, query.contains("classify_id=21") && query.contains("classify_son_id=0"));
        } finally {
            backend.stop();
        }
    }
}
