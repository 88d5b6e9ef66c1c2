/*
 * Opens the video player the way IntentUtils does, with a sticky list event and an entity in the
 * extras, and checks the address it plays, the prompt when play ends and the records sent to the
 * backend. One BackendStandIn with an empty data folder serves the whole class and logs each
 * request it receives, and the tests read that log to see what was sent. The main looper is
 * advanced by fixed amounts to play media and let clicks run. Requests arrive on other threads, so
 * the log is polled for a bounded time.
 */
package com.meltarel.naochanle_android.ui.read.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.CourseVideoEntity;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.global.API;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import de.greenrobot.event.EventBus;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.BackendStandIn;

/**
 * The player's rule for an item that is not bought: a trial item (is_test 1) plays only its trial
 * address (free_url), and when the trial ends the screen asks to log in (or to buy, when logged
 * in). A bought item plays its full file and ends without that prompt; going on to the next one
 * records how long the one left was watched.
 */
@RunWith(RobolectricTestRunner.class)
public class ACT_VideoPlayTest {

    /**
     * Shared by all tests of the class: it is started once before the first test and stopped after
     * the last.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // An empty backend: every request of the screen (comments, likes, records) answers 404.
        File dataDir = Files.createTempDirectory("backend").toFile();
        if (System.getProperty("api.base.url") == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("api.base.url", "http://" + InetAddress.getLoopbackAddress().getHostAddress()
                        + ":" + socket.getLocalPort() + "/openapi");
            }
        }
        backend = BackendStandIn.start(dataDir, URI.create(API.getInstance().BASE_URL).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void unboughtTrialPlaysTheTrialOnlyAndEndsOnThePrompt() throws Exception {
        // An item that is not bought (is_buyed 0) and is a trial (is_test 1).
        VoiceBean trial = item(0, 1);
        ACT_VideoPlay activity = open(trial);
        SampleVideo player = activity.findViewById(R.id.video_player);

        // The entity and the player view both hold free_url, and GSYVideoManager's current player
        // is this view, so the trial address is what is playing.
        assertEquals(trial.free_url, activity.getMPlayVideoEntity().getVideo_url());
        assertEquals(trial.free_url, playerUrl(player));
        assertSame(player, GSYVideoManager.instance().getPlayer());
        assertEquals("第一集 三字经", player.getTitleTextView().getText().toString());

        // the trial plays to its end (the player's media is a minute long)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_video_end_popup).getVisibility());
        // With no user logged in, the end prompt's button offers login.
        assertEquals(activity.getString(R.string.string_login),
                ((TextView) activity.findViewById(R.id.tv_video_end_btn)).getText().toString());
    }

    @Test
    public void boughtItemPlaysTheFullFileWithoutThePrompt() throws Exception {
        VoiceBean bought = item(1, 0);
        ACT_VideoPlay activity = open(bought);
        SampleVideo player = activity.findViewById(R.id.video_player);

        assertEquals(bought.file_url, activity.getMPlayVideoEntity().getVideo_url());
        assertEquals(bought.file_url, playerUrl(player));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        // A bought item ends with the prompt's button left empty, meaning no login or buy offer
        // was set up.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_video_end_btn)).getText().toString());
    }

    @Test
    public void nextRecordsTheTimeWatchedOfTheVideoLeft() throws Exception {
        VoiceBean second = item(1, 0);
        second.voice_id = "v2";
        // The list holds two items, v1 then v2, so the next button has an item to move to.
        ACT_VideoPlay activity = open(item(1, 0), second);
        SampleVideo player = activity.findViewById(R.id.video_player);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // The record count before the click is saved so that only the record caused by the click
        // is examined.
        int before = browseRecords().size();
        player.getNextMenu().performClick();

        for (int i = 0; i < 50 && browseRecords().size() == before; i++) {
            Thread.sleep(100);
        }
        // Each log line is JSON whose body field holds the request body as a string, so it is
        // parsed twice.
        JSONObject body = JSON.parseObject(JSON.parseObject(browseRecords().get(before)).getString("body"));
        assertEquals("v1", body.getString("media_id"));
        // The recorded duration is 20, the same number of seconds the looper was advanced before
        // moving on.
        assertEquals(20, body.getIntValue("duration"));
    }

    /** A pick in the episode strip under the player goes on the learning path as that episode. */
    @Test
    public void stripPickRecordsThePickedEpisodeOnTheLearningPath() throws Exception {
        VoiceBean second = item(1, 0);
        second.voice_id = "v2";
        ACT_VideoPlay activity = open(item(1, 0), second);
        RecyclerView strip = activity.findViewById(R.id.recyclerview);
        // Child 1 of the strip is the second episode, v2.
        strip.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> picked = new ArrayList<>();
        for (int i = 0; i < 50 && picked.isEmpty(); i++) {
            // The log is reread on each try; exactly one locus line naming v2 must appear, so the
            // pick is recorded once.
            Thread.sleep(100);
            picked = Files.readAllLines(backend.getLogFile().toPath()).stream()
                    .filter(line -> line.contains("/openapi/locus") && line.contains("v2")).collect(Collectors.toList());
        }
        assertEquals(1, picked.size());
    }

