package com.meltarel.naochanle_android.ui.home;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;

/**
 * 首页（NewHomeActivity 的 MainTabBarPage，ACT_Home 的 HomePage）的Flutter页面
 */
public class HomeFragment extends FlutterBoostFragment {
}
