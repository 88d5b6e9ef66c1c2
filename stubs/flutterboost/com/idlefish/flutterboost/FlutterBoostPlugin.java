// Stand-in for com.idlefish.flutterboost.FlutterBoostPlugin of FlutterBoost 3.x (not to be had
// here): the native end of the Flutter side's navigator. It keeps the app's delegate; a push from
// the Flutter side goes to the delegate as a native route or as a Flutter page to contain.
package com.idlefish.flutterboost;

public class FlutterBoostPlugin {

    private final FlutterBoostDelegate delegate;

    FlutterBoostPlugin(FlutterBoostDelegate delegate) {
        this.delegate = delegate;
    }

    public FlutterBoostDelegate getDelegate() {
        return delegate;
    }
}
