/*
 * Formats audio labels. getArtistAndAlbum returns "" when both parts are empty, and
 * TextUtils.isEmpty treats null as empty.
 */
package com.meltarel.naochanle_android.ui.read.audio;

import android.text.TextUtils;

/**
 * 音频信息的文字处理
 */
public class FileUtils {

    /**
     * 拼接作者和专辑，如"作者 - 专辑"，其中一项为空时只返回另一项
     */
    public static String getArtistAndAlbum(String artist, String album) {
        if (TextUtils.isEmpty(artist) && TextUtils.isEmpty(album)) {
            return "";
        } else if (!TextUtils.isEmpty(artist) && TextUtils.isEmpty(album)) {
            return artist;
        } else if (TextUtils.isEmpty(artist)) {
            // Reached only with a non-empty album, since earlier branches took every case where
            // the album is empty.
            return album;
        } else {
            return artist + " - " + album;
        }
    }
}
