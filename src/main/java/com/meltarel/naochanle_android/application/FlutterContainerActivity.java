package com.meltarel.naochanle_android.application;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

/**
 * Flutter页面的通用容器，由 MyFlutterBoostDelegate.pushFlutterRoute 打开
 */
public class FlutterContainerActivity extends FlutterBoostActivity {
}