    /** Fullscreen, the player's list button opens the episode list and a pick plays that episode. */
    @Test
    public void fullscreenListPlaysThePickedVideo() {
        VoiceBean second = item(1, 0);
        second.voice_id = "v2";
        ACT_VideoPlay activity = open(item(1, 0), second);
        SampleVideo player = activity.findViewById(R.id.video_player);
        // startWindowFullscreen returns the fullscreen player, and the list button is looked up on
        // that player rather than on the inline one.
        SampleVideo full = (SampleVideo) player.startWindowFullscreen(activity, true, true);
        full.findViewById(R.id.switchList).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.switch_dialog_list);
        // Position 1 in the dialog's list is the second episode; afterwards the activity's entity
        // must carry v2.
        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("v2", activity.getMPlayVideoEntity().getVideo_id());
    }

    /**
     * Every item gets the same ids and addresses, and tests change voice_id when they need a
     * second item. isBuyed and isTest set the flags the player uses to choose the address.
     */
    private static VoiceBean item(int isBuyed, int isTest) {
        VoiceBean bean = new VoiceBean();
        bean.voice_id = "v1";
        bean.media_id = "m1";
        bean.title = "第一集 三字经";
        bean.file_url = "http://127.0.0.1:9/video/full-1.mp4";
        bean.free_url = "http://127.0.0.1:9/video/trial-1.mp4";
        bean.course_id = "c1";
        bean.course_name = "国学启蒙";
        bean.sourcetype = "5";
        bean.jump_type = 13;
        bean.is_buyed = isBuyed;
        bean.is_test = isTest;
        return bean;
    }

    /** Opens the player as IntentUtils.intentToPlayVideo does: the list as a sticky event, the item in the extras. */
    private static ACT_VideoPlay open(VoiceBean item, VoiceBean... more) {
        CourseVideoEntity entity = new CourseVideoEntity();
        entity.setVideo_id(item.voice_id);
        entity.setCourse_id(item.course_id);
        entity.setIs_buyed(item.is_buyed);
        entity.setIs_test(item.is_test);
        ArrayList<VoiceBean> list = new ArrayList<>();
        list.add(item);
        list.addAll(Arrays.asList(more));
        // The list is posted sticky before the activity is built, so it is already there when the
        // activity starts; the entity in the extras carries the same id and flags as the first
        // item.
        EventBus.getDefault().postSticky(new EventCenter<>(10002, list));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ACT_VideoPlay.class);
        intent.putExtra("course_id", item.course_id);
        intent.putExtra("course_video_entity", entity);
        intent.putExtra("jump_type", item.jump_type);
        intent.putExtra("source", "test");
        // setup() takes the activity through create, start and resume, and the looper is then
        // idled so the work those steps posted has run before the test checks anything.
        ACT_VideoPlay activity = Robolectric.buildActivity(ACT_VideoPlay.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The browse records the backend got so far, oldest first. */
    private static List<String> browseRecords() throws IOException {
        if (!backend.getLogFile().exists()) {
            return new ArrayList<>();
        }
        return Files.readAllLines(backend.getLogFile().toPath()).stream()
                .filter(line -> line.contains("/openapi/browse_record")).collect(Collectors.toList());
    }

    /** The address the player view was set up with. */
    private static String playerUrl(SampleVideo player) throws Exception {
        // The player keeps its address in a private field of GSYBaseVideoPlayer, so it is read by
        // reflection.
        Field url = GSYBaseVideoPlayer.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        return (String) url.get(player);
    }
}
