// Stand-in for io.flutter.plugin.common.MethodChannel of the Flutter embedding (not to be had
// here). Calls from the Flutter side reach the handler set here through the messenger. No Dart
// runs: a method invoked on the Dart side is answered by the engine's DartExecutor, which stands
// for the Dart side (notImplemented on any other messenger).
package io.flutter.plugin.common;

import io.flutter.embedding.engine.dart.DartExecutor;

public class MethodChannel {

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        // Without a callback the call is dropped, while Flutter's channel still sends it to Dart.
        if (callback != null) {
            if (messenger instanceof DartExecutor) {
                ((DartExecutor) messenger).invokeOnDart(name, method, callback);
            } else {
                callback.notImplemented();
            }
        }
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
