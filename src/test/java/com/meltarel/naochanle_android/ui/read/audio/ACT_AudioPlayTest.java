/*
 * Boots the app with the scripted launcher and drives audio playback from a Flutter route,
 * checking the bound service's state and its MediaPlayer source after each button tap. Service
 * reads go through onMain, which runs them on the main thread and returns their value.
 * playerSource reaches the service's private player by reflection to get the source that
 * Robolectric's shadow recorded. The second test only pushes a native route before any floating
 * window exists, and passes if nothing throws.
 */
package com.meltarel.naochanle_android.ui.read.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.meltarel.naochanle_android.AppLauncher;
import com.meltarel.naochanle_android.db.bean.VoiceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The audio job: the Flutter side hands the "audioDetails" route (an item and its list) to the
 * app's delegate; ACT_AudioPlay opens on that item; its play button makes the bound AudioService
 * play the item through android's MediaPlayer; next and previous move the service through the
 * list; the button pauses it again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ACT_AudioPlayTest {

    /**
     * Nothing is fetched from these addresses; the test registers media info for each one with
     * ShadowMediaPlayer, and the player answers from that.
     */
    private static final String URL_1 = "http://127.0.0.1:9/media/lesson-1.mp3";
    private static final String URL_2 = "http://127.0.0.1:9/media/lesson-2.mp3";

    @Test
    public void audioDetailsRoutePlaysTheItemAndPauses() {
        // The media files as android's MediaPlayer will find them: one minute each, ready at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL_1), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL_2), new ShadowMediaPlayer.MediaInfo(60_000, 0));

        AppLauncher launcher = new AppLauncher();
        launcher.start();
        launcher.step("tap:tv_agree");

        VoiceBean first = item("m1", "v1", "第一课 天地玄黄", URL_1);
        VoiceBean second = item("m2", "v2", "第二课 日月盈昃", URL_2);
        List<VoiceBean> list = new ArrayList<>();
        list.add(first);
        list.add(second);
        // The route's arguments carry the item and the whole list as Gson JSON strings, under the
        // keys "media" and "audioLit".
        Map<String, Object> arguments = new LinkedHashMap<>();
        arguments.put("media", new Gson().toJson(first));
        arguments.put("audioLit", new Gson().toJson(list));
        launcher.pushRoute("audioDetails", arguments, false);
        launcher.settle();

        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof ACT_AudioPlay);
        assertTrue(launcher.screenTexts(), launcher.screenTexts().contains("第一课 天地玄黄"));
        // The service is looked up through AppCache on the main thread; null here means nothing
        // bound it.
        AudioService service = onMain(AppCache::getPlayService);
        assertNotNull("the home binds the audio service", service);

        launcher.step("tap:btn_play_pause");
        assertTrue(onMain(service::isPlaying));
        assertEquals("m1", onMain(() -> service.getCurPlayBean().getMedia_id()));
        // Checks that the player was really given the first item's URL, not just that the service
        // reports playing.
        assertEquals(DataSource.toDataSource(URL_1), onMain(() -> playerSource(service)));

        // The route asks for the current item once more ("isAgainPlay"): the first next replays it.
        launcher.step("tap:btn_play_next");
        assertEquals(0, (int) onMain(service::getPlayingPosition));
        assertTrue(onMain(service::isPlaying));

        launcher.step("tap:btn_play_next");
        assertEquals(1, (int) onMain(service::getPlayingPosition));
        assertTrue(onMain(service::isPlaying));
        assertEquals(DataSource.toDataSource(URL_2), onMain(() -> playerSource(service)));

        // Previous from position 1 returns to 0 and sets the player back to the first URL, still
        // playing.
        launcher.step("tap:btn_play_pre");
        assertEquals(0, (int) onMain(service::getPlayingPosition));
        assertTrue(onMain(service::isPlaying));
        assertEquals(DataSource.toDataSource(URL_1), onMain(() -> playerSource(service)));

        // The same button now pauses, and the current item stays the first one.
        launcher.step("tap:btn_play_pause");
        assertTrue(onMain(service::isPausing));
        assertEquals("m1", onMain(() -> service.getCurPlayBean().getMedia_id()));
    }

    /** Flutter playing audio closes the small window; with none shown yet, the route does not crash. */
    @Test
    public void floatingWindowRefreshRouteBeforeAnyWindow() {
        // No assertion follows: the test passes as long as pushing the route on the main thread
        // throws nothing.
        AppLauncher launcher = new AppLauncher();
        launcher.start();
        launcher.step("tap:tv_agree");

        onMain(() -> {
            FlutterBoost.instance().getPlugin().getDelegate().pushNativeRoute(new FlutterBoostRouteOptions.Builder()
                    .pageName("iOSAudioFloatingWindowRefresh").arguments(new HashMap<>()).build());
            // Returns null only because onMain takes a Callable.
            return null;
        });
    }

    /**
     * Builds one list item; only the ids, title and URL differ between items, and the other fields
     * are filled with the same fixed values.
     */
    private static VoiceBean item(String mediaId, String voiceId, String title, String url) {
        VoiceBean bean = new VoiceBean();
        bean.media_id = mediaId;
        bean.voice_id = voiceId;
        bean.title = title;
        bean.file_url = url;
        bean.sourcetype = "1";
        bean.course_id = "c1";
        bean.course_name = "千字文";
        bean.teacher_name = "周老师";
        bean.jump_type = 13;
        bean.is_buyed = 1;
        return bean;
    }

    /** The address android's MediaPlayer inside the service was given. */
    private static DataSource playerSource(AudioService service) throws Exception {
        // Reads the private mPlayer field by reflection; if the field is renamed the lookup
        // throws, and onMain turns that into a RuntimeException that fails the test.
        java.lang.reflect.Field field = AudioService.class.getDeclaredField("mPlayer");
        field.setAccessible(true);
        // Shadow.extract gives the ShadowMediaPlayer behind the real player, which remembers its
        // data source.
        ShadowMediaPlayer player = Shadow.extract(field.get(service));
        return player.getDataSource();
    }

    /**
     * Runs the work synchronously on the main thread and hands its value back to the test thread;
     * the AtomicReferences carry the result or the exception out of the lambda, and a caught
     * exception is rethrown wrapped in a RuntimeException.
     */
    private static <T> T onMain(java.util.concurrent.Callable<T> work) {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            try {
                result.set(work.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw new RuntimeException(failure.get());
        }
        return result.get();
    }
}
