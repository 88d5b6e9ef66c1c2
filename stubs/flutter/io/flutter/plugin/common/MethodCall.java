// Stand-in for io.flutter.plugin.common.MethodCall of the Flutter embedding (not to be had here):
// the method name and its arguments.
package io.flutter.plugin.common;

public class MethodCall {

    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
