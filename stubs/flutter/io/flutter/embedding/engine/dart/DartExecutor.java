// Stand-in for io.flutter.embedding.engine.dart.DartExecutor of the Flutter embedding (not to be
// had here). No Dart runs; it is the engine's messenger: it keeps the native handler of each
// channel and hands calls sent on a channel to that handler. It also stands for the Dart side's
// answers to native calls: the Dart side keeps the request headers the app last handed it (a
// page's arguments, or the toFlutterHeaders event) and answers userInfoTransmission and
// getCommonHeader with their authorization and imei; any other method is not implemented.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private Map<String, Object> headers;

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }

    /**
     * Headers handed to the Flutter side, as a Map or as JSON text; kept when they carry an
     * authorization.
     */
    public void handHeaders(Object given) {
        try {
            JSONObject json = given instanceof Map ? new JSONObject((Map<?, ?>) given) : new JSONObject(String.valueOf(given));
            // Text without an authorization leaves the headers kept before in place; null or
            // unparsable text is only logged.
            if (json.has("authorization")) {
                headers = new HashMap<>();
                headers.put("authorization", json.getString("authorization"));
                headers.put("imei", json.optString("imei", null));
            }
        } catch (JSONException e) {
            Log.w("DartExecutor", "not headers: " + given);
        }
    }

    /** A native call of a Dart method, answered on the main thread as the platform channel does. */
    public void invokeOnDart(String channel, String method, MethodChannel.Result result) {
        Map<String, Object> answer = headers == null ? null : new HashMap<>(headers);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answer != null && (method.equals("userInfoTransmission") || method.equals("getCommonHeader"))) {
                result.success(answer);
            } else {
                Log.i("MethodChannel", channel + " -> Dart: " + method + " (not answered by the Dart side)");
                result.notImplemented();
            }
        });
    }
}
