// Stand-in for the NetEase IM SDK's AbortableFuture (com.netease.nimlib.sdk): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk;

/** A pending answer of a longer request (login, entering a chat room). */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    /** Stops the answer: the callback is not called once this returns; false if it already was. */
    boolean abort();
}
