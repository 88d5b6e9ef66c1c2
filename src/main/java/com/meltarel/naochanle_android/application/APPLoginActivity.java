package com.meltarel.naochanle_android.application;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

/**
 * 手机号登录页（PhoneLoginPage）的Flutter容器，由 MyFlutterBoostDelegate.pushFlutterRoute 打开
 */
public class APPLoginActivity extends FlutterBoostActivity {
}
