package com.meltarel.naochanle_android.ui.pay;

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
import com.meltarel.naochanle_android.bean.PayReqEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.SharePreConstants;
import com.meltarel.naochanle_android.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.AfterClass;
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
 * The cashier's rule: an order the payment channel does not confirm stays unpaid. The backend
 * stand-in answers the order with a WeChat prepay; WeChat (not installed here) confirms nothing,
 * then reports the user cancelled. The cashier stays open and reports "cancelled" (5), never
 * "paid" (3).
 */
@RunWith(RobolectricTestRunner.class)
public class ACT_PayConfirmTest {

    private static File dataDir;
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        dataDir = Files.createTempDirectory("backend").toFile();
        copyTree(Paths.get(ACT_PayConfirmTest.class.getResource("/backend").toURI()), dataDir.toPath());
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

    @Test
    public void unconfirmedPaymentLeavesTheOrderUnpaid() throws Exception {
        PayReqEntity order = new PayReqEntity();
        order.setUser_id("10086");
        order.setGoods_name("测试课程");
        order.setGoods_des("十节课");
        order.setGoods_type("course");
        order.setProduct_type(1);
        order.setType("1");
        order.setPay_price("9.90");
        order.setOriginal_price("9.90");
        Intent intent = new Intent().putExtra("pay_request_entity", order).putExtra("source", "test");
        ActivityController<ACT_PayConfirm> controller = Robolectric.buildActivity(ACT_PayConfirm.class, intent).setup();
        ACT_PayConfirm cashier = controller.get();
        waitFor(() -> count("GET", "/openapi/wallet_balance") > 0 && count("POST", "/openapi/get_pay_ways") > 0);
        idleFor(300);

        cashier.findViewById(R.id.tv_purchase).performClick();
        waitFor(() -> count("POST", "/openapi/unifide_order") > 0);
        idleFor(1000);

        // WeChat confirmed nothing: no result is reported and the cashier stays
        assertEquals(0, count("POST", "/openapi/pay_result"));
        assertFalse(cashier.isFinishing());

        // WeChat's answer: the user cancelled
        WXPayEntryActivity wxEntry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        wxEntry.onResp(resp);
        assertTrue(wxEntry.isFinishing());
        assertEquals("-2", new AppSharedPreferences(cashier).getString(SharePreConstants.WEIXIN_PAY_STATUS));

        controller.pause().resume();
        waitFor(() -> count("POST", "/openapi/pay_result") > 0);
        idleFor(300);

        for (JSONObject sent : requests("POST", "/openapi/pay_result")) {
            JSONObject body = body(sent);
            assertEquals("T20260001", body.getString("order_sn"));
            assertEquals("5", body.getString("status"));
        }
        assertFalse(cashier.isFinishing());
        // the stored result is consumed once
        assertEquals("3", new AppSharedPreferences(cashier).getString(SharePreConstants.WEIXIN_PAY_STATUS));
    }

    // ---------------------------------------------------------------- helpers

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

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
            throw new AssertionError(e);
        }
        return found;
    }

    private static int count(String method, String path) {
        return requests(method, path).size();
    }

    /** The request body, sent as a JSON object or as a form. */
    private static JSONObject body(JSONObject entry) {
        assertNotNull(entry);
        String body = entry.getString("body");
        if (body.trim().startsWith("{")) {
            return JSON.parseObject(body);
        }
        JSONObject form = new JSONObject();
        for (String pair : body.split("&")) {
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
        try (Stream<Path> walk = Files.walk(from)) {
            walk.forEach(paths::add);
        }
        for (Path p : paths) {
            Path target = to.resolve(from.relativize(p).toString());
            if (Files.isDirectory(p)) {
                Files.createDirectories(target);
            } else {
                Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
