package com.meltarel.naochanle_android.ui.home;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;

/**
 * 知识圈 tab（KnowledgeCircle）的Flutter页面
 */
public class HomeKnowledgeFragment extends FlutterBoostFragment {
}
