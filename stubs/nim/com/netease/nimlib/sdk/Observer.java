// Stand-in for the NetEase IM SDK's Observer (com.netease.nimlib.sdk): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives the events an observer was registered for (always on the main thread). */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
