package com.meltarel.naochanle_android.ui.home;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;

/**
 * 我的 tab（MinePage）的Flutter页面
 */
public class FlutterMineFragment extends FlutterBoostFragment {
}
