/*
 * Reads the channel name that Walle wrote into the installed APK and turns a missing value into an
 * empty string.
 */
package com.meltarel.naochanle_android.util;

import android.content.Context;

import com.meituan.android.walle.WalleChannelReader;

/**
 * 安装包渠道
 */
public class RomUtil {

    /**
     * 打包时写入的渠道名(如 xiaomi)，没有渠道信息时为空串
     */
    public static String getChannel(Context context) {
        // The application context is passed, so handing in an Activity makes no difference. Walle
        // yields null when the APK carries no channel.
        String channel = WalleChannelReader.getChannel(context.getApplicationContext());
        return channel == null ? "" : channel;
    }
}
