// Stand-in for the NetEase IM SDK's NIMClient (com.netease.nimlib.sdk): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk;

import com.netease.nimlib.ImStore;

/**
 * Entry to the IM services. No IM server is reached: every service keeps its accounts, chat rooms,
 * teams, members and messages in memory for the life of the process (see {@link ImStore}).
 */
public class NIMClient {

    public static <T> T getService(Class<T> clazz) {
        return ImStore.service(clazz);
    }
}
