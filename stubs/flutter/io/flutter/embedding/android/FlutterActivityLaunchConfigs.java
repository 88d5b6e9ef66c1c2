// Stand-in for io.flutter.embedding.android.FlutterActivityLaunchConfigs of the Flutter embedding
// (not to be had here): only the background modes a container can be launched with.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {

    public enum BackgroundMode {
        opaque,
        transparent
    }
}
