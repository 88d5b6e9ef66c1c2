/*
 * Process-wide floating audio bar: add inflates it once, attach records the front Activity's
 * content FrameLayout and moves the bar into it at the bottom, and detach takes it out when that
 * Activity is destroyed. show and hide change visibility with an optional 200 ms slide, and isShow
 * tracks the intended state apart from any running animation. After remove, add must be called
 * again before show or hide do anything.
 */
package com.bralarix.framework.library.audioplay.mediaview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.common.utils.DP2PX;

/**
 * 音频悬浮播放条：全局唯一，显示在当前页面内容的底部，页面切换时跟随当前页面
 */
public class FloatingView {

    private static FloatingView mInstance;
    public View mEnFloatingView;
    /**
     * The current page's content frame; null between detach and the next attach, and then
     * addToContainer does nothing.
     */
    private FrameLayout mContainer;
    /**
     * The intended state; hide sets it false before the slide-out ends, so the end action can tell
     * whether show was called in between.
     */
    private boolean isShow;
    private boolean hasBottomBar;

    public static FloatingView get() {
        if (mInstance == null) {
            // The inner check keeps two threads that both saw null from each creating an instance.
            synchronized (FloatingView.class) {
                if (mInstance == null) {
                    mInstance = new FloatingView();
                }
            }
        }
        return mInstance;
    }

    /**
     * 创建悬浮条，已创建时不重复创建
     */
    public FloatingView add(int layoutId) {
        if (mEnFloatingView == null) {
            // Inflated with the application context and no parent so the same view can move
            // between Activities; it stays GONE until show is called.
            mEnFloatingView = LayoutInflater.from(BaseApplication.getInstance()).inflate(layoutId, null);
            mEnFloatingView.setVisibility(View.GONE);
            // If attach ran before add, the bar is placed on that page now.
            addToContainer();
        }
        return this;
    }

    /**
     * 页面显示时调用，把悬浮条放到该页面上
     */
    public void attach(Activity activity) {
        mContainer = activity.findViewById(android.R.id.content);
        addToContainer();
    }

    /**
     * 页面销毁时调用，是当前页面时取下悬浮条
     */
    public void detach(Activity activity) {
        // Only the Activity whose frame holds the bar clears it, so an older page destroyed after
        // a newer one attached leaves the newer page alone.
        if (mContainer != null && mContainer == activity.findViewById(android.R.id.content)) {
            if (mEnFloatingView != null && mEnFloatingView.getParent() == mContainer) {
                mContainer.removeView(mEnFloatingView);
            }
            mContainer = null;
        }
    }

    private void addToContainer() {
        if (mEnFloatingView == null || mContainer == null) {
            return;
        }
        // A view can have only one parent, so it is taken out of the previous page's frame before
        // being added here; if it is already here only the layout params are refreshed, which
        // applies a changed bottom margin.
        if (mEnFloatingView.getParent() != mContainer) {
            if (mEnFloatingView.getParent() != null) {
                ((ViewGroup) mEnFloatingView.getParent()).removeView(mEnFloatingView);
            }
            mContainer.addView(mEnFloatingView, layoutParams());
        } else {
            mEnFloatingView.setLayoutParams(layoutParams());
        }
    }

    private FrameLayout.LayoutParams layoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // 页面底部有操作条时，悬浮条显示在操作条上方
        params.bottomMargin = hasBottomBar ? DP2PX.dip2px(BaseApplication.getInstance(), 50) : 0;
        return params;
    }

    /**
     * 显示悬浮条；isMove为true时从底部滑入，hasBottomBar为true时避开页面底部的操作条
     */
    public void show(boolean isMove, boolean hasBottomBar) {
        if (mEnFloatingView == null) {
            return;
        }
        this.hasBottomBar = hasBottomBar;
        addToContainer();
        // During a slide-out isShow is already false, so calling show then restarts the slide-in
        // from 60 dp.
        boolean wasShow = isShow && mEnFloatingView.getVisibility() == View.VISIBLE;
        isShow = true;
        // Cancelling stops a running slide-out, so its end action does not hide the view that is
        // being shown again.
        mEnFloatingView.animate().cancel();
        mEnFloatingView.setVisibility(View.VISIBLE);
        if (isMove && !wasShow) {
            // The bar starts 60 dp below its place and slides up to 0 over 200 ms.
            mEnFloatingView.setTranslationY(DP2PX.dip2px(BaseApplication.getInstance(), 60));
            mEnFloatingView.animate().translationY(0).setDuration(200).start();
        } else {
            mEnFloatingView.setTranslationY(0);
        }
    }

    /**
     * 隐藏悬浮条；isMove为true时向底部滑出
     */
    public void hide(boolean isMove) {
        if (mEnFloatingView == null) {
            return;
        }
        isShow = false;
        mEnFloatingView.animate().cancel();
        if (isMove) {
            final View view = mEnFloatingView;
            view.animate().translationY(DP2PX.dip2px(BaseApplication.getInstance(), 60)).setDuration(200)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // Skips hiding if show was called while the slide-out ran.
                            if (!isShow) {
                                view.setVisibility(View.GONE);
                            }
                        }
                    }).start();
        } else {
            mEnFloatingView.setVisibility(View.GONE);
        }
    }

    public boolean isExist() {
        return mEnFloatingView != null;
    }

    public boolean isShow() {
        // Reports false when there is no view, whatever the flag says.
        return mEnFloatingView != null && isShow;
    }

    public View getView() {
        return mEnFloatingView;
    }

    /**
     * 移除悬浮条，之后需要重新add
     */
    public void remove() {
        if (mEnFloatingView != null && mEnFloatingView.getParent() != null) {
            ((ViewGroup) mEnFloatingView.getParent()).removeView(mEnFloatingView);
        }
        // With the view gone, show and hide return at once until add is called again.
        mEnFloatingView = null;
        isShow = false;
    }
}
