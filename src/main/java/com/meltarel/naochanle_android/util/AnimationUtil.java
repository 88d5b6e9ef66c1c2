/*
 * Short view animations built on the framework Animation classes: a float-up fade, a fade-in, a
 * slide-up from below and an endless spin. The one-shot animations keep no state. The spin is
 * tracked in the static sRotatingView, so each setLoopRotation call first stops the previous
 * spinner, and clearLoopRotation can stop it from anywhere.
 */
package com.meltarel.naochanle_android.util;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.bralarix.framework.library.common.utils.DP2PX;

/**
 * 常用动画
 */
public class AnimationUtil {

    /**
     * 正在循环旋转的 view
     */
    private static View sRotatingView;

    /**
     * 点赞 +1：文字上移并淡出，结束后隐藏
     */
    public static void startAddOneAnimation(Context context, final TextView tvAddOne) {
        tvAddOne.setVisibility(View.VISIBLE);
        AnimationSet set = new AnimationSet(true);
        // Moves from y 0 up by 20 dp converted to px. The set's 800 ms duration applies to both
        // the move and the fade, and with shareInterpolator true both use the set's interpolator.
        set.addAnimation(new TranslateAnimation(0, 0, 0, -DP2PX.dip2px(context, 20f)));
        set.addAnimation(new AlphaAnimation(1.0f, 0f));
        set.setDuration(800);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The label is hidden at the end so it takes no space until the next call makes it
                // VISIBLE again.
                tvAddOne.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        tvAddOne.startAnimation(set);
    }

    /**
     * 点击后淡入
     */
    public static void setAlpha(View view) {
        // Goes from 30% to full opacity in 500 ms. Only the drawing is animated; the view's own
        // alpha property is not changed.
        AlphaAnimation alpha = new AlphaAnimation(0.3f, 1.0f);
        alpha.setDuration(500);
        view.startAnimation(alpha);
    }

    /**
     * 从底部滑入
     */
    public static void setBottomIn(View view) {
        // The Y values are fractions of the view's own height: the view starts one full height
        // below its laid-out position and ends at it, and X stays fixed.
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        translate.setDuration(300);
        view.startAnimation(translate);
    }

    /**
     * 循环旋转，clearLoopRotation 停止
     */
    public static void setLoopRotation(View view) {
        if (view == null) {
            return;
        }
        // Stops any earlier spinner first, so a second call moves the spin to the new view instead
        // of leaving the old one spinning with no reference to it.
        clearLoopRotation();
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        // A linear interpolator keeps the speed constant across repeats; the default interpolator
        // would slow down and speed up around each 360° boundary.
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
        sRotatingView = view;
    }

    /**
     * 停止循环旋转
     */
    public static void clearLoopRotation() {
        if (sRotatingView != null) {
            sRotatingView.clearAnimation();
            sRotatingView = null;
        }
    }
}
