/*
 * Exercises RequestManagerNew's asynchronous GET and POST calls against a backend server that
 * serves a temporary copy of the /backend test data. Each test checks which of the three callbacks
 * fires: a parsed success, onReqFailed with the envelope's code and message, or onFailure with a
 * network message. The callbacks are posted to the main looper, so each test pumps that looper
 * until one of the recorded references is set. Request bodies, queries and headers are checked by
 * reading the server's JSON-lines request log. Cases that need an exact status or body use a
 * throwaway HttpServer on an ephemeral loopback port instead.
 */
package com.meltarel.naochanle_android.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bralarix.framework.library.bean.ErrorBean;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CartNumBean;
import com.meltarel.naochanle_android.bean.DeadLineMsgEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Stream;

import stubserver.BackendStandIn;

/**
 * RequestManagerNew against the backend stand-in (stubs/server), with the data under
 * src/test/resources/backend. API takes its base address from the system property api.base.url,
 * which points at the stand-in's port.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerNewTest {

    /**
     * This is a temporary copy of the /backend resources, and the server works on this copy rather
     * than on the classpath files.
     */
    private static File dataDir;
    private static BackendStandIn backend;

    /**
     * There is one slot per callback kind: Recorder fills them, and awaitCallback stops polling
     * once any slot is non-null. They are instance fields, and JUnit builds a new instance per
     * test, so each test starts with all three null.
     */
    private final AtomicReference<Object> success = new AtomicReference<>();
    private final AtomicReference<String> failure = new AtomicReference<>();
    private final AtomicReference<ErrorBean> reqFailed = new AtomicReference<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        dataDir = Files.createTempDirectory("backend").toFile();
        copyTree(Paths.get(RequestManagerNewTest.class.getResource("/backend").toURI()), dataDir.toPath());
        // The property is set only when absent, so a base URL given to the JVM is kept; otherwise
        // a free loopback port is picked here and the server binds it below.
        if (System.getProperty("api.base.url") == null) {
            System.setProperty("api.base.url", "http://" + loopback() + ":" + freePort() + "/openapi");
        }
        // API reads the base address once; the stand-in listens where API points.
        backend = BackendStandIn.start(dataDir, URI.create(API.getInstance().BASE_URL).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() {
        // Cleared before each test so the token set by authorizationAndDeviceHeadersAreSent does
        // not reach the requests of later tests.
        UserConstants.AUTHORIZATION = "";
    }

    // ---------------------------------------------------------------- success body parsed into its type

    @Test
    public void postBodyIsParsedIntoTheCallbackType() throws Exception {
        // The empty braces make an anonymous subclass, so CartNumBean is recorded as a type
        // argument of its superclass and can be read back by reflection.
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_SHOP_CART,
                "{\"goods_id\":\"g1\",\"goods_type\":2,\"goods_num\":1}", new Recorder<CartNumBean>() {
                });
        awaitCallback();

        CartNumBean bean = (CartNumBean) success.get();
        assertEquals(3, bean.getCart_num());
        assertTrue(bean.isIs_add_cart());
        assertEquals("3", bean.getCurrent_number());
        assertTrue(bean.isSufficient());

        // The log stores the request body as a string, so it is parsed a second time to read
        // goods_id.
        JSONObject logged = lastLogged("POST", "/openapi/shop_cart");
        assertEquals("g1", JSON.parseObject(logged.getString("body")).getString("goods_id"));
    }

    @Test
    public void listBodyIsParsedIntoAListOfBeans() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "1");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_CARD_DEAD_LINE_MSG, params,
                new Recorder<List<DeadLineMsgEntity>>() {
                });
        awaitCallback();

        // The cast is unchecked because the slot is typed Object. The instanceof check on the
        // first element confirms that the elements were built as DeadLineMsgEntity and not left as
        // generic JSON objects.
        @SuppressWarnings("unchecked")
        List<DeadLineMsgEntity> list = (List<DeadLineMsgEntity>) success.get();
        assertEquals(2, list.size());
        assertTrue(list.get(0) instanceof DeadLineMsgEntity);
        assertEquals("会员卡还有3天到期", list.get(0).getRemind());
        // The single param is sent as the query string page=1, which shows that GET params go into
        // the URL.
        assertEquals("page=1", lastLogged("GET", "/openapi/card_dead_line_msg").getString("query"));
    }

    // ---------------------------------------------------------------- the backend's error envelope

    @Test
    public void errorEnvelopeReachesOnReqFailedWithCodeAndMessage() throws Exception {
        // GET accepts a null params map. The backend answers this path with code 20001, and that
        // envelope must arrive through onReqFailed, with no success.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_CARD_DISCOUNT, null,
                new Recorder<Object>() {
                });
        awaitCallback();

        assertNull(success.get());
        assertEquals("20001", reqFailed.get().getCode());
        assertEquals("优惠活动已结束", reqFailed.get().getMsg());
    }

    @Test
    public void dataOfAnotherShapeReachesOnReqFailed() throws Exception {
        // The envelope has code 0, but its data is an array while CartNumBean is an object.
        // Parsing therefore fails, and the test expects the parse-error string through onReqFailed
        // rather than a success.
        HttpServer server = answering(200, "{\"code\":0,\"msg\":\"\",\"data\":[{\"cart_num\":3}]}");
        try {
            RequestManagerNew.getInstance().requestGetByAsyn(urlOf(server), null, new Recorder<CartNumBean>() {
            });
            awaitCallback();
        } finally {
            // Stopped with zero delay inside finally, so a failed wait still releases the port.
            server.stop(0);
        }
        assertNull(success.get());
        assertEquals(MyApplication.getInstance().getString(R.string.common_error_parse), reqFailed.get().getMsg());
    }

    // ---------------------------------------------------------------- a failed connection

    @Test
    public void refusedConnectionReachesOnFailure() throws Exception {
        // No listener is on this port, which was free a moment ago, so the connection is refused
        // instead of reaching a server.
        String closed = "http://" + loopback() + ":" + freePort() + "/openapi/home_list";
        RequestManagerNew.getInstance().requestGetByAsyn(closed, null, new Recorder<Object>() {
        });
        awaitCallback();

        // A connection failure goes only to onFailure, carrying the net_broken string, and not to
        // onReqFailed.
        assertNull(reqFailed.get());
        assertEquals(MyApplication.getInstance().getString(R.string.net_broken), failure.get());
    }

    // ---------------------------------------------------------------- token and header rules

    @Test
    public void authorizationAndDeviceHeadersAreSent() throws Exception {
        // Set for this test only, because setUp clears it again before the next one.
        UserConstants.AUTHORIZATION = "header.payload.signature";
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_SHOP_CART, "{}",
                new Recorder<CartNumBean>() {
                });
        awaitCallback();

        // Each header name appears in lower case and maps to an array of values. The device model
        // and system version are only checked for presence, since they depend on the runtime.
        JSONObject headers = lastLogged("POST", "/openapi/shop_cart").getJSONObject("headers");
        assertEquals("header.payload.signature", headers.getJSONArray("authorization").getString(0));
        assertEquals("android", headers.getJSONArray("platform").getString(0));
        assertEquals("YOUR_API_KEY", headers.getJSONArray("api-key").getString(0));
        assertNotNull(headers.getJSONArray("phonemodel"));
        assertNotNull(headers.getJSONArray("systemversion"));
    }

    @Test
    public void envelopeCode100401ShowsTheLoginDialogAndIsStillReported() throws Exception {
        // The login dialog needs an open activity to attach to, so a screen is built first.
        openAScreen();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_GET_USER_INFO, null,
                new Recorder<Object>() {
                });
        awaitCallback();

        // Code 100401 both opens the login dialog and is still passed to onReqFailed, so the
        // caller sees the failure too.
        assertEquals("100401", reqFailed.get().getCode());
        assertEquals("登录已失效", reqFailed.get().getMsg());
        assertLoginDialogShown();
    }

    @Test
    public void http401WithEnvelopeReachesOnReqFailedWithStatus() throws Exception {
        // This HTTP 401 has a readable envelope as its body, so it is reported through onReqFailed
        // with code 401 and the body's msg.
        HttpServer server = answering(401, "{\"code\":401,\"msg\":\"token expired\"}");
        try {
            RequestManagerNew.getInstance().requestGetByAsyn(urlOf(server), null, new Recorder<Object>() {
            });
            awaitCallback();
        } finally {
            server.stop(0);
        }
        assertEquals("401", reqFailed.get().getCode());
        assertEquals("token expired", reqFailed.get().getMsg());
    }

    @Test
    public void http401WithUnreadableBodyShowsTheLoginDialogAndGivesNoCallback() throws Exception {
        openAScreen();
        // The status is the same, but the body is not JSON. No callback fires at all, so the test
        // idles for a fixed 1.5 s instead of calling awaitCallback, whose no-callback assert would
        // fail.
        HttpServer server = answering(401, "Unauthorized");
        try {
            RequestManagerNew.getInstance().requestGetByAsyn(urlOf(server), null, new Recorder<Object>() {
            });
            idleFor(1500);
        } finally {
            server.stop(0);
        }
        assertNull(success.get());
        assertNull(failure.get());
        assertNull(reqFailed.get());
        assertLoginDialogShown();
    }

    // ---------------------------------------------------------------- helpers

    /** Records whichever callback arrives. */
    private abstract class Recorder<T> extends ReqCallBackNew<T> {
        @Override
        public void onReqSuccess(T result) {
            // A null result is stored as the string "null", so a successful callback with no data
            // still ends the wait in awaitCallback.
            success.set(result == null ? "null" : result);
        }

        @Override
        public void onFailure(String result) {
            failure.set(result);
        }

        @Override
        public void onReqFailed(ErrorBean error) {
            reqFailed.set(error);
        }
    }

    /** Runs the main looper (where RequestManagerNew posts its callbacks) until one arrives. */
    private void awaitCallback() throws InterruptedException {
        // The wait gives up after 15 s. Each round runs the queued main-looper tasks, then sleeps
        // 10 ms so the network thread can finish and post.
        long end = System.currentTimeMillis() + 15000;
        while (success.get() == null && failure.get() == null && reqFailed.get() == null
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails with "no callback" rather than hanging when nothing arrives within the limit.
        assertTrue("no callback", success.get() != null || failure.get() != null || reqFailed.get() != null);
    }

    /**
     * Pumps the main looper for a fixed time whether or not callbacks arrive, and is used where
     * the expected outcome is that none arrives.
     */
    private void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** As after the splash: the SDKs are set up (FlutterBoost follows the current screen) and a screen is open. */
    private static void openAScreen() {
        MyApplication.getInstance().initSDK();
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    }

    private static void assertLoginDialogShown() {
        // Idles first, so a dialog posted from the response handling is showing before the check
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The newest line of the stand-in's request log for this method and path. */
    private static JSONObject lastLogged(String method, String path) throws IOException {
        // The loop reads the whole file and keeps overwriting last, so the newest matching entry
        // wins; earlier requests to the same path in this class stay in the log.
        JSONObject last = null;
        for (String line : Files.readAllLines(backend.getLogFile().toPath(), StandardCharsets.UTF_8)) {
            JSONObject entry = JSON.parseObject(line);
            if (method.equals(entry.getString("method")) && path.equals(entry.getString("path"))) {
                last = entry;
            }
        }
        assertNotNull("not logged: " + method + " " + path, last);
        return last;
    }

    private static HttpServer answering(int status, String body) throws IOException {
        // Port 0 lets the system pick a free loopback port, and a backlog of 0 means the system
        // default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path gets the same fixed status and body, sent with an exact length.
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    private static String urlOf(HttpServer server) {
        // The path is fixed to get_user_info, but the server answers every path the same way.
        return "http://" + loopback() + ":" + server.getAddress().getPort() + "/openapi/get_user_info";
    }

    private static String loopback() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    private static int freePort() throws IOException {
        // Binds port 0 to learn a free port, then closes the socket so the caller can use that
        // number.
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    private static void copyTree(Path from, Path to) throws IOException {
        List<Path> paths = new ArrayList<>();
        try (Stream<Path> walk = Files.walk(from)) {
            // The walk is collected into a list first, so its stream is closed before any copying
            // starts.
            walk.forEach(paths::add);
        }
        for (Path p : paths) {
            // The relative path goes through toString so it can be resolved against a target on
            // another file system, such as a source inside a jar.
            Path target = to.resolve(from.relativize(p).toString());
            // Files.walk lists a directory before its contents, so a parent directory exists
            // before files are copied into it.
            if (Files.isDirectory(p)) {
                Files.createDirectories(target);
            } else {
                Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
