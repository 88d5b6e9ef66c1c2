// Stand-in for io.flutter.embedding.engine.FlutterEngine of the Flutter embedding (not to be had
// here). No Dart runs: the engine only carries the messenger that method channels are registered on.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
