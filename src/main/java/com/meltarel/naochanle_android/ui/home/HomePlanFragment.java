package com.meltarel.naochanle_android.ui.home;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;

/**
 * 学习计划 tab（LearningPlanHomePage）的Flutter页面
 */
public class HomePlanFragment extends FlutterBoostFragment {
}
