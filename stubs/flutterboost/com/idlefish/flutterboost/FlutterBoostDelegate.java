// Stand-in for com.idlefish.flutterboost.FlutterBoostDelegate of FlutterBoost 3.x (not to be had
// here): the app's side of routing; a route the Flutter side pushes is either a native screen or
// a Flutter page that needs a container.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {

    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
