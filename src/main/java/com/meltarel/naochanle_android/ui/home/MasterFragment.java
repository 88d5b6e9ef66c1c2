package com.meltarel.naochanle_android.ui.home;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;

/**
 * 名师 tab（FamousTeacherPage）的Flutter页面
 */
public class MasterFragment extends FlutterBoostFragment {
}
