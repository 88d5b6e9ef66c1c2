/*
 * Sends coupon list requests through the app's MVP chain against one BackendStandIn shared by the
 * whole class. Its reply for GET /openapi/coupons_list is whatever file answer() last wrote. One
 * test drives ACT_MyCouponList; the other two drive a CouponPresenter with a RecordingView. The
 * reply is handled off the main thread and reaches the view through the main looper, so runUntil
 * keeps idling that looper until the view shows the result. The three outcomes checked are a
 * loaded list, a backend error code delivered as an exception, and an unreachable server delivered
 * as a business error.
 */
package com.meltarel.naochanle_android.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.loading.VaryViewHelperController;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.CouponEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.contract.CouponContract;
import com.meltarel.naochanle_android.mvp.model.CouponModel;
import com.meltarel.naochanle_android.mvp.presenter.CouponPresenter;
import com.meltarel.naochanle_android.mvp.ui.coupon.ACT_MyCouponList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendStandIn;

/**
 * The MVP path of the coupon list: screen -> presenter -> model -> RequestManagerNew -> backend stand-in,
 * and back through BaseMvpListener to the view. The stand-in answers the files written in a temporary
 * data folder and listens where the app's base address (system property api.base.url) points.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponMvpTest {

    /**
     * Shared by all tests, and answer() overwrites the same file in it. Each test therefore writes
     * its own reply before making its request.
     */
    private static File dataDir;
    /**
     * Not final: noNetworkReachesTheViewAsBusinessError stops the server and assigns a new one on
     * the same port.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        dataDir = Files.createTempDirectory("coupon-backend").toFile();
        // Chooses a free loopback port only when no earlier test in this JVM has already set
        // api.base.url. The socket is closed again so that BackendStandIn can bind the port.
        if (System.getProperty("api.base.url") == null) {
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                System.setProperty("api.base.url", "http://" + InetAddress.getLoopbackAddress().getHostAddress()
                        + ":" + socket.getLocalPort() + "/openapi");
            }
        }
        // API reads the base address once; the stand-in listens where API points.
        backend = BackendStandIn.start(dataDir, URI.create(API.getInstance().BASE_URL).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static void answer(String json) throws IOException {
        // The reply file sits under the HTTP method, then the request path with ".json" appended.
        // mkdirs creates GET/openapi the first time.
        File file = new File(dataDir, "GET/openapi/coupons_list.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds (the answer comes back on OkHttp's thread). */
    private static void runUntil(Condition condition) throws InterruptedException {
        // Waits up to 10000 ms. The condition is tested first, so one that already holds returns
        // without idling. Each round runs the queued main-looper tasks, then sleeps 20 ms so the
        // network thread can progress. Once the deadline passes with the condition still false,
        // the test fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.shadowMainLooper().idle();
            Thread.sleep(20);
        }
    }

    private interface Condition {
        boolean holds();
    }

    @Test
    public void myCouponListLoadsItsListFromTheBackend() throws Exception {
        answer("{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"type\":1,\"discount_code\":\"8.5\",\"category_name\":\"课程\",\"end_time\":\"2027-01-31\",\"associated_products_str\":\"全部课程\"},"
                + "{\"type\":2,\"discount_code\":\"20\",\"category_name\":\"图书\",\"end_time\":\"2027-02-28\",\"associated_products_str\":\"全部图书\"}]}");

        final ACT_MyCouponList activity = Robolectric.buildActivity(ACT_MyCouponList.class).setup().get();
        // setup() runs the activity's lifecycle. A non-null adapter shows that the base class has
        // joined the presenter to the screen.
        assertNotNull("the base joins the presenter to the screen", activity.getMAdapter());

        // The reply holds two coupons, so the wait ends once both have reached the adapter.
        runUntil(() -> activity.getMAdapter().getDataList().size() == 2);

        String log = new String(Files.readAllBytes(backend.getLogFile().toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("/openapi/coupons_list"));
        // Reads the raw log text and checks that the activity requested the first page with 20
        // items per page.
        assertTrue(log, log.contains("page=1") && log.contains("perpage=20"));
    }

    @Test
    public void backendErrorReachesTheViewAsException() throws Exception {
        // A non-zero code with a message: the message is expected to reach showException, with no
        // list and no business error.
        answer("{\"code\":10001,\"msg\":\"优惠券已失效\",\"data\":null}");
        RecordingView view = new RecordingView();
        CouponPresenter presenter = new CouponPresenter();
        // Joins view and model directly, without an activity, so only the presenter's callbacks
        // reach RecordingView.
        presenter.setVM(view, new CouponModel());

        presenter.getCouponList(1, 20, "", true);
        runUntil(() -> !view.exceptions.isEmpty());

        assertEquals("优惠券已失效", view.exceptions.get(0));
        assertTrue(view.businessErrors.isEmpty());
        assertTrue(view.lists.isEmpty());
        // Loading is hidden exactly once even though the request failed.
        assertEquals(1, view.hideLoading);
    }

    @Test
    public void noNetworkReachesTheViewAsBusinessError() throws Exception {
        RecordingView view = new RecordingView();
        CouponPresenter presenter = new CouponPresenter();
        presenter.setVM(view, new CouponModel());
        // nothing listens on the backend's port while the request is made
        int port = backend.getPort();
        backend.stop();
        try {
            presenter.getCouponList(1, 20, "", false);
            runUntil(() -> !view.businessErrors.isEmpty());
        } finally {
            backend = BackendStandIn.start(dataDir, port);
        }

        // The business error's message has to equal the app's net_broken string resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.net_broken), view.businessErrors.get(0).getMsg());
        assertTrue(view.exceptions.isEmpty());
        assertTrue(view.lists.isEmpty());
    }

    /** A view that records what the presenter hands it. */
    private static class RecordingView implements CouponContract.View {
        /**
         * Each list records one call in order, and hideLoading counts calls. The tests assert on
         * which of them stayed empty.
         */
        final List<List<CouponEntity>> lists = new ArrayList<>();
        final List<ErrorBean> businessErrors = new ArrayList<>();
        final List<String> exceptions = new ArrayList<>();
        int hideLoading;

        @Override public void getCouponList(List<CouponEntity> list) { lists.add(list); }
        @Override public void activateCoupon(String activateCode) { }
        @Override public void showLoading(String msg) { }
        @Override public void hideLoading() { hideLoading++; }
        @Override public void showError(String msg) { }
        @Override public void showDialogLoading(String msg) { }
        @Override public void showDialogLoading(String msg, int wightDialog, int hightDialog) { }
        @Override public void dismissDialogLoading() { }
        @Override public void showBusinessError(ErrorBean errorBean) { businessErrors.add(errorBean); }
        @Override public void showNetError() { }
        @Override public void showException(String msg) { exceptions.add(msg); }
        @Override public void showCommomErrorPage(int layoutId, String title, String hint, String buttonTitle,
                                                  VaryViewHelperController.OnButtonClickListener onButtonClickListener) { }
    }
}
