package com.meltarel.naochanle_android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import stubserver.BackendStandIn;

/**
 * The login job: phone number and SMS code against the backend stand-in (data under
 * src/test/resources/backend), after which the app counts as logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class ACT_LoginTest {

    private static final String PHONE = "13800138000";

    private static File dataDir;
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        dataDir = Files.createTempDirectory("backend").toFile();
        copyTree(Paths.get(ACT_LoginTest.class.getResource("/backend").toURI()), dataDir.toPath());
        if (System.getProperty("api.base.url") == null) {
            System.setProperty("api.base.url", "http://" + InetAddress.getLoopbackAddress().getHostAddress()
                    + ":" + freePort() + "/openapi");
        }
        backend = BackendStandIn.start(dataDir, URI.create(API.getInstance().BASE_URL).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void loggedOut() {
        // These static login fields survive between tests in the same JVM, so each test has to
        // start logged out.
        MyApplication.isLogin = false;
        UserConstants.TOKEN = "";
        UserConstants.USER_ID = "";
    }

    @Test
    public void codeLoginSetsTheLoggedInState() throws Exception {
        ActivityController<ACT_Login> controller = Robolectric.buildActivity(ACT_Login.class,
                new Intent().putExtra("source", "test")).setup();
        ACT_Login activity = controller.get();

        activity.etPhoneNumber.setText(PHONE);
        activity.findViewById(R.id.rb_get_code).performClick();
        waitFor(() -> logged("POST", "/openapi/send_sms_code") != null);
        assertEquals(PHONE, body(logged("POST", "/openapi/send_sms_code")).getString("mobile"));

        activity.etVerifyCode.setText("123456");
        activity.llCheckStatus.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click after the main looper ran
        activity.findViewById(R.id.btn_login_app).performClick();
        // Polls the static login flag for up to 15 seconds; it only turns true here because the
        // agreement tick was taken before the login click.
        waitFor(() -> MyApplication.isLogin);

        JSONObject sent = body(logged("POST", "/openapi/login_verify"));
        assertEquals(PHONE, sent.getString("mobile"));
        assertEquals("123456", sent.getString("code"));

        AppSharedPreferences prefs = new AppSharedPreferences(activity);
        assertTrue(MyApplication.isLogin);
        assertEquals("tok-10086", prefs.getString("token"));
        assertEquals("10086", prefs.getString("user_id"));
        assertFalse(prefs.getBoolean("is_logout"));
        assertEquals("10086", UserConstants.USER_ID);
        // the login screens close on the app's login broadcast
        waitFor(activity::isFinishing);
    }

    @Test
    public void loginNeedsTheAgreementTicked() throws Exception {
        ACT_Login activity = Robolectric.buildActivity(ACT_Login.class,
                new Intent().putExtra("source", "test")).setup().get();

        activity.etPhoneNumber.setText(PHONE);
        activity.etVerifyCode.setText("123456");
        // Without the agreement tick, the click must send nothing: the count is taken first, the
        // looper then runs for a full second so any request would have time to be sent and logged,
        // and the count must not change.
        int before = count("POST", "/openapi/login_verify");
        activity.findViewById(R.id.btn_login_app).performClick();
        idleFor(1000);

        assertEquals(before, count("POST", "/openapi/login_verify"));
        assertFalse(MyApplication.isLogin);
        assertFalse(activity.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms for at most 15 seconds, idling the main looper each round; the final
        // check fails with "timed out" if the condition never held.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Unlike waitFor it never stops early: it runs the main looper for the whole span, for tests
     * that prove something did not happen.
     */
    private static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static List<JSONObject> requests(String method, String path) {
        List<JSONObject> found = new ArrayList<>();
        try {
            if (!backend.getLogFile().exists()) {
                return found;
            }
            for (String line : Files.readAllLines(backend.getLogFile().toPath(), StandardCharsets.UTF_8)) {
                JSONObject entry = JSON.parseObject(line);
                if (method.equals(entry.getString("method")) && path.equals(entry.getString("path"))) {
                    found.add(entry);
                }
            }
        } catch (IOException e) {
            // A read failure becomes an AssertionError, so the test fails rather than treating the
            // log as empty.
            throw new AssertionError(e);
        }
        return found;
    }

    private static JSONObject logged(String method, String path) {
        List<JSONObject> found = requests(method, path);
        // Returns the latest matching entry, or null when there is none; body then fails on the
        // null.
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private static int count(String method, String path) {
        return requests(method, path).size();
    }

    /** The request body, sent as a JSON object or as a form. */
    private static JSONObject body(JSONObject entry) {
        assertNotNull(entry);
        String body = entry.getString("body");
        // A body starting with "{" is read as JSON; anything else is read as a URL-encoded form,
        // so "mobile=13800138000&code=123456" gives {mobile: 13800138000, code: 123456}.
        if (body.trim().startsWith("{")) {
            return JSON.parseObject(body);
        }
        JSONObject form = new JSONObject();
        for (String pair : body.split("&")) {
            // Splits on the first "=" only, so a value may itself contain "="; a pair without one
            // maps its key to an empty string.
            String[] kv = pair.split("=", 2);
            try {
                form.put(java.net.URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? java.net.URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }
        return form;
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    private static void copyTree(Path from, Path to) throws IOException {
        List<Path> paths = new ArrayList<>();
        // The walk is collected first because copying throws IOException, which the forEach lambda
        // cannot pass on; the walk lists each directory before its contents, so every directory
        // exists before files are copied into it.
        try (Stream<Path> walk = Files.walk(from)) {
            walk.forEach(paths::add);
        }
        for (Path p : paths) {
            // Resolving the relative path as a string lets the source sit on a different file
            // system, such as a jar, from the temporary target.
            Path target = to.resolve(from.relativize(p).toString());
            if (Files.isDirectory(p)) {
                Files.createDirectories(target);
            } else {
                Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
