package com.meltarel.naochanle_android.application;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

/**
 * 音视频详情（UnifyCourseDetailPage、KnownByPlayDetail、KnownBySubmitOrder、PlanMediaDetailsPage）的Flutter容器，由 MyFlutterBoostDelegate.pushFlutterRoute 打开
 */
public class MediaDetailsActivity extends FlutterBoostActivity {
}
