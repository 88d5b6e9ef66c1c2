/*
 * All five Transition.TransitionListener callbacks have empty bodies, so a subclass, often
 * anonymous, can override only the events it reacts to, such as onTransitionEnd.
 */
package com.meltarel.naochanle_android.ui.read.video;

import android.transition.Transition;

/**
 * 转场动画监听的空实现，页面只重写需要的回调
 */
public class OnTransitionListener implements Transition.TransitionListener {

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
