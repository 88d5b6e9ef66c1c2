/*
 * Runs content and shop journeys end to end, one AppLauncher per test against a TestBackend loaded
 * from a named folder under /content_shop, and checks both the screens reached and the requests
 * the backend recorded. Each test begins with started(), which starts the backend, launches the
 * app, gives the privacy consent and returns the home's texts. logIn() completes the login screen
 * whenever a guarded action has sent the guest there. The @Before reset clears static audio and
 * floating-player state that outlives an activity, and the @After hook stops the backend so the
 * next test can start its own.
 */
package com.meltarel.naochanle_android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bralarix.framework.library.audioplay.mediaview.FloatingView;
import com.meltarel.naochanle_android.AppLauncher;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.TestBackend;
import com.meltarel.naochanle_android.mvp.ui.classroom.ACT_TeacherCourseDetailNew;
import com.meltarel.naochanle_android.mvp.ui.home.ACT_GuideThemeDetail;
import com.meltarel.naochanle_android.ui.ebook.ACT_EBookDetail;
import com.meltarel.naochanle_android.ui.login.ACT_Login;
import com.meltarel.naochanle_android.ui.order.ACT_AddAddress;
import com.meltarel.naochanle_android.ui.order.ACT_ShopCart;
import com.meltarel.naochanle_android.ui.order.ACT_ShopCartPay;
import com.meltarel.naochanle_android.ui.pay.ACT_PayConfirm;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;
import com.meltarel.naochanle_android.ui.read.audio.AudioService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Content and shop jobs as a user runs them from the start (JSON under src/test/resources/content_shop):
 * a home banner's guide course, course detail and directory, audio and physical books, the cart and
 * its order, VIP gift cards.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContentShopJobsTest {

    /**
     * Expected toasts and labels are resolved from string resources through this context, so the
     * assertions follow the resources rather than copies of their text.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * JUnit 4 makes a new instance of the class for each test method, so every test gets its own
     * launcher.
     */
    private final AppLauncher launcher = new AppLauncher();
    /**
     * Stays null if TestBackend.start throws inside started(); stopBackend checks for that case.
     */
    private TestBackend backend;

    /** Each test is a fresh start of the process: no audio service or mini-player left by an earlier test. */
    @Before
    public void freshProcess() {
        // Static state survives between tests in the same JVM, so each test clears it before the
        // app starts.
        AppCache.setPlayService(null);
        // Set back to idle so that audio played by an earlier test, such as a trial lesson, does
        // not leave the player state as playing.
        AudioService.mPlayState = AudioService.STATE_IDLE;
        // Clearing the singleton's view keeps a mini-player from an earlier test from being reused
        // by this one.
        FloatingView.get().mEnFloatingView = null;
    }

    /**
     * Runs after a failing test too, so a failed assertion never leaves the backend running.
     */
    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * The backend starts before the launcher so the requests the app sends from its first screens
     * reach it; the data name selects the fixture folder, for example "banner" gives
     * /content_shop/banner.
     */
    private String started(String data) throws Exception {
        backend = TestBackend.start("/content_shop/" + data);
        launcher.start();
        launcher.step("tap:tv_agree");
        return launcher.screenTexts();
    }

    /**
     * Returns the query string of the first recorded request for the path; if no request was
     * recorded, get(0) fails, so the call also checks that the request was sent. Later requests of
     * the same path are read by index instead, as in the gift card test.
     */
    private String query(String method, String path) throws Exception {
        return backend.requests(method, path).get(0).getString("query");
    }

    /**
     * Precondition: a guarded step has already opened the login screen. The same phone and code as
     * the start test are used, with the code requested before it is typed.
     */
    private void logIn() {
        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_Login);
        launcher.step("type:et_phone_number=13800138000");
        launcher.step("tap:rb_get_code");
        launcher.step("type:et_verify_code=123456");
        launcher.step("tap:ll_check_status");
        launcher.step("tap:btn_login_app");
    }

    /** Banner jump type 12: the guide course with its two lessons; a lesson not online yet stays shut. */
    @Test
    public void bannerOpensGuideCourseWithItsLessons() throws Exception {
        started("banner");
        launcher.step("home_banner jump_type=12 jump_id:str=88");

        // The id given with the banner must reach the guide course request as its path, and that
        // request must ask for the first page.
        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_GuideThemeDetail);
        assertEquals("page=1", query("GET", "/openapi/guide_theme_sort/88"));
        String screen = launcher.screenTexts();
        // Both lessons, the course title and the counts and price exactly as the screen formats
        // them must all be on screen.
        for (String text : new String[]{"Two lessons about dinosaurs", "T-Rex lesson", "Ms Li", "Raptor lesson", "99+", "30币"}) {
            assertTrue(screen, screen.contains(text));
        }

        // The lesson that is not yet online only shows the tip toast; the absence of any request
        // for book 502 shows that nothing was opened.
        launcher.step("tap:Raptor lesson");
        assertEquals(app.getString(R.string.string_guide_pre_online_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("GET", "/openapi/book/502").isEmpty());

        launcher.step("tap:T-Rex lesson");
        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_EBookDetail);
        // The lesson that opens sends is_free=1 with its book request.
        assertEquals("is_free=1", query("GET", "/openapi/book/501"));
    }

    /** Course list to detail: the directory's trial plays the audition file; a paid lesson asks to buy, then to log in. */
    @Test
    public void courseTrialPlaysAndPaidLessonAsksToLogIn() throws Exception {
        started("course");
        // The step opens the list screen directly with the extras given, without a home tap.
        launcher.step("open:ACT_CourseList title=Teacher source=test");
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("Ocean life"));

        launcher.step("tap:Stars for kids");
        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_TeacherCourseDetailNew);
        // The detail is requested once, which confirms the tap opened course 71.
        assertEquals(1, backend.requests("GET", "/openapi/content_teacher_course/71").size());
        String screen = launcher.screenTexts();
        for (String text : new String[]{"Lesson 1 The moon", "01:00", "Lesson 2 The sun", "12:00", "40币"}) {
            assertTrue(screen, screen.contains(text));
        }

        launcher.step("tap:Lesson 1 The moon");
        // The trial lesson's audition address is what the shared play service holds as its current
        // item.
        assertEquals("http://x/1a.mp3", AppCache.getPlayService().getCurPlayBean().getFile_url());

        launcher.step("tap:Lesson 2 The sun");
        // A paid lesson shows the buy confirmation instead of playing; as a guest, buying leads to
        // the login screen.
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains(app.getString(R.string.string_confirm_buy_course_audio)));
        launcher.step("tap:立即购买");
        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_Login);
    }

    /** An audio book's trial chapter plays its free file, a paid one asks to buy; a physical book lists its types, sends a guest to log in and then opens its order form. */
    @Test
    public void audioBookTrialAndPhysicalBookOrder() throws Exception {
        started("books");
        launcher.step("open:ACT_EBookDetail book_id:str=601 book_title=Moon is_free=0");
        // The is_free extra given when opening reaches the book request's query unchanged.
        assertEquals("is_free=0", query("GET", "/openapi/book/601"));
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("Chapter 2 Frog"));

        launcher.step("tap:Chapter 1 Rabbit");
        // Chapter 1 plays its free file, while chapter 2 raises the buy confirmation, as a paid
        // lesson does.
        assertEquals("http://x/611a.mp3", AppCache.getPlayService().getCurPlayBean().getFile_url());
        launcher.step("tap:Chapter 2 Frog");
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains(app.getString(R.string.string_confirm_buy_course_audio)));
        launcher.step("back");

        launcher.step("home_banner jump_type=33 jump_id:str=31");
        // The id given with the banner becomes the shelf id for the types request, and the book
        // list is then requested for type 41 from the fixture.
        assertEquals("shelf_id=31", query("GET", "/openapi/entity_book_type"));
        assertTrue(query("GET", "/openapi/book_list_ten").contains("physical_book_type_id=41"));
        String screen = launcher.screenTexts();
        for (String text : new String[]{"Ages 3-5", "Ages 6-8", "Animal set", "Lion", "Panda"}) {
            assertTrue(screen, screen.contains(text));
        }
        // The pay bar sends the guest to the login screen first; the order form only opens after
        // logIn().
        launcher.step("tap:pay_bar");
        logIn();
        // logged in, a section's 购买 opens the order form with the purchase notes shown
        launcher.step("tap:btn_item_book_buy");
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("Leave your phone"));
    }

    /** Add to cart after logging in, select all (valid goods only), settle: the order request carries the goods and total. */
    @Test
    public void cartSelectAllSettlesIntoAnOrder() throws Exception {
        started("cart");
        launcher.step("home_banner jump_type=12 jump_id:str=88");
        // The first tap as a guest opens the login screen; the second tap, once logged in, posts
        // the add-to-cart request checked below.
        launcher.step("tap:arl_shopping_cart");
        logIn();
        launcher.step("tap:arl_shopping_cart");
        JSONObject added = backend.lastBody("POST", "/openapi/shop_cart");
        assertEquals("88", added.getString("goods_id"));
        assertEquals(3, added.getIntValue("goods_type"));
        assertEquals(1, added.getIntValue("goods_num"));

        // With the item added, a third tap opens the cart itself.
        launcher.step("tap:arl_shopping_cart");
        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_ShopCart);
        // Settling with nothing selected only toasts and stays on the cart.
        launcher.step("tap:tv_do_settle");
        assertEquals(app.getString(R.string.string_note_didnt_choose_goods), ShadowToast.getTextOfLatestToast());
        assertTrue(launcher.top() instanceof ACT_ShopCart);

        launcher.step("tap:rb_select_all");
        // Select all picks only the valid goods, and their total of 51.00 is shown before
        // settling.
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("51.00币"));
        launcher.step("tap:tv_do_settle");
        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_ShopCartPay);
        // The count is 3 pieces because the two goods lines hold 1 and 2 units: the order body
        // below has 2 entries and the second has goods_num 2.
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("共3件，"));

        launcher.step("tap:btn_withdraw_or_pay");
        // Paying creates the order first, then sends order_pay with the order number from the
        // create_order answer. The insufficient balance text shows that the pay step ran to its
        // end.
        JSONObject order = backend.lastBody("POST", "/openapi/create_order");
        assertEquals("51.00", order.getString("pay_price"));
        JSONArray goods = order.getJSONArray("goods");
        assertEquals(2, goods.size());
        assertEquals("601", goods.getJSONObject(0).getString("goods_id"));
        assertEquals("71", goods.getJSONObject(1).getString("goods_id"));
        assertEquals(2, goods.getJSONObject(1).getIntValue("goods_num"));
        assertEquals("S20260002", backend.lastBody("POST", "/openapi/order_pay").getString("order_sn"));
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains(app.getString(R.string.string_insufficient_balance)));
    }

    /** A physical book in the order and no address yet: the order asks for one, and 添加收货地址 opens the address form. */
    @Test
    public void bookOrderWithoutAddressOpensTheAddressForm() throws Exception {
        started("cart_book");
        // The login screen is opened directly here, because this fixture starts from the cart and
        // not from a banner.
        launcher.step("open:ACT_Login");
        logIn();
        launcher.step("open:ACT_ShopCart");
        launcher.step("tap:rb_select_all");
        launcher.step("tap:tv_do_settle");
        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_ShopCartPay);
        // With a physical book among the goods and no saved address, the pay screen shows the
        // add-address prompt.
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains(app.getString(R.string.string_add_address)));

        launcher.step("tap:btn_withdraw_or_pay");
        // Paying without an address stops at the toast; since no create_order request was
        // recorded, the check happens before any order is sent.
        assertEquals(app.getString(R.string.string_address_not_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("POST", "/openapi/create_order").isEmpty());
        launcher.step("tap:tv_add_address");
        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_AddAddress);
    }

    /** Gift cards: both tabs list the cards with their own counts; the VIP card picked is priced and bought at the cashier once logged in. */
    @Test
    public void giftCardTabsAndVipCardPurchase() throws Exception {
        started("vip");
        launcher.step("MygiftCard");
        // The left tab loads first, with flag 1 and page 1, and shows its remaining and sent
        // counts.
        assertEquals("flag=1&page=1", query("GET", "/openapi/vip_card_give"));
        String left = launcher.screenTexts();
        assertTrue(left, left.contains("余5张") && left.contains("已送出2张") && left.contains("Year card"));

        launcher.step("tap:arl_tab_right");
        // Index 1 is the right tab's request, because index 0 is the left tab's load.
        assertEquals("flag=2&page=1", backend.requests("GET", "/openapi/vip_card_give").get(1).getString("query"));
        String right = launcher.screenTexts();
        // The right tab shows its own totals and none of the left tab's text, so switching tabs
        // replaces the list.
        assertTrue(right, right.contains("共3张") && right.contains("2张已领取") && !right.contains("余5张"));
        launcher.step("back");

        launcher.step("open:ACT_VipCardNew source=test");
        // The default pick shows the monthly price; tapping Season VIP changes the shown price to
        // the seasonal one.
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("￥25/月"));
        launcher.step("tap:Season VIP");
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("￥68/季"));
        // As a guest, paying leads to the login screen; after logIn() the card is picked again
        // before paying.
        launcher.step("tap:all_item_pay");
        logIn();
        launcher.step("tap:Season VIP");
        launcher.step("tap:all_item_pay");
        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_PayConfirm);
        // The cashier asks for coupons with the product type and the picked card's id as the goods
        // id.
        assertEquals("product_type=9&goods_id=v1", query("GET", "/openapi/coupons_list"));
        String cashier = launcher.screenTexts();
        assertTrue(cashier, cashier.contains("Learn all season") && cashier.contains("68.00币"));
    }

    /** Opened without a network, the gift list shows the error page; with the network back, tapping its icon loads the cards. */
    @Test
    public void giftListErrorPageIconReloads() throws Exception {
        started("vip");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored once the offline open has been
        // checked.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the app see itself as offline, and the empty request list
        // below shows the gift list sent no request.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        launcher.step("MygiftCard");
        assertTrue(backend.requests("GET", "/openapi/vip_card_give").isEmpty());
        // With the network restored, the error page icon triggers the first load, which then shows
        // the left tab's counts.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);
        launcher.step("tap:message_icon");
        assertEquals("flag=1&page=1", query("GET", "/openapi/vip_card_give"));
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("余5张"));
    }
}
