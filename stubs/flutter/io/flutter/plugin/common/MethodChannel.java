// Stand-in for io.flutter.plugin.common.MethodChannel of the Flutter embedding (not to be had
// here). Calls from the Flutter side reach the handler set here through the messenger. No Dart
// runs, so a method invoked on the Dart side is answered with notImplemented.
package io.flutter.plugin.common;

import android.util.Log;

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
        Log.i("MethodChannel", name + " -> Dart: " + method + " (no Dart side)");
        if (callback != null) {
            callback.notImplemented();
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
