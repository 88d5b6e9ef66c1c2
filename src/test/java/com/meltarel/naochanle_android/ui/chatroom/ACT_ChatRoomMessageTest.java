/*
 * Opens the chat-room screen with a room id and name in its intent, after logging user reader_1
 * into the IM client and setting it as the current account. The test waits for the screen's
 * check_chatroom_status request by polling the backend server's log. The message list must then
 * hold one custom row carrying the announcement. Typing a text and pressing send must add a second
 * row, show that text with the reader's nickname, and clear the input. The backend serves a
 * temporary copy of /backend on the port that API's base address names.
 */
package com.meltarel.naochanle_android.ui.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.ui.chat.helper.DemoCache;
import com.netease.nimlib.ImStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
 * A chat room opened as its entry opens it (room id and name): the room is entered through the IM
 * stand-in, the backend stand-in's room status adds the announcement, and a text typed and sent on
 * the screen shows in the message list as the signed-in reader's own message.
 */
@RunWith(RobolectricTestRunner.class)
public class ACT_ChatRoomMessageTest {

    /**
     * These are per class: the temporary copy and the server are shared by the single test.
     */
    private static File dataDir;
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        dataDir = Files.createTempDirectory("backend").toFile();
        copyTree(Paths.get(ACT_ChatRoomMessageTest.class.getResource("/backend").toURI()), dataDir.toPath());
        // Set only when absent, so an address already set in this JVM is kept and the server
        // starts on the port API uses.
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
    public void sentTextShowsInTheRoomList() throws Exception {
        // The user is added to the IM store with a nickname before login, and the sent row's
        // nickname is later checked against that value.
        ImStore.putUser("reader_1", "小读者", null, null);
        NIMClient.getService(AuthService.class).login(new LoginInfo("reader_1", "token"));
        DemoCache.setAccount("reader_1");

        Intent intent = new Intent().putExtra("room_id", "64387431").putExtra("room_name", "读者群");
        ACT_ChatRoomMessage room = Robolectric.buildActivity(ACT_ChatRoomMessage.class, intent).setup().get();
        // The status request is asynchronous, so the test polls the server's log until at least
        // one GET to that path appears.
        waitFor(() -> count("GET", "/openapi/check_chatroom_status") > 0);
        RecyclerView list = room.findViewById(R.id.message_list_view);
        // Exactly one row, the announcement, must be present before sending, so a count of 2
        // afterwards means one new message.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Checks that the activity did not close itself while entering the room.
        assertFalse(room.isFinishing());
        assertEquals("群公告：本周共读《论语》", texts(list, R.id.message_item_custom).get(0));

        EditText input = room.findViewById(R.id.edit_text_message);
        input.setText("大家好");
        room.findViewById(R.id.button_send_message).performClick();
        // Sending completes on the looper, and the test idles for 200 ms here rather than waiting
        // on a condition.
        idleFor(200);

        assertEquals(2, list.getAdapter().getItemCount());
        // texts keeps only the rows where that view exists and is visible, so index 0 is the first
        // such row and not simply the first row of the list.
        assertEquals("大家好", texts(list, R.id.nim_message_item_text_body).get(0));
        assertEquals("小读者", texts(list, R.id.message_item_nickname).get(0));
        // An empty input shows that sending also cleared the field.
        assertEquals("", input.getText().toString());
    }

    /** The texts of the list's bound rows under the given id, top to bottom. */
    private static List<String> texts(RecyclerView list, int id) {
        // The list is measured and laid out by hand at 1080 x 1920 so the RecyclerView creates and
        // binds its child rows; without a layout pass, getChildCount would stay 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> found = new ArrayList<>();
        // Only attached children are read, so rows beyond the 1920 px height would not be seen.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                found.add(view.getText().toString());
            }
        }
        return found;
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

    /**
     * Matches raw substrings of each JSON line instead of parsing it, so it relies on the log
     * writing each key and value as "key":"value" with no space.
     */
    private static int count(String method, String path) {
        int found = 0;
        try {
            // The log file may not exist before the first request, and that case counts as zero
            // rather than as an error.
            if (!backend.getLogFile().exists()) {
                return 0;
            }
            for (String line : Files.readAllLines(backend.getLogFile().toPath(), StandardCharsets.UTF_8)) {
                if (line.contains("\"method\":\"" + method + "\"") && line.contains("\"path\":\"" + path + "\"")) {
                    found++;
                }
            }
        } catch (IOException e) {
            // IO errors are rethrown as assertion errors because the BooleanSupplier lambda that
            // calls this method cannot throw checked exceptions.
            throw new AssertionError(e);
        }
        return found;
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
            // The relative path goes through toString so resolving works even when the source path
            // belongs to another file system, such as inside a jar.
            Path target = to.resolve(from.relativize(p).toString());
            if (Files.isDirectory(p)) {
                Files.createDirectories(target);
            } else {
                Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
