/*
 * Writes the audio playlist (VoiceBean rows) through the DBManager that
 * MyApplication.initDataBase() returns, then reads it back. One test checks that a batch returns
 * field for field and that deleteAll empties the table. The other checks that a second write with
 * the same file_url replaces the row instead of adding one. voice builds beans that share course
 * "c1" and is_buyed 1. byFileUrl finds a row whatever order queryAll returns.
 */
package com.meltarel.naochanle_android.db;

import static org.junit.Assert.assertEquals;

import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.db.bean.VoiceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地数据库：应用启动时 MyApplication 由 DaoMaster.DevOpenHelper 打开库，
 * 经 MyApplication.initDataBase()（DBManager → DaoSession）读写音频播放列表（VoiceBean）。
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    /**
     * Only the file URL, media id and title vary between beans, so each test can tell rows apart
     * by them.
     */
    private static VoiceBean voice(String fileUrl, String mediaId, String title) {
        VoiceBean bean = new VoiceBean();
        bean.setFile_url(fileUrl);
        bean.setMedia_id(mediaId);
        bean.setTitle(title);
        bean.setCourse_id("c1");
        bean.setIs_buyed(1);
        return bean;
    }

    /**
     * A linear search that returns null when no row has that URL.
     */
    private static VoiceBean byFileUrl(List<VoiceBean> list, String fileUrl) {
        for (VoiceBean bean : list) {
            if (fileUrl.equals(bean.getFile_url())) {
                return bean;
            }
        }
        return null;
    }

    @Test
    public void playlistIsWrittenAndReadBack() {
        DBManager db = MyApplication.initDataBase();
        List<VoiceBean> playlist = new ArrayList<>();
        playlist.add(voice("http://127.0.0.1/a.mp3", "m1", "第一讲"));
        playlist.add(voice("http://127.0.0.1/b.mp3", "m2", "第二讲"));
        db.insertOrReplaceMultObject(VoiceBean.class, playlist);

        List<VoiceBean> stored = db.queryAll(VoiceBean.class);
        // Two rows, because the two beans have different file_url keys.
        assertEquals(2, stored.size());
        VoiceBean first = byFileUrl(stored, "http://127.0.0.1/a.mp3");
        assertEquals("m1", first.getMedia_id());
        assertEquals("第一讲", first.getTitle());
        assertEquals("c1", first.getCourse_id());
        assertEquals(1, first.getIs_buyed());

        // deleteAll clears the table, so the count afterwards has to be 0.
        db.deleteAll(VoiceBean.class);
        assertEquals(0, db.queryAll(VoiceBean.class).size());
    }

    /** file_url 是主键：同一地址再写入替换原条目，不另加一条 */
    @Test
    public void sameFileUrlReplacesTheEntry() {
        DBManager db = MyApplication.initDataBase();
        db.insertOrReplace(VoiceBean.class, voice("http://127.0.0.1/a.mp3", "m1", "第一讲"));
        // Both writes use the same file_url. The second replaces the first, leaving one row with
        // the later title.
        db.insertOrReplace(VoiceBean.class, voice("http://127.0.0.1/a.mp3", "m1", "第一讲（修订）"));

        List<VoiceBean> stored = db.queryAll(VoiceBean.class);
        assertEquals(1, stored.size());
        assertEquals("第一讲（修订）", stored.get(0).getTitle());
    }
}
