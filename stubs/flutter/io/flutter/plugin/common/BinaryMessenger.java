// Stand-in for io.flutter.plugin.common.BinaryMessenger of the Flutter embedding (not to be had
// here). Messages are not encoded: a call from the Flutter side on a channel reaches the native
// handler registered for that channel as a MethodCall.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /**
     * A call from the Flutter side on the channel; answered through result (notImplemented when
     * no native handler is registered for the channel).
     */
    void send(String channel, MethodCall call, MethodChannel.Result result);
}
