// Stand-in for io.flutter.plugins.GeneratedPluginRegistrant, which the Flutter tool generates from
// the Dart project's pub plugins. The Dart project is not part of this tree, so there are no pub
// plugins to register; the app's own channel (FlutterPluginJumpToAct) is registered by the app.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {

    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
